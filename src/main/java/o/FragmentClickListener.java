package o;

import android.view.View;

/**
 * Click listener of the app's fragments, chosen by the index it was created with; the target is the
 * fragment the action runs on.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public FragmentClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // The announcement's action button closes the sheet.
            case 2:
                ((AnnouncementDialogFragment) this.target).dismiss();
                return;
            // The changes sheet's action button closes the sheet.
            case 29:
                ((ChangesBottomSheet) this.target).dismiss();
                return;
        }
    }
}
