/*
 * Shows an announcement as a bottom sheet: onCreateDialog adds a show listener to the dialog,
 * onCreateView inflates the layout and gathers its button, image and two text views into a
 * binding, and onViewCreated gives the action button its click listener. The binding field links
 * the two view callbacks, so onCreateView must succeed before onViewCreated can use it.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.melsano.R;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AnnouncementDialogFragment extends BottomSheetDialogFragment {
    public static final int stable;
    private AnnouncementBinding binding;

    static {
        stable = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        onCreateDialog.setOnShowListener(new BottomSheetShowListener());
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_announcement, viewGroup, false);
        // i holds the ID of the first view found missing; it starts at the button and each failed
        // lookup below replaces it, so the exception names the right view.
        int i = R.id.btn_action;
        Button button = (Button) ViewFinder.findChildViewById(R.id.btn_action, inflate);
        if (button != null) {
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_announcement, inflate);
            if (imageView != null) {
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_desc1, inflate);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_title, inflate);
                    if (textView2 != null) {
                        // The cast holds only if the layout's root is a CoordinatorLayout; that
                        // root becomes both the binding root and the returned view.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        this.binding = new AnnouncementBinding(coordinatorLayout, button, imageView, textView, textView2);
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                        return coordinatorLayout;
                    }
                    i = R.id.tv_title;
                } else {
                    i = R.id.tv_desc1;
                }
            } else {
                i = R.id.iv_announcement;
            }
        }
        // Reached when any of the four lookups returns null; for example, a missing title leaves i
        // at R.id.tv_title, so the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnnouncementBinding announcementBinding = this.binding;
        // binding is still null if onCreateView never ran or threw; the Kotlin helper then throws,
        // and throw null only marks that the path ends here.
        if (announcementBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) announcementBinding.btnAction).setOnClickListener(new FragmentClickListener(this, 2));
    }
}
