/*
 * Holds the three values used to open a custom tab: a context, the calling app's package name and
 * the package of the browser that hosts the tab. The one-argument constructor goes through the
 * masked constructor, which fills in defaults, and that one passes them to the three-argument
 * constructor, which stores them. equals and toString cover all three fields, and hashCode
 * combines their hashes.
 */
package com.obnetix.sdk.main.presentation.builder;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObnetixCustomTabBuilder {
    public final Context context;
    public final String clientPackageName;
    public final String customTabPackageName;

    public ObnetixCustomTabBuilder(Context context, String clientPackageName, String customTabPackageName) {
        this.context = context;
        this.clientPackageName = clientPackageName;
        this.customTabPackageName = customTabPackageName;
    }

    /**
     * Falls back to the app's own package name and to Chrome for the
     * arguments whose bit is set in {@code mask}.
     */
    public ObnetixCustomTabBuilder(Context context) {
        // Mask 6 has both bit 2 and bit 4 set, so both null arguments are replaced: the client
        // package comes from the context and the tab package is the fixed browser package.
        this(context, null, null, 6, null);
    }

    public ObnetixCustomTabBuilder(Context context, String clientPackageName, String customTabPackageName,
            int mask, DefaultConstructorMarker marker) {
        // With mask 2, only the client package is defaulted and the given tab package is kept;
        // with mask 0, both arguments pass through unchanged.
        this(context,
                (mask & 2) != 0 ? context.getPackageName() : clientPackageName,
                (mask & 4) != 0 ? "com.android.chrome" : customTabPackageName);
    }

    public final Context getContext() {
        return context;
    }

    public final String getClientPackageName() {
        return clientPackageName;
    }

    public final String getCustomTabPackageName() {
        return customTabPackageName;
    }

    @Override
    public final int hashCode() {
        int hashCode = context.hashCode();
        // Folds the three hashes as (context * 31 + client) * 31 + tab, using the same fields that
        // equals compares.
        int result = (hashCode * 31 + clientPackageName.hashCode()) * 31;
        return customTabPackageName.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObnetixCustomTabBuilder)) {
            return false;
        }
        ObnetixCustomTabBuilder builder = (ObnetixCustomTabBuilder) other;
        if (!Intrinsics.areEqual(context, builder.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientPackageName, builder.clientPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(customTabPackageName, builder.customTabPackageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ObnetixCustomTabBuilder(context=").append(context)
                .append(", clientPackageName=").append(clientPackageName).append(", customTabPackageName=")
                .append(customTabPackageName).append(')').toString();
    }
}
