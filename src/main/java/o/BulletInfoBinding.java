package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.melsano.R;

/**
 * Holds the views of one bullet-info row; getRoot returns the inflated root.
 */
public final class BulletInfoBinding implements ViewBinding {
    private ContainerLayout root;
    public final TextView tvInfo;
    
    private BulletInfoBinding(final ContainerLayout root, final TextView tvInfo) {
        this.root = root;
        this.tvInfo = tvInfo;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    
    /**
     * Inflates without attaching, so the caller adds the view itself. Both views are required, and
     * bullet is checked first. A missing one throws NullPointerException naming its resource. The
     * root must be a ContainerLayout or the cast fails.
     */
    public static BulletInfoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.item_bullet_info, viewGroup, false);
        final int bullet = R.id.bullet;
        final TextView textView = (TextView)ViewFinder.findChildViewById(R.id.bullet, inflate);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(bullet)));
        }
        final int tv_info = R.id.tv_info;
        final TextView textView2 = (TextView)ViewFinder.findChildViewById(R.id.tv_info, inflate);
        if (textView2 != null) {
            return new BulletInfoBinding((ContainerLayout)inflate, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(tv_info)));
    }
}
