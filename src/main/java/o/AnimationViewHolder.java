/*
 * Holds the views of one layout as a ViewBinding: a LinearLayout root, an Orientation, two
 * buttons, two StatusText views, an image and many TextViews. The constructor only stores each
 * reference it is given, and getRoot returns the root so it can be attached or shown. Nothing here
 * inflates, finds or updates views, so whatever builds this holder must supply all of them.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AnimationViewHolder implements ViewBinding {
    public final TextView labelNine;
    public final TextView labelTen;
    /**
     * Unlike the other fields this one is private and not final; getRoot is its only reader and
     * returns it typed as a View.
     */
    private LinearLayout rootView;
    public final TextView labelEight;
    public final TextView durationText;
    public final ImageView iconView;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelSeven;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextView maxText;
    public final TextView minText;
    public final Orientation orientation;
    public final TextView progressText;
    public final TextView speedText;
    public final Button startButton;
    public final Button stopButton;
    public final StatusText subtitleText;
    public final StatusText titleText;
    public final TextView valueText;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameters come in a different order from the field declarations (minText and maxText
     * precede labelSix and progressText, and labelSeven is last). A caller passing views by
     * position must follow this signature, because swapping two TextViews would still compile but
     * bind the wrong views.
     */
    public AnimationViewHolder(LinearLayout rootView, Orientation orientation, Button startButton, Button stopButton, StatusText titleText, StatusText subtitleText, ImageView iconView, TextView valueText, TextView speedText, TextView durationText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView minText, TextView maxText, TextView labelSix, TextView progressText, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelSeven) {
        this.rootView = rootView;
        this.orientation = orientation;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.speedText = speedText;
        this.durationText = durationText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.minText = minText;
        this.maxText = maxText;
        this.labelSix = labelSix;
        this.progressText = progressText;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelSeven = labelSeven;
    }
}
