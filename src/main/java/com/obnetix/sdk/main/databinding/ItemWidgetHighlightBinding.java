/*
 * Gives typed access to the bullet widget of a highlight item: bind finds it under the root, casts
 * both views and keeps them in final fields that getRoot and callers read.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixBullet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binds the highlight item. The root must be a ConstraintLayout that holds a ObnetixBullet with
 * the ID bullet.
 */
public final class ItemWidgetHighlightBinding implements ViewBinding {
    public final ObnetixBullet bullet;
    public final ConstraintLayout rootView;

    public ItemWidgetHighlightBinding(ConstraintLayout rootLayout, ObnetixBullet obnetixBullet) {
        this.rootView = rootLayout;
        this.bullet = obnetixBullet;
    }

    public static ItemWidgetHighlightBinding bind(View view) {
        // The cast throws ClassCastException if the view with this ID is not an ObnetixBullet,
        // while a missing view gives null instead.
        ObnetixBullet obnetixBullet = (ObnetixBullet) ViewBindings.findChildViewById(view, R.id.bullet);
        if (obnetixBullet != null) {
            return new ItemWidgetHighlightBinding((ConstraintLayout) view, obnetixBullet);
        }
        // The message ends with the resource name of R.id.bullet.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bullet)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
