/*
 * Holds direct references to the views of one form layout, so callers reach its buttons, check
 * boxes, input fields and text views without lookups. Every reference is fixed at construction,
 * and the root layout is reached only through getRoot.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    /**
     * Private and typed as the concrete root layout, but handed out through getRoot as a plain
     * View.
     */
    private RootLayout rootView;
    public final ContentContainer container;
    public final Button button;
    public final CheckBox checkBox;
    public final CheckBox checkBox2;
    public final EditText editText;
    public final RoundedTopHeaderView crossfadeTarget;
    public final RoundedTopHeaderView crossfadeTarget2;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final TextView textView;
    public final TextView textView2;
    /**
     * Despite its name this is a TextView. It is filled from the constructor's last argument.
     */
    public final TextView initialIndex;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Arguments are stored in the order declared. The second becomes the container, and the final
     * TextView becomes initialIndex.
     */
    public FormBinding(RootLayout rootLayout, ContentContainer contentContainer,
                                 Button button, CheckBox checkBox, CheckBox checkBox2, EditText editText, RoundedTopHeaderView crossfadeTarget,
                                 RoundedTopHeaderView crossfadeTarget2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2, TextView textView3) {
        rootView = rootLayout;
        container = contentContainer;
        this.button = button;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.editText = editText;
        this.crossfadeTarget = crossfadeTarget;
        this.crossfadeTarget2 = crossfadeTarget2;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textView = textView;
        this.textView2 = textView2;
        initialIndex = textView3;
    }
}
