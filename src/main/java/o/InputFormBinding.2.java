package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import o.MutatorMutex$mutate$2;

/**
 * getRoot returns rootView2; container is a separate child.
 */
public final class InputFormBinding implements MutatorMutex$mutate$2 {
    public final ContainerView container;
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final TextView titleText;
    public final TextView subtitleText;
    private RootView rootView;

    /**
     * The six EditText arguments map in order to firstInput through sixthInput, and the two
     * TextView to titleText then subtitleText; a swapped call still compiles.
     */
    public InputFormBinding(RootView rootView2, ContainerView containerView, Button button2, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, TextView textView2) {
        this.rootView = rootView2;
        this.container = containerView;
        this.button = button2;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
        this.fourthInput = editText4;
        this.fifthInput = editText5;
        this.sixthInput = editText6;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override // o.MutatorMutex$mutate$2
    public final View getRoot() {
        return this.rootView;
    }
}
