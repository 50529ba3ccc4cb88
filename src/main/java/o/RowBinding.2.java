package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class RowBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView title;

    private RootView root;

    public RowBinding(RootView rootView, ImageView imageView,
                      TextView textView) {
        this.root = rootView;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
