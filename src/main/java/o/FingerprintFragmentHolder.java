/*
 * Bundles an owner, a fragment and the frame layout that hosts it into one list-item holder; all
 * three are fixed at construction.
 */
package o;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class FingerprintFragmentHolder extends Holders.ItemHolder {
    public final HolderOwner fingerprint;
    public final Fragment fragment;
    public final FrameLayout layout;

    public FingerprintFragmentHolder(HolderOwner fingerprint, Fragment fragment, FrameLayout layout) {
        super();

        this.fingerprint = fingerprint;
        this.fragment = fragment;
        this.layout = layout;
    }
}
