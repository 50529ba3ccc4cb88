package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

@StabilityInferred(
        parameters = 0
)
public final class NewHopeViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final c0<Boolean> isLoading;
    public final c0<ErrorState> errors;

    public NewHopeViewModel(NewHopeRepository newHopeRepository) {
        super();
        // Checked before assignment, so a null repository fails construction; both holders start
        // with no value.
        RuntimeChecks.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.isLoading = new c0<>();
        this.errors = new c0<>();
    }
}
