/*
 * Defines the abstract contract for a contextual action mode: subclasses supply its menu,
 * inflater, title, subtitle and custom view, and finish or dismiss it, while the nested callback
 * interface receives creation, preparation, item-click and destruction events for a mode and its
 * menu. The public tag and selected fields are plain state that any holder can set.
 */
package o;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    public Object tag;
    public boolean selected;

    public abstract void finish();

    public abstract ActionMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean titleOptional);

    public abstract boolean isSelected();

    public abstract void dismiss();

    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        boolean onCreateActionMode(ActionModeBase mode, ActionMenu menu);

        void onDestroyActionMode(ActionModeBase mode);

        boolean onPrepareActionMode(ActionModeBase mode, ActionMenu menu);
    }
}
