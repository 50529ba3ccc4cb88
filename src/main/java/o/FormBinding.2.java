package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Holds the views of one form layout. Every field is final and set once in the constructor.
 * Nothing here checks for null, so a missing view only shows up where a caller uses it.
 */
public final class FormBinding implements MutatorMutex$mutate$2 {
    public final EditText amountInput;

    private final ContainerView root;

    public final LinearLayout buttonRow;

    public final RadioButton optionA;

    public final RadioButton optionB;

    public final ImageView fifthIcon;

    public final LinearLayout dateContainer;

    public final ImageView searchIcon;

    public final ImageView thirdIcon;

    public final ContainerView statusRow;

    public final ContainerView footerRow;

    public final LinearLayout actionRow;

    public final ImageView closeIcon;

    public final RadioButton optionD;

    public final EditText fourthInput;

    public final ImageView fourthIcon;

    public final LinearLayout contentRow;

    public final ToolbarHolder toolbar;

    public final LinearLayout filterContainer;

    public final EditText thirdInput;

    public final EditText secondInput;

    public final ImageView clearIcon;

    public final ImageView firstIcon;

    public final RadioButton optionC;

    public final TextView footerView;

    public final EditText fifthInput;

    public final ContainerView amountRow;

    public final ImageView eighthIcon;

    public final ImageView backIcon;

    public final TextView hintView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Arguments are positional, and many share a type: five EditTexts, nine ImageViews, five
     * LinearLayouts, four RadioButtons and four TextViews. The root and three rows are all
     * ContainerView. Swapping two arguments of the same type still compiles and binds the wrong
     * view, so call sites must follow this order, not the field declaration order.
     */
    public FormBinding(
            ContainerView root, ToolbarHolder toolbar, EditText amountInput,
            EditText secondInput, EditText thirdInput, EditText fourthInput,
            EditText fifthInput, ImageView firstIcon, ImageView backIcon,
            ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon,
            ImageView closeIcon, ImageView clearIcon,
            ImageView eighthIcon, ImageView searchIcon, LinearLayout dateContainer,
            LinearLayout filterContainer, ContainerView amountRow, ContainerView statusRow,
            ContainerView footerRow, LinearLayout actionRow,
            LinearLayout buttonRow, LinearLayout contentRow,
            RadioButton optionA, RadioButton optionB, RadioButton optionC,
            RadioButton optionD, TextView titleView, TextView subtitleView,
            TextView hintView, TextView footerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.amountInput = amountInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstIcon = firstIcon;
        this.backIcon = backIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.closeIcon = closeIcon;
        this.clearIcon = clearIcon;
        this.eighthIcon = eighthIcon;
        this.searchIcon = searchIcon;
        this.dateContainer = dateContainer;
        this.filterContainer = filterContainer;
        this.amountRow = amountRow;
        this.statusRow = statusRow;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.buttonRow = buttonRow;
        this.contentRow = contentRow;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
