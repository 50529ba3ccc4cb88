/*
 * Gson maps a wrapper around a single nullable status string. Equality, hash and the text form all
 * depend on that string alone, and a null status hashes to 0.
 */
package id.melsano.core.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class Tanamduit {
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof Tanamduit) && Intrinsics.areEqual(this.status, ((Tanamduit) obj).status)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.status;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("Tanamduit(status=").append(this.status).append(")").toString();
    }
}
