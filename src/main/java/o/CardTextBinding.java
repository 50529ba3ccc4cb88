/*
 * Binds a layout whose root is the ContainerLayout itself, with five TextViews stored in argument
 * order as text1 to text5.
 */
package o;

import app.ContainerLayout;

import android.view.View;
import android.widget.TextView;

public final class CardTextBinding implements androidx.viewbinding.ViewBinding {
    public final ContainerLayout contentRow;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;

    @Override
    public final View getRoot() {
        // contentRow doubles as the root, so there is no separate root field and getRoot returns
        // the same object callers see as contentRow.
        return this.contentRow;
    }

    public CardTextBinding(ContainerLayout contentRow, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.contentRow = contentRow;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
    }
}
