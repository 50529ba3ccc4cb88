/*
 * Binds either a toolbar layout or a date picker layout into one holder whose four view fields
 * mean different things for each layout. Each static bind method looks up its required children in
 * a fixed order and builds the holder only if all of them are found. Otherwise it throws with the
 * resource name of the first missing ID. The constructor that is used sets variant, which getRoot
 * reads.
 */
package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class BoundViews implements ViewBinding{
    public final View first;
    public final ViewGroup root;
    public final ViewGroup container;
    public final TextView second;

    /**
     * Set to 1 only by the toolbar constructor; otherwise it stays 0.
     */
    private int variant = 0;

    private BoundViews(final ContainerLayout root, final View first, final EditText second, final ContainerLayout container) {
        this.root = root;
        this.first = first;
        this.second = (TextView) second;
        this.container = container;
    }

    private BoundViews(final ToolbarView root, final ToolbarView container, final TextView first, final TextView second) {
        this.variant = 1;
        this.root = root;
        this.container = container;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        if (this.variant == 0) {
            return (ContainerLayout)this.root;
        }
        return (ToolbarView)this.root;
    }

    /**
     * Casts root before any lookup, so a root that is not a ToolbarView fails with
     * ClassCastException, not with the missing-view message.
     */
    public static BoundViews bindToolbar(final View root) {
        final ToolbarView toolbarView = (ToolbarView)root;
        int missingId = id.melsano.R.id.toolbar_title;
        final TextView textView = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title, root);
        if (textView != null) {
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title_big, root);
            if (textView2 != null) {
                final TextView textView3 = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title_fragment, root);
                if (textView3 != null) {
                    // toolbar_title_fragment is only checked for presence and is not stored; root
                    // fills both root and container.
                    return new BoundViews((ToolbarView)root, toolbarView, textView, textView2);
                }
                missingId = id.melsano.R.id.toolbar_title_fragment;
            }
            else {
                missingId = id.melsano.R.id.toolbar_title_big;
            }
        }
        // Example: if toolbar_title is found but toolbar_title_big is absent, missingId stays at
        // toolbar_title_big, so the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public static BoundViews bindDatePicker(final View obj) {
        int missingId = id.melsano.R.id.border_date_picker;
        final View view = ViewFinder.findChildViewById(id.melsano.R.id.border_date_picker, obj);
        if (view != null) {
            final EditText editText = (EditText) ViewFinder.findChildViewById(id.melsano.R.id.edt_date, obj);
            if (editText != null) {
                final ImageView imageView = (ImageView) ViewFinder.findChildViewById(id.melsano.R.id.ic_date, obj);
                if (imageView != null) {
                    // The ImageView is required but not kept, and the EditText is stored through
                    // its TextView type.
                    return new BoundViews((ContainerLayout)obj, view, editText, (ContainerLayout)obj);
                }
                missingId = id.melsano.R.id.ic_date;
            }
            else {
                missingId = id.melsano.R.id.edt_date;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(obj.getResources().getResourceName(missingId)));
    }
}
