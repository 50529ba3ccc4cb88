/*
 * Immutable holder for a single screen number, with value-based equality, hashing and a readable
 * toString. The no-argument constructor sets the number to -1.
 */
package app;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class OpenScreenHomeModel {
    public final int screen;

    public OpenScreenHomeModel(int screen) {
        this.screen = screen;
    }

    public OpenScreenHomeModel() {
        this(-1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenScreenHomeModel)) {
            return false;
        }
        OpenScreenHomeModel openScreenHomeModel = (OpenScreenHomeModel) other;
        // screen is the only field, so equal numbers mean equal models, which matches
        // Integer.hashCode in hashCode.
        return this.screen == openScreenHomeModel.screen;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.screen);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OpenScreenHomeModel(screen=").append(this.screen).append(")").toString();
    }
}
