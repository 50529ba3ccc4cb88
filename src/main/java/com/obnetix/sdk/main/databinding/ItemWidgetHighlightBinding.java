package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixBullet;

import o.MutatorMutex$mutate$2;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Binds the highlight item. The root must be a setTextOnInternal that holds a ObnetixBullet with
 * the ID bullet.
 */
public final class ItemWidgetHighlightBinding implements MutatorMutex$mutate$2 {
    public final ObnetixBullet bullet;
    public final setTextOnInternal rootView;

    public ItemWidgetHighlightBinding(setTextOnInternal rootLayout, ObnetixBullet obnetixBullet) {
        this.rootView = rootLayout;
        this.bullet = obnetixBullet;
    }

    public static ItemWidgetHighlightBinding bind(View view) {
        ObnetixBullet obnetixBullet = (ObnetixBullet) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.bullet, view);
        if (obnetixBullet != null) {
            return new ItemWidgetHighlightBinding((setTextOnInternal) view, obnetixBullet);
        }
        // Thrown only when the bullet lookup returns null, and it names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bullet)));
    }

    @Override
    public final setTextOnInternal getRoot() {
        return this.rootView;
    }
}
