/*
 * Gathers five unrelated layout bindings into one class, each with its own constructor and its own
 * fields. The first variant's constructor is private, so outside code gets it through inflate.
 * inflate inflates a layout by numeric resource id, looks up tv_value, throws if it is absent, and
 * wraps the result. Every other constructor fills only its own set and leaves the rest null.
 * getRoot walks the five possible roots in a fixed order and returns the first non-null one. The
 * field icon is written by two of the constructors.
 */
package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.melsano.R;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Button;
import android.widget.LinearLayout;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set only by the private constructor; for every other variant it is null and getRoot moves
     * on.
     */
    private ConstraintLayout root;

    public TextView valueView;

    /**
     * Private, so this two-view variant comes only from inflate, which checks tv_value before
     * calling it.
     */
    private ItemBinding(ConstraintLayout root, TextView valueView) {
        this.root = root;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        // Checks root, rootLayout, rootView, rootView4 and root2 in that order. Example: a binding
        // from the five-argument constructor has only rootLayout set, so the first test fails and
        // the second returns it. A binding from the six-argument constructor reaches the last
        // branch and returns root2. No constructor here sets two roots, so the order only decides
        // how many checks run.
        return root != null ? root : this.rootLayout != null ? this.rootLayout : this.rootView != null ? this.rootView : this.rootView4 != null ? this.rootView4 : this.root2;
    }

    /**
     * Passes false for attachToRoot, so container only supplies layout parameters and may be null.
     * The caller must add the returned root to a parent itself.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131558887, container, false);
        // A null result from this lookup is treated as fatal below, so inflate never returns a
        // binding with a null valueView.
        TextView valueView = (TextView) ViewFinder.findChildViewById(R.id.tv_value, root);
        if (valueView == null) {
            // getResourceName turns the id into its package:type/entry name, so the exception
            // message names the missing view instead of a bare number.
            throw new NullPointerException("Missing required view with ID: "
            + root.getResources().getResourceName(R.id.tv_value));
        }

        // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new ItemBinding((ConstraintLayout) root, valueView);
    }

    // Fields and constructor of the ItemBinding variant for another layout.
    public ImageView icon;
    /**
     * icon above and these fields belong to the six-argument variant. The five-argument
     * constructor also writes icon, so in that variant icon holds its ImageView.
     */
    public RadioButton radio;
    public ConstraintLayout root2;
    public TextView subtitle;
    public TextView caption;
    public TextView title;

    /**
     * Stores textView, textView2 and textView3 as title, subtitle and caption, in that order.
     * root2 is what getRoot returns for this variant, because every earlier root in its chain
     * stays null.
     */
    public ItemBinding(ConstraintLayout itemLayout, ImageView imageView, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3) {
        this.root2 = itemLayout;
        this.icon = imageView;
        this.radio = radioButton;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    // Fields and constructor of the ItemBinding variant for another layout.
    private ContainerLayout rootView;
    /**
     * rootView above is private, so outside code reaches this variant's root only through getRoot.
     */
    public HeaderView headerView;
    public LinearLayout topLayout;
    public FundingCtaView ctaView;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public ImageView iconView;
    public TextView titleText;
    public ContainerLayout firstBox;
    public ContainerLayout secondBox;
    public LinearLayout middleLayout;
    public ContainerLayout thirdBox;
    public ContainerLayout fourthBox;
    public LinearLayout bottomLayout;
    public ContainerLayout fifthBox;
    public ContainerLayout sixthBox;
    public LinearLayout footerLayout;
    public TextView subtitleText;
    public TextView statusText;
    public TextView labelText;
    public TextView valueText;
    public TextView captionText;
    public TextView codeText;
    public TextView dateText;
    public TextView dueText;
    public TextView hintText;
    public TextView nameText;
    public TextView noteText;
    public TextView periodText;
    public TextView rateText;
    public TextView secondaryText;
    public TextView summaryText;
    public TextView totalText;
    public TextView trailingText;
    public TextView typeText;
    public TextView amountText;
    public TextView leadingText;
    public TextView footerText;
    public TextView descriptionText;
    public TextView infoText;
    public TextView detailText;
    public TextView messageText;
    public TextView headerText;
    public TextView sectionText;
    public TextView badgeText;
    public TextView linkText;
    public TextView actionText;
    public FooterView footerView;

    /**
     * Forty-nine arguments come in long same-type runs: six ContainerLayout boxes mixed with three
     * LinearLayouts, then thirty TextViews after footerLayout. Any swap within a run compiles and
     * binds the wrong view, so keep call sites in step with this order.
     */
    public ItemBinding(ContainerLayout rootView, HeaderView headerView, LinearLayout topLayout,
            FundingCtaView ctaView, Button primaryButton, Button secondaryButton, Button tertiaryButton,
            ImageView iconView, TextView titleText, ContainerLayout firstBox, ContainerLayout secondBox,
            LinearLayout middleLayout, ContainerLayout thirdBox, ContainerLayout fourthBox,
            LinearLayout bottomLayout, ContainerLayout fifthBox, ContainerLayout sixthBox,
            LinearLayout footerLayout, TextView subtitleText, TextView statusText, TextView labelText,
            TextView valueText, TextView captionText, TextView codeText, TextView dateText, TextView dueText,
            TextView hintText, TextView nameText, TextView noteText, TextView periodText, TextView rateText,
            TextView secondaryText, TextView summaryText, TextView totalText, TextView trailingText,
            TextView typeText, TextView amountText, TextView leadingText, TextView footerText,
            TextView descriptionText, TextView infoText, TextView detailText, TextView messageText,
            TextView headerText, TextView sectionText, TextView badgeText, TextView linkText,
            TextView actionText, FooterView footerView) {
        // Because only rootView is set among the roots, getRoot returns it on its third check.
        this.rootView = rootView;
        this.headerView = headerView;
        this.topLayout = topLayout;
        this.ctaView = ctaView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.middleLayout = middleLayout;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.bottomLayout = bottomLayout;
        this.fifthBox = fifthBox;
        this.sixthBox = sixthBox;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.dueText = dueText;
        this.hintText = hintText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.periodText = periodText;
        this.rateText = rateText;
        this.secondaryText = secondaryText;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.trailingText = trailingText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.leadingText = leadingText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.messageText = messageText;
        this.headerText = headerText;
        this.sectionText = sectionText;
        this.badgeText = badgeText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.footerView = footerView;
    }

    // Fields and constructor of the ItemBinding variant for another layout.
    public Button button1;
    /**
     * button1 above, and button2 through text9, belong to the fifteen-argument variant whose root
     * is rootView4.
     */
    public Button button2;
    public Button button3;
    public ImageView image1;
    public ImageView image2;
    public ItemRootView rootView4;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public TextView text7;
    public TextView text8;
    public TextView text9;

  /**
   * Fields are filled by position, not by parameter name. The three Buttons go to button1 through
   * button3, the two ImageViews to image1 and image2, and the nine TextViews to text1 through
   * text9 in order. So the parameter named text1 lands in field text6, and text8 lands in text7.
   */
  public ItemBinding(ItemRootView rootView, Button icon, Button text2, Button text3,
      ImageView text4, ImageView text5, TextView text6, TextView text7, TextView appCompatTextView,
      TextView text, TextView appCompatTextView2, TextView text1, TextView text8,
      TextView appCompatTextView3, TextView text9) {
    // rootView4 is fourth in getRoot's chain and is reached because root, rootLayout and rootView
    // stay null here.
    this.rootView4 = rootView;
    this.button1 = icon;
    this.button2 = text2;
    this.button3 = text3;
    this.image1 = text4;
    this.image2 = text5;
    this.text1 = text6;
    this.text2 = text7;
    this.text3 = appCompatTextView;
    this.text4 = text;
    this.text5 = appCompatTextView2;
    this.text6 = text1;
    this.text7 = text8;
    this.text8 = appCompatTextView3;
    this.text9 = text9;
  }

    // Fields and constructor of the ItemBinding variant for another layout.
    public ContainerLayout rootLayout;
    /**
     * rootLayout above, button, layout and footer belong to the five-argument variant, which also
     * reuses icon.
     */
    public Button button;
    public LinearLayout layout;
    public LinearLayout footer;

    /**
     * rootLayout is second in getRoot's chain, so this variant's root comes back after one failed
     * check. Its ImageView goes into icon, the same field the six-argument variant uses.
     */
    public ItemBinding(ContainerLayout rootView, Button button, LinearLayout layout, LinearLayout footer, ImageView icon) {
        this.rootLayout = rootView;
        this.button = button;
        this.layout = layout;
        this.footer = footer;
        this.icon = icon;
    }
}
