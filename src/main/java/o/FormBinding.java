package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.MutatorMutex$mutate$2;

/**
 * Holds a form's views; getRoot only reads the root that the constructor sets.
 */
public final class FormBinding implements MutatorMutex$mutate$2 {
    public final ContainerView container;
    public final Button button;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText postalInput;
    public final EditText countryInput;
    public final EditText stateInput;
    public final EditText notesInput;
    public final EditText extraInput;
    public final ImageView iconView;
    public final LinearLayout footerLayout;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView tertiaryText;
    public final TextView captionText;
    private RootView rootView;

    @Override // o.MutatorMutex$mutate$2
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The ten EditText arguments are assigned strictly in order, the first to nameInput and the
     * tenth to extraInput. Reordering them still compiles, so a call site with a different order
     * binds inputs to the wrong fields. The same holds for the four TextView arguments.
     */
    public FormBinding(RootView rootView2, ContainerView containerView, Button button2, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9, EditText editText10, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView2;
        this.container = containerView;
        this.button = button2;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.addressInput = editText4;
        this.cityInput = editText5;
        this.postalInput = editText6;
        this.countryInput = editText7;
        this.stateInput = editText8;
        this.notesInput = editText9;
        this.extraInput = editText10;
        this.iconView = imageView;
        this.footerLayout = linearLayout;
        this.headerText = textView;
        this.subtitleText = textView2;
        this.tertiaryText = textView3;
        this.captionText = textView4;
    }
}
