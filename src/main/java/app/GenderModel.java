/*
 * Immutable pairing of an optional display name with a GenderEnum value. Equality and hashing use
 * both fields, and a null name counts as a valid value.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import id.melsano.model.GenderEnum;

@StabilityInferred(parameters = 0)
public final class GenderModel {
    public final String name;
    public final GenderEnum value;

    public GenderModel(String name, GenderEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenderModel)) {
            return false;
        }
        GenderModel genderModel = (GenderModel) other;
        // Enum constants are singletons, so == is enough for value, while name goes through a
        // null-tolerant comparison.
        return Intrinsics.areEqual(this.name, genderModel.name) && this.value == genderModel.value;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0, so in that case the hash is just the enum's own hashCode.
        return this.value.hashCode() + (this.name == null ? 0 : this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GenderModel(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
