/*
 * Binds a large ConstraintLayout-rooted view to typed fields: a header isVertical object, a
 * button, an input, a divider, eight images, a title and subtitle plus twenty-one more text views,
 * and several nested layouts. It only stores the references passed to its constructor, and getRoot
 * returns the outer constraint layout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class drawRight implements ViewBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;
    public final Button button;
    public final ImageView iconStart;
    public final ImageView badge;
    public final TextView footerSeven;
    public final ImageView iconEnd;
    public final EditText input;
    public final ImageView thumbnail;
    public final TextView footerSix;
    public final ImageView footerIcon;
    public final ConstraintLayout footerBlock;
    public final TextView noteSeven;
    public final TextView valueThree;
    public final TextView noteTwo;
    public final ImageView avatar;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView noteOne;
    public final TextView footerSubtitle;
    public final LinearLayout layout;
    public final LinearLayout footerLayout;
    public final TextView noteSix;
    /**
     * A setPrecomputedText container, the same type that drawBottom and drawOverscroll use as
     * their root.
     */
    public final setPrecomputedText content;
    public final TextView labelFour;
    public final TextView noteFive;
    /**
     * Private and separate from footerBlock and footerContainer, which are also ConstraintLayouts;
     * only this one is returned by getRoot.
     */
    private ConstraintLayout root;
    public final ImageView logo;
    public final TextView noteThree;
    public final TextView valueTwo;
    public final TextView labelTwo;
    public final TextView noteEight;
    public final isVertical headerBlock;
    public final TextView footerTitle;
    public final TextView valueFour;
    public final TextView noteFour;
    public final TextView valueOne;
    public final ImageView footerImage;
    public final TextView subtitleText;
    public final ConstraintLayout footerContainer;
    public final TextView noteNine;
    public final TextView titleText;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Forty-one arguments are mapped strictly by position, so swapping two views of the same type
     * compiles but binds the wrong fields. After root, vertical, button, title and subtitle come
     * content, layout, input and divider. The six images fill iconStart, iconEnd, badge, avatar,
     * logo and thumbnail. Then come footerBlock, footerLayout, footerContainer, footerIcon and
     * footerImage. From textView3 onward the TextViews fill footerTitle, footerSubtitle, labelOne
     * to labelFour, valueOne to valueFour, noteOne to noteNine, footerSix and footerSeven.
     */
    public drawRight(ConstraintLayout root, isVertical vertical, Button button, TextView textView, TextView textView2, setPrecomputedText content, LinearLayout linearLayout, EditText editText, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ConstraintLayout footerBlock, LinearLayout linearLayout2, ConstraintLayout footerContainer, ImageView imageView7, ImageView imageView8, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23) {
        this.root = root;
        this.headerBlock = vertical;
        this.button = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.content = content;
        this.layout = linearLayout;
        this.input = editText;
        this.divider = view;
        this.iconStart = imageView;
        this.iconEnd = imageView2;
        this.badge = imageView3;
        this.avatar = imageView4;
        this.logo = imageView5;
        this.thumbnail = imageView6;
        this.footerBlock = footerBlock;
        this.footerLayout = linearLayout2;
        this.footerContainer = footerContainer;
        this.footerIcon = imageView7;
        this.footerImage = imageView8;
        this.footerTitle = textView3;
        this.footerSubtitle = textView4;
        this.labelOne = textView5;
        this.labelTwo = textView6;
        this.labelThree = textView7;
        this.labelFour = textView8;
        this.valueOne = textView9;
        this.valueTwo = textView10;
        this.valueThree = textView11;
        this.valueFour = textView12;
        this.noteOne = textView13;
        this.noteTwo = textView14;
        this.noteThree = textView15;
        this.noteFour = textView16;
        this.noteFive = textView17;
        this.noteSix = textView18;
        this.noteSeven = textView19;
        this.noteEight = textView20;
        this.noteNine = textView21;
        this.footerSix = textView22;
        this.footerSeven = textView23;
    }
}
