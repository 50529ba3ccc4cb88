/*
 * Dialog button handler whose target means different things depending on type. A nonzero type
 * treats it as a DialogFragmentImpl and cancels that fragment's dialog. Type 0 treats it as a
 * DialogCallback and hands the click, with its which value, to CommonUtilsKt.onNegativeClick.
 */
package id.melsano.core.utils;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;

import common.BaseDialogFragment;
import common.DialogCallback;
import common.DialogFragmentImpl;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogButtonListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object target = this.target;
        if (type != 0) {
            BaseDialogFragment dialogFragment = (DialogFragmentImpl) target;
            int flags = DialogFragmentImpl.flags;
            // The check throws if the target is null. The null test on getDialog() then skips the
            // cancel when the fragment has no dialog. cancel() runs the dialog's cancel listener
            // and then dismisses it.
            Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        } else {
            CommonUtilsKt.onNegativeClick((DialogCallback) target, dialogInterface, which);
        }
    }
}
