/*
 * Gives direct access to the views of a dialog layout: a root ContainerLayout plus a header, a
 * submit button, four text inputs and five labels. All of them are passed to the constructor and
 * exposed as fields, and getRoot returns the root.
 */
package o;

import app.ContainerLayout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class DialogViewBinding implements androidx.viewbinding.ViewBinding {
    public final HeaderView header;

    public final Button submitButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;
    
    /**
     * Holds the root container that getRoot returns. It is the only field that is not final.
     */
    private ContainerLayout initialIndex;

    @Override
    public final View getRoot() {
        return initialIndex;
    }
    
    /**
     * Only stores the given views; it does no lookup, inflation or null checks.
     */
    public DialogViewBinding(ContainerLayout root, final HeaderView header, final Button submitButton, final EditText firstInput, final EditText secondInput, final EditText thirdInput, final EditText fourthInput, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final TextView labelFour, final TextView labelFive) {
        this.initialIndex = root;
        this.header = header;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
