package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one inflated card layout. Every field is final and set once.
 */
public final class CardBinding implements ViewBindingHolder {
    public final CardRootView root;
    public final Button button;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    /**
     * Arguments are stored in the order given. The eight TextView parameters share one type, so a
     * swapped pair still compiles.
     */
    public CardBinding(CardRootView root, Button button, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override // o.ViewBindingHolder
    public final View getRoot() {
        return this.root;
    }
}
