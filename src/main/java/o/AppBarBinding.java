package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import id.melsano.R;

/**
 * The app bar that screens include as R.id.app_bar: its toolbar and title, and the back image some
 * versions of the layout carry. The screens read the title under several names (title, tvTitle,
 * toolbarTitle, tvToolbarTitle); all of them are the one R.id.tv_title view.
 */
public final class AppBarBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView tvTitle;
    public final TextView toolbarTitle;
    public final TextView tvToolbarTitle;
    public final ImageView imvHeaderBack;

    private AppBarBinding(View rootView, Toolbar toolbar, TextView title, ImageView imvHeaderBack) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.tvTitle = title;
        this.toolbarTitle = title;
        this.tvToolbarTitle = title;
        this.imvHeaderBack = imvHeaderBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AppBarBinding bind(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView title = rootView.findViewById(R.id.tv_title);
        if (toolbar == null || title == null) {
            int missingId = toolbar == null ? R.id.toolbar : R.id.tv_title;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
        }
        return new AppBarBinding(rootView, toolbar, title, rootView.findViewById(R.id.imv_header_back));
    }
}
