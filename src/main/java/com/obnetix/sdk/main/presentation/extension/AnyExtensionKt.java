package com.obnetix.sdk.main.presentation.extension;

/**
 * Checks if this object is null or not.
 */
public final class AnyExtensionKt {
    /**
     * Static form of a Kotlin extension; the receiver comes in as the first parameter.
     */
    public static final boolean isNotNull(Object $this$isNotNull) {
        return $this$isNotNull != null;
    }

    public static final boolean isNull(Object $this$isNull) {
        return $this$isNull == null;
    }
}
