package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding implements MutatorMutex$mutate$2 {
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    private LinearLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * TextViews map in order to text1 through text5, and the LinearLayout becomes the root.
     */
    public TextRowBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = linearLayout;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
    }
}
