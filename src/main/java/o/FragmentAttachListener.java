package o;

import androidx.fragment.app.Fragment;

/**
 * Single-method callback that receives a FragmentRegistry and the Fragment being attached.
 */
public interface FragmentAttachListener {
    void onFragmentAttached(FragmentRegistry manager, Fragment fragment);
}
