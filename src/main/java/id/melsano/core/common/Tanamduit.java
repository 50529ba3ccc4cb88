package id.melsano.core.common;

import com.google.gson.annotations.SerializedName;

import l1.b.a.a.a;

import q1.q.c.i;

/**
 * Gson-filled wrapper around one status. Equality and hash use only status, and a null status
 * hashes to 0.
 */
public final class Tanamduit {
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof Tanamduit) && i.a(this.status, ((Tanamduit) obj).status)) {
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
        return a.r(a.u("Tanamduit(status="), this.status, ")");
    }
}
