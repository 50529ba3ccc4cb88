package com.obnetix.sdk.main.presentation.navigator.dialog;

import android.content.Context;

import com.obnetix.sdk.main.data.entity.ImageDialogData;
import com.obnetix.sdk.main.presentation.navigator.BaseDialogFragmentNavigator;
import com.obnetix.sdk.main.presentation.widget.ImageDialog;

/**
 * Navigator that opens dialog fragments, such as the image dialog.
 *
 * @param context the context the dialogs are shown in.
 */
public abstract class DialogNavigator extends BaseDialogFragmentNavigator {
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    public DialogNavigator(Context context) {
        super(context);
        this.context = context;
    }

    public final void openImageDialog(ImageDialogData dialogData) {
        // The dialog fragment is added under the tag "image_dialog_data"; lookups of this dialog
        // by tag must use the same string.
        this.loadDialogFragment(ImageDialog.Companion.newInstance(dialogData), "image_dialog_data");
    }
}
