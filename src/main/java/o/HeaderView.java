/*
 * Builds a toolbar binding by looking up required child views by id and throws a
 * NullPointerException that names the first missing id. bind requires the title, the big title and
 * the center-without-icon title, and records variant 0. bindForFragment requires the title, the
 * big title and the fragment title, and records variant 1. Only the big title is kept as a field,
 * and the root object serves as both appBar and toolbar.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class HeaderView implements androidx.viewbinding.ViewBinding {
    public final AppToolbarBinding appBar;
    public final AppToolbarBinding toolbar;
    public final TextView titleBig;
    private int variant;

    public static HeaderView bind(View rootView) {
        // The root itself is cast to AppToolbarBinding, so a root of any other type fails with a
        // ClassCastException before any id is checked.
        AppToolbarBinding appToolbarBinding = (AppToolbarBinding) rootView;
        // i tracks the id to report if a lookup fails. It stays at toolbar_title if the title is
        // missing and moves to a later id only when that id is the one missing. For example, with
        // the title and big title present but no center title, i ends at
        // toolbar_title_center_without_icon.
        int i = id.melsano.R.id.toolbar_title;
        // This lookup and the center-title lookup only test that the view exists; the found view
        // is discarded.
        if ((TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title, rootView) != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title_big, rootView);
            if (textView != null) {
                if ((TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title_center_without_icon, rootView) != null) {
                    return new HeaderView(appToolbarBinding, appToolbarBinding, textView, 0);
                }
                i = id.melsano.R.id.toolbar_title_center_without_icon;
            } else {
                i = id.melsano.R.id.toolbar_title_big;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static HeaderView bindForFragment(View rootView) {
        AppToolbarBinding appToolbarBinding = (AppToolbarBinding) rootView;
        // bindForFragment has the same structure as bind, but the third required id is
        // toolbar_title_fragment and the result records variant 1.
        int i = id.melsano.R.id.toolbar_title;
        if ((TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title, rootView) != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title_big, rootView);
            if (textView != null) {
                if ((TextView) ViewFinder.findChildViewById(id.melsano.R.id.toolbar_title_fragment, rootView) != null) {
                    return new HeaderView(appToolbarBinding, appToolbarBinding, textView, 1);
                }
                i = id.melsano.R.id.toolbar_title_fragment;
            } else {
                i = id.melsano.R.id.toolbar_title_big;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.appBar;
    }

    /**
     * Both binding fields receive the same object from the bind methods, so appBar, toolbar and
     * getRoot all refer to one instance.
     */
    private HeaderView(AppToolbarBinding appToolbarBinding, AppToolbarBinding appToolbarBinding2, TextView textView, int i) {
        this.variant = i;
        this.appBar = appToolbarBinding;
        this.toolbar = appToolbarBinding2;
        this.titleBig = textView;
    }
}
