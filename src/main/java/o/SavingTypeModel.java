/*
 * Gson-mapped value object that pairs a saving type's name with whether registration is allowed,
 * with equality and hashing over both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class SavingTypeModel {
    @SerializedName("isAbleToRegister")
    public Boolean isAbleToRegister;
    @SerializedName("name")
    public String name;

    public final int hashCode() {
        String currentName = this.name;
        int registerHash = 0;
        // The hash is 31 times the name's hash plus the flag's hash, with null counting as 0. For
        // example, a null name with flag true gives 0 * 31 + 1231 = 1231.
        int hashCode = (currentName == null ? 0 : currentName.hashCode()) * 31;
        Boolean ableToRegister = this.isAbleToRegister;
        if (ableToRegister != null) {
            registerHash = ableToRegister.hashCode();
        }
        return hashCode + registerHash;
    }

    public final String toString() {
        String currentName = this.name;
        Boolean ableToRegister = this.isAbleToRegister;
        return "SavingTypeModel(name=" + currentName + ", isAbleToRegister=" + ableToRegister + ")";
    }

    /**
     * Both fields are compared null-safely, so two instances whose fields are all null are equal,
     * which matches hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavingTypeModel)) {
            return false;
        }
        SavingTypeModel savingTypeModel = (SavingTypeModel) other;
        if (!Intrinsics.areEqual(this.name, savingTypeModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAbleToRegister, savingTypeModel.isAbleToRegister)) {
            return false;
        }
        return true;
    }
}
