/*
 * Holds direct references to the views of one inflated layout so callers reach them without
 * repeated lookups. Every view is passed to the constructor and stored once, and getRoot returns
 * the top LinearLayout.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivityBinding implements ViewBinding {
    public final Button submitButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    /**
     * Name kept as given; it holds the image passed as the constructor's bindingHolder argument.
     */
    public final ImageView BindingHolder;
    public final ImageView imageView3;
    public final ImageView imageView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView closeIcon;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final LinearLayout containerLayout;
    public final LinearLayout contentLayout;
    public final LabelView labelView;
    public final LabelView secondLabelView;
    public final LinearLayout footerLayout;
    public final LinearLayout footerContainer;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView footerText;
    /**
     * Unlike the view fields this is private and not final; it is assigned only in the constructor
     * and read only by getRoot.
     */
    private LinearLayout rootView;

    /**
     * Arguments are stored by position, and many share a type: five EditTexts, seven ImageViews
     * and several TextViews and LinearLayouts. Swapping two of the same type still compiles but
     * binds the wrong view. No argument is checked for null.
     */
    public ActivityBinding(LinearLayout root, Button submitButton,
                           EditText first, EditText second, EditText third, EditText fourth, EditText fifth,
                           ImageView bindingHolder, ImageView imageView3, ImageView imageView,
                           ImageView leftIcon, ImageView rightIcon, ImageView closeIcon, ImageView iconView,
                           TextView title, TextView subtitle, TextView desc, LinearLayout container,
                           LinearLayout content, LabelView label, LabelView secondLabel,
                           LinearLayout footerLayout, LinearLayout footerContainer,
                           TextView amountText, TextView dateText, TextView statusText,
                           TextView actionText, TextView footerText) {
        this.rootView = root;
        this.submitButton = submitButton;
        this.firstInput = first;
        this.secondInput = second;
        this.thirdInput = third;
        this.fourthInput = fourth;
        this.fifthInput = fifth;
        this.BindingHolder = bindingHolder;
        this.imageView3 = imageView3;
        this.imageView = imageView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.iconView = iconView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.descriptionText = desc;
        this.containerLayout = container;
        this.contentLayout = content;
        this.labelView = label;
        this.secondLabelView = secondLabel;
        this.footerLayout = footerLayout;
        this.footerContainer = footerContainer;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    /**
     * Returns the LinearLayout passed as root, the top of the bound layout.
     */
    @Override public final View getRoot() {
        return this.rootView;
    }
}
