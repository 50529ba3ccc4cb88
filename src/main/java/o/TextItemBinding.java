/*
 * Holds seven text views and the root layout of one text item, all set once through the
 * constructor; callers read the views from the public fields and attach the row through getRoot.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding implements RootViewBinding {
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textSeventh;
    public final TextView textSixth;
    public final TextView textThird;
    private TextItemLayout rootView;

    /**
     * Arguments run from first through seventh, matching the field names, with the root first.
     */
    public TextItemBinding(
            TextItemLayout rootView,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh) {

        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
