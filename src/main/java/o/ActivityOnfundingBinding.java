/*
 * Holds typed references to the views of the activity_onfunding layout, so a screen can reach its
 * button, list, texts, icon and flipper without looking each one up again. The static inflate
 * method builds the whole view tree, finds each required child by id in a fixed order, wraps the
 * app bar child in an AppBarBinding, and passes everything to the private constructor. The layout
 * is inflated without a parent, so the caller has to attach the view returned by getRoot itself.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import id.melsano.R;

public final class ActivityOnfundingBinding implements ViewBinding {
    public final Button actionButton;
    public final AppBarBinding appBar;
    public final ImageView iconView;
    /**
     * The top-level view is kept private and is reachable only as a plain View through getRoot.
     */
    private ConstraintLayout root;
    public final RecyclerView feedList;
    public final TextView emptyText;
    public final TextView startText;
    public final ViewFlipper flipper;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Private, so inflate is the only way to get an instance, and every instance holds non-null
     * views for all seven lookups.
     */
    private ActivityOnfundingBinding(ConstraintLayout rootView, AppBarBinding appBarBinding, Button button, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, ViewFlipper viewFlipper) {
        this.root = rootView;
        this.appBar = appBarBinding;
        this.actionButton = button;
        this.iconView = imageView;
        this.feedList = recyclerView;
        this.emptyText = textView;
        this.startText = textView2;
        this.flipper = viewFlipper;
    }

    // Inflates the layout and binds its views; the id of the first missing view is reported in the exception.
    public static ActivityOnfundingBinding inflate(LayoutInflater layoutInflater) {
        // Set to the id about to be searched before each lookup, so when a lookup returns null the
        // throw at the end reports that id and not a later one.
        int missingId;
        // A null parent with attachToRoot false returns the layout's own top-level view, which is
        // not attached to anything yet.
        View inflate = layoutInflater.inflate(R.layout.activity_onfunding, null, false);
        missingId = R.id.app_bar;
        View appBarView = ViewFinder.findChildViewById(R.id.app_bar, inflate);
        if (appBarView != null) {
            // The app bar is bound as a nested binding, so its inner views are reached through
            // appBar and not through fields of this class.
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            missingId = R.id.btn_action;
            // The lookups run in the order app_bar, btn_action, icon, rv_onfunding,
            // text_empty_onfunding, text_start_funding, view_flipper, and the first null result
            // stops the chain.
            Button button = (Button) ViewFinder.findChildViewById(R.id.btn_action, inflate);
            if (button != null) {
                missingId = R.id.icon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.icon, inflate);
                if (imageView != null) {
                    missingId = R.id.rv_onfunding;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_onfunding, inflate);
                    if (recyclerView != null) {
                        missingId = R.id.text_empty_onfunding;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text_empty_onfunding, inflate);
                        if (textView != null) {
                            missingId = R.id.text_start_funding;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.text_start_funding, inflate);
                            if (textView2 != null) {
                                missingId = R.id.view_flipper;
                                ViewFlipper viewFlipper = (ViewFlipper) ViewFinder.findChildViewById(R.id.view_flipper, inflate);
                                if (viewFlipper != null) {
                                    // The cast requires the top-level element of the layout to be
                                    // a ConstraintLayout. Otherwise it throws ClassCastException instead
                                    // of the missing-view error.
                                    return new ActivityOnfundingBinding((ConstraintLayout) inflate, appBar, button, imageView, recyclerView, textView, textView2, viewFlipper);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_action is absent, missingId still holds R.id.btn_action and the
        // message names that resource; icon and the later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
