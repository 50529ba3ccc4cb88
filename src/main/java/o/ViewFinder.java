package o;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view binding's child views: the first view with the id among the root's descendants,
 * not the root itself (as androidx.viewbinding.ViewBindings.findChildViewById does).
 */
public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
