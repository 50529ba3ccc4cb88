package com.obnetix.sdk.main.presentation.extension;

import android.view.View;

public final class BindingAdapterKt {
    /**
     * Sets the view to [View.GONE] when the value is `false`, otherwise (also for `null`)
     * to [View.VISIBLE].
     */
    public static final void goneUnless(View view, Boolean value) {
        // Comparing through Boolean.FALSE.equals avoids unboxing, so a null value shows the view
        // instead of throwing.
        view.setVisibility(Boolean.FALSE.equals(value) ? View.GONE : View.VISIBLE);
    }
}
