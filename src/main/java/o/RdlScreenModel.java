/*
 * Value holder for a single non-null typeRdl string; equality, hash code and string form all
 * derive from that one field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class RdlScreenModel {
    private String typeRdl;

    public final int hashCode() {
        return this.typeRdl.hashCode();
    }

    public RdlScreenModel(String typeRdl) {
        // Null is rejected here, which lets hashCode call typeRdl.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(typeRdl, "typeRdl");
        this.typeRdl = typeRdl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RdlScreenModel)) {
            return false;
        }
        RdlScreenModel rdlScreenModel = (RdlScreenModel) obj;
        // Two models are equal exactly when their typeRdl strings are equal, which is consistent
        // with hashCode.
        if (!Intrinsics.areEqual((Object) this.typeRdl, (Object) rdlScreenModel.typeRdl)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return ToStrings.build(new StringBuilder("RdlScreenModel(typeRdl="), this.typeRdl, ")");
    }
}
