/*
 * Holds the views of a list screen: a constraint layout root, an included binding, a button, a
 * header view, a text label, an edit field, two linear layouts and a recycler view. The
 * constructor only stores references; nothing is looked up or validated here.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListFormBinding implements ViewBinding
{
    public final Button button;
    public final RoundedTopHeaderView crossfadeTarget;
    public final EditText editText;
    public final LinearLayout layout;
    public final LinearLayout layout2;
    public final RecyclerView recyclerView;
    /**
     * Private root, reached only through getRoot, which returns it as a plain View.
     */
    private ConstraintLayout root;
    public final TextView textView;
    public final IncludedBinding vertical;
    
    /**
     * Arguments are positional and their order differs from field order, so callers must pass them
     * exactly as listed.
     */
    public ListFormBinding(final ConstraintLayout root, final IncludedBinding vertical, final Button button, final RoundedTopHeaderView crossfadeTarget, final TextView textView, final EditText editText, final LinearLayout layout, final LinearLayout layout2, final RecyclerView recyclerView) {
        this.root = root;
        this.vertical = vertical;
        this.button = button;
        this.crossfadeTarget = crossfadeTarget;
        this.textView = textView;
        this.editText = editText;
        this.layout = layout;
        this.layout2 = layout2;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
}
