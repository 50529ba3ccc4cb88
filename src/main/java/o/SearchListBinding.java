/*
 * Binds a search-style screen: an app bar binding, one EditText for input and a RecyclerView list,
 * all inside a ConstraintLayout that getRoot returns.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding implements ViewBinding {
    public final EditText inputText;
    public final AppBarBinding appBar;
    public final RecyclerView feedList;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The constructor only stores references. Wiring the input to the list, for example filtering
     * as text changes, has to happen in the code that uses this binding.
     */
    public SearchListBinding(ConstraintLayout rootView, AppBarBinding appBarBinding, EditText editText, RecyclerView recyclerView) {
        this.root = rootView;
        this.appBar = appBarBinding;
        this.inputText = editText;
        this.feedList = recyclerView;
    }
}
