/*
 * Immutable request body with one non-null key that Gson serializes under the JSON name "key".
 * Equality, hashing and the string form all depend on that key alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class CheckFundingRequest {
    @SerializedName("key")
    private final String key;

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckFundingRequest(key=" + this.key + ")";
    }

    public CheckFundingRequest(String key) {
        super();
        // A null key is rejected here, so hashCode and equals can dereference it without further
        // checks.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CheckFundingRequest)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.key, ((CheckFundingRequest)obj).key)) {
            return false;
        }
        return true;
    }
}
