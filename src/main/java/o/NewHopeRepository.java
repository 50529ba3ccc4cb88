package o;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@StabilityInferred(parameters = 0)
public final class NewHopeRepository {
    public final ApiRequestScope apiScope;

    public NewHopeRepository(ApiRequestScope apiScope) {
        this.apiScope = apiScope;
    }

    /**
     * Issues the request with an empty string and returns whatever the scope returns for the
     * continuation.
     */
    public static Object fetch$default(NewHopeRepository repository, CoroutineContinuation continuation) {
        ApiRequestScope apiRequestScope = repository.apiScope;
        return apiRequestScope.request("", continuation);
    }

    // Bits of mask select the default page, query and page size.
    public static Object fetchPage$default(int page, int pageSize, int mask, NewHopeRepository repository, String query, CoroutineContinuation continuation) {
        if ((mask & 1) != 0) {
            page = 1;
        }
        if ((mask & 2) != 0) {
            query = "";
        }
        if ((mask & 4) != 0) {
            pageSize = 10;
        }
        ApiRequestScope apiRequestScope = repository.apiScope;
        // Example: mask 5 sets page 1 and page size 10 but keeps the caller's query. The resolved
        // values go into a promo list coroutine that runs on Dispatchers.write.
        return BuildersKt.read(Dispatchers.write, new DispatchWrapper(new GetListPromoCoroutine(apiRequestScope, page, query, pageSize, null), null), continuation);
    }
}
