/*
 * View binding for an empty-state screen: inflate loads the layout without attaching it, looks up
 * each required child by id and wraps them with the root. Lookups run in a fixed order (app bar,
 * button, illustration, description, title), and the first absent view stops the chain. That
 * view's id is then reported in a NullPointerException naming the missing resource.
 */
package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import id.melsano.R;

public final class EmptyStateBinding implements ViewBinding
{
    public final HeaderView appBar;
    public final Button actionButton;
    public final ImageView illustration;
    public final TextView descText;
    public final TextView titleText;
    /**
     * Returned by getRoot; it is the inflated layout root, which holds all the other views.
     */
    private ContainerLayout rootView;
    
    private EmptyStateBinding(final ContainerLayout rootView, final HeaderView appBar, final Button actionButton, final ImageView illustration, final TextView descText, final TextView titleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.illustration = illustration;
        this.descText = descText;
        this.titleText = titleText;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
    
    public static EmptyStateBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // getRoot to a view hierarchy.
        final View inflate = layoutInflater.inflate(2131558432, viewGroup, false);
        // Starts as the app bar id, so a missing app bar falls straight through to the exception
        // with that name.
        int missingId = R.id.app_bar;
        final View appBarView = ViewFinder.findChildViewById(R.id.app_bar, inflate);
        if (appBarView != null) {
            // The app bar view goes through HeaderView.bind, and the result of that call, not the
            // raw view, is stored in appBar.
            final HeaderView appBar = HeaderView.bind(appBarView);
            final Button actionButton = (Button) ViewFinder.findChildViewById(R.id.btn_action, inflate);
            if (actionButton != null) {
                final ImageView illustration = (ImageView) ViewFinder.findChildViewById(R.id.iv_illustration, inflate);
                if (illustration != null) {
                    final TextView descText = (TextView) ViewFinder.findChildViewById(R.id.tv_desc, inflate);
                    if (descText != null) {
                        final TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.tv_title, inflate);
                        if (titleText != null) {
                            // The root must be a ContainerLayout; any other root type fails this cast.
                            return new EmptyStateBinding((ContainerLayout) inflate, appBar, actionButton, illustration, descText, titleText);
                        }
                        missingId = R.id.tv_title;
                    } else {
                        missingId = R.id.tv_desc;
                    }
                } else {
                    // Each else branch records which lookup failed; for example, if the button is
                    // found but the illustration is not, missingId becomes R.id.iv_illustration
                    // and the later lookups are skipped.
                    missingId = R.id.iv_illustration;
                }
            } else {
                missingId = R.id.btn_action;
            }
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // missing view.
        final String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
