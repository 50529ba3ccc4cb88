/*
 * The constructor builds the inner dialog completely: transparent background, width, outside-touch
 * and cancel behaviour. The setters then fill views found by id in dialogView. Because those views
 * exist from construction on, the setters can be called before or after show.
 */
package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.widget.TextView;

/**
 * Shows its content through a second AlertDialog built from custom_obnetix_alert_dialog; show and
 * dismiss act on both dialogs, and the setters return this for chaining.
 */
public final class ObnetixAlertDialog extends AlertDialog {

    /**
     * Built through the marker constructor, which only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * dialog holds the inflated layout, and dialogView is that layout's root, which every setter
     * searches by id.
     */
    public AlertDialog dialog;
    public View dialogView;

    @Override
    public final void dismiss() {
        // The inner dialog is closed first, then the outer one, so both always close together.
        this.dialog.dismiss();
        super.dismiss();
    }

    @Override
    public final void show() {
        // The inner dialog is shown after the outer one, so it is the later window of the two.
        super.show();
        this.dialog.show();
    }

    public ObnetixAlertDialog(Context context) {
        super(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflating with a null parent drops the root element's layout params, so the width is set
        // on the window further down instead.
        View view = this.getLayoutInflater().inflate(R.layout.custom_obnetix_alert_dialog, null);
        this.dialogView = view;
        builder.setView(this.dialogView);
        AlertDialog createdDialog = builder.create();
        this.dialog = createdDialog;
        Window window = this.dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so the default dialog frame is not drawn
            // behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Width is 85% of the screen width.
        Point point = new Point();
        // The screen size is read through the inner dialog's window manager. If the window,
        // manager or display is missing, point stays at (0,0).
        Window dialogWindow = this.dialog.getWindow();
        WindowManager windowManager = dialogWindow != null ? dialogWindow.getWindowManager() : null;
        Display display;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        } else {
            display = null;
        }

        if (display != null) {
            display.getSize(point);
        }

        dialogWindow = this.dialog.getWindow();
        if (dialogWindow != null) {
            // On a display 1080 pixels wide this gives (int)(1080 * 0.85) = 918 pixels wide. The
            // height is -2, which is WRAP_CONTENT. If the size was never read, the width is 0.
            dialogWindow.setLayout((int) (point.x * 0.85D), -2);
        }

        // Outside taps do nothing, but Back still cancels the inner dialog, and the cancel
        // listener then dismisses the outer one too.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setOnCancelListener(dialogInterface -> _init_$lambda_0(this, dialogInterface));
    }

    public static final void _init_$lambda_0(ObnetixAlertDialog this$0, DialogInterface dialogInterface) {
        this$0.dismiss();
    }

    /**
     * The caller's listener runs before the dialog closes, so it can still read the dialog's
     * views.
     */
    public static final void setLeftButton$lambda_7$lambda_6(Function0 $listener, ObnetixAlertDialog $alertDialog, View it) {
        $listener.invoke();
        $alertDialog.dismiss();
    }

    public static final void setRightButton$lambda_11$lambda_10(Function0 $listener, ObnetixAlertDialog $alertDialog, View it) {
        $listener.invoke();
        $alertDialog.dismiss();
    }

    public final ObnetixAlertDialog setLeftButton(String leftButtonText, Function0<Unit> listener) {
        // The layout must hold a ObnetixTextview with this id, or the cast throws.
        ObnetixTextview it = (ObnetixTextview) this.dialogView.findViewById(R.id.btnDialogNegative);
        // show() makes the button visible whatever visibility the layout gave it.
        ViewExtensionKt.show(it);
        it.setText(leftButtonText);
        // Each call replaces the earlier click listener, so calling setLeftButton twice keeps only
        // the last text and listener.
        it.setOnClickListener(view -> setLeftButton$lambda_7$lambda_6(listener, this, view));

        return this;
    }

    public final ObnetixAlertDialog setRightButton(String rightButtonText,
        Function0<Unit> listener) {
        // Needs the same ObnetixTextview cast as the left button, here for btnDialogPositive.
        ObnetixTextview it = (ObnetixTextview) this.dialogView.findViewById(R.id.btnDialogPositive);
        ViewExtensionKt.show(it);
        it.setText(rightButtonText);
        it.setOnClickListener(view -> setRightButton$lambda_11$lambda_10(listener, this, view));

        return this;
    }

    public final ObnetixAlertDialog setTitle(String title) {
        // A null or empty title hides the title view, so a later setTitle("") removes a title that
        // was set earlier.
        if (title == null || title.length() == 0) {
            TextView titleView = (TextView) this.dialogView.findViewById(R.id.tvDialogTitle);
            ViewExtensionKt.hide(titleView);
        } else {
            TextView titleView = (TextView) this.dialogView.findViewById(R.id.tvDialogTitle);
            ViewExtensionKt.show(titleView);
            titleView.setText(title);
        }

        return this;
    }

    public final ObnetixAlertDialog setMessage(String message) {
        if (message == null || message.length() == 0) {
            TextView messageView = (TextView) this.dialogView.findViewById(R.id.tvDialogMessage);
            ViewExtensionKt.hide(messageView);
        } else {
            TextView messageView = (TextView) this.dialogView.findViewById(R.id.tvDialogMessage);
            ViewExtensionKt.show(messageView);
            // The text is parsed as HTML, so a tag such as <b> renders as styling and a literal
            // '<' must be written as &lt;.
            messageView.setText(Html.fromHtml(message));
        }

        return this;
    }

    /**
     * Creates [ObnetixAlertDialog] instances.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Same as calling the constructor directly; the returned dialog is not shown yet.
         */
        public final ObnetixAlertDialog makeDialog(Context context) {
            return new ObnetixAlertDialog(context);
        }

        public Companion() {}
    }

}
