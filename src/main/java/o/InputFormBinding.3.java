package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Holds the views of a five-field input form; each field is set once and never changes.
 */
public final class InputFormBinding implements ViewBinding
{
    public final Button button;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final LinearLayout layout;
    private RootLayout root;
    public final IncludedBinding vertical;
    
    /**
     * Arguments are stored as given with no null checks; editText1 to editText5 keep the argument
     * order.
     */
    public InputFormBinding(final RootLayout root, final IncludedBinding vertical, final Button button, final EditText editText1, final EditText editText2, final EditText editText3, final EditText editText4, final EditText editText5, final LinearLayout layout) {
        this.root = root;
        this.vertical = vertical;
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.layout = layout;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
}
