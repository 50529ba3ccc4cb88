package com.obnetix.sdk.main.presentation.extension;

import android.content.res.ColorStateList;
import android.view.View;

public final class ViewExtensionKt {
    /**
     * Sets the visibility of the view to [View.INVISIBLE].
     */
    public static final void invisible(View $this$invisible) {
        // Unlike hide, the view keeps its space in the layout.
        $this$invisible.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the visibility of the view to [View.GONE].
     */
    public static final void hide(View $this$hide) {
        // The view is taken out of layout and its space is given back.
        $this$hide.setVisibility(View.GONE);
    }

    /**
     * Sets the visibility of the view to [View.VISIBLE].
     */
    public static final void show(View $this$show) {
        $this$show.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the given color as the view's background tint.
     *
     * @param color the tint color.
     */
    public static final void setViewColorVariable(View $this$setViewColorVariable, int color) {
        // color is a color value, not a resource id; every state gets the same tint.
        $this$setViewColorVariable.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
