/*
 * Inflates a layout and hands the resulting views to a shared binder. When inflation attaches the
 * new views to a parent, the new children are found by counting the parent's children before and
 * after inflating.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewBinders {
    public static final onTouchEvent binder = new onTouchEvent();

    public static <T extends onEmojiCompatInitializedForSwitchText> T inflateAndBind(LayoutInflater layoutInflater, int i, ViewGroup viewGroup, boolean z, setSwitchTypeface component) {
        // The count is needed only when inflation attaches to viewGroup; otherwise it stays 0 and
        // the inflated root is bound directly.
        int childCount = (viewGroup == null || !z) ? 0 : viewGroup.getChildCount();
        View inflate = layoutInflater.inflate(i, viewGroup, z);
        if (viewGroup == null || !z) {
            return (T) binder.getDataBinder(component, inflate, i);
        }
        return bindViews(component, viewGroup, childCount, i);
    }

    public static <T extends onEmojiCompatInitializedForSwitchText> T bindViews(setSwitchTypeface component, ViewGroup viewGroup, int i, int i2) {
        // Children from index i onward are the new ones. With 3 children before and 5 after,
        // childCount is 2 and the children at 3 and 4 are bound as an array; a single new child is
        // bound alone.
        int childCount = viewGroup.getChildCount() - i;
        if (childCount == 1) {
            return (T) binder.getDataBinder(component, viewGroup.getChildAt(viewGroup.getChildCount() - 1), i2);
        }
        View[] viewArr = new View[childCount];
        for (int index = 0; index < childCount; index++) {
            viewArr[index] = viewGroup.getChildAt(index + i);
        }
        return (T) binder.getDataBinder(component, viewArr, i2);
    }
}
