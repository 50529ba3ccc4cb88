/*
 * View binding that keeps a container root and five text views handed in by the constructor.
 * getRoot returns that container, and the text views are public so callers can read or fill them.
 */
package o;

import app.ContainerLayout;

import android.view.View;
import android.widget.TextView;

public final class TextViewsBinding implements androidx.viewbinding.ViewBinding {
    private ContainerLayout rootView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView noteText;

    public TextViewsBinding(ContainerLayout rootView, TextView titleText, TextView valueText, TextView subtitleText, TextView captionText, TextView noteText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.noteText = noteText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
