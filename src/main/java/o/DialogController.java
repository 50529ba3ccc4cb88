/*
 * Holds the state of an alert-style dialog: button texts, icons and click messages, title,
 * message, list and custom-view settings, plus layout resource ids read from the theme. Buttons
 * are configured through setButton, which stores one Message per button. The shared click listener
 * copies and sends that message, then posts a dismiss request. A ButtonHandler bound to the host
 * dialog runs both kinds of message, calling the button's listener or dismissing the dialog.
 * Static helpers center a button, search a view tree for text editors and swap a stub view for a
 * custom one.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogController {
    public NestedScrollView scrollView;
    public ListAdapter adapter;
    public final Window window;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public int neutralTextColor;
    public final int layoutResId;
    public final int listLayoutResId;
    public final Context context;
    public final DialogWindowHost dialog;
    public final View.OnClickListener buttonClickListener;
    public final int buttonLayoutResId;
    /**
     * Index of the checked list item; the constructor sets -1, meaning none is checked.
     */
    public int checkedItem;
    public Drawable negativeButtonIcon;
    public CharSequence negativeButtonText;
    public int negativeTextColor;
    public final boolean showTitle;
    public boolean titleChanged;
    public Button negativeButton;
    public final int singleChoiceLayoutResId;
    public int viewResId;
    public TextView messageView;
    public int sideLayoutResId;
    public ImageView iconView;
    public final int itemLayoutResId;
    /**
     * Resource id of the title icon; 0 means no resource icon, which setIcon treats as hide.
     */
    public int iconId;
    public int listItemIndex;
    public int positiveTextColor;
    public Drawable positiveIcon;
    public CharSequence positiveButtonText;
    public Message neutralButtonMessage;
    public Message negativeButtonMessage;
    public Message positiveButtonMessage;
    public RecycleListView listView;
    public final int multiChoiceLayoutResId;
    public Drawable neutralIcon;
    public Drawable icon;
    public Button positiveButton;
    public View customPanel;
    public TextView titleView;
    public CharSequence title;
    public View customTitleView;
    public CharSequence messageText;
    public final int bodyPadding;
    /**
     * setButton builds its messages on this handler and the click listener posts dismiss requests
     * to it, so both kinds of message share one queue.
     */
    public final ButtonHandler buttonHandler;

    /**
     * Reads layouts and padding from the theme's alert dialog style, creates the button handler
     * around the host dialog, and requests window feature 1 (no title) from the host.
     */
    public DialogController(Context context, DialogWindowHost dialogWindowHost, Window window) {
        this.titleChanged = false;
        this.iconId = 0;
        this.checkedItem = -1;
        this.listItemIndex = 0;
        this.buttonClickListener = new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                DialogController controller = DialogController.this;
                // Message.obtain copies the stored template, because a sent message may be
                // recycled after it is handled; sending the template itself would lose it for the
                // next click. A message is produced only for the clicked button, and only if that
                // button has one; otherwise the result is null.
                Message message = view == controller.positiveButton && controller.positiveButtonMessage != null ? Message.obtain(controller.positiveButtonMessage) : (view == controller.negativeButton && controller.negativeButtonMessage != null ? Message.obtain(controller.negativeButtonMessage) : (view == controller.neutralButton && controller.neutralButtonMessage != null ? Message.obtain(controller.neutralButtonMessage) : null));
                if (message != null) {
                    message.sendToTarget();
                }
                DialogWindowHost dialog = controller.dialog;
                // The dismiss request is posted on every click, even without a listener message:
                // what 1 with the dialog as obj makes ButtonHandler call dismiss. Listener
                // messages built by setButton target the same handler and are queued first, so the
                // listener runs before the dismissal.
                controller.buttonHandler.obtainMessage(1, dialog).sendToTarget();
            }
        };
        this.context = context;
        this.dialog = dialogWindowHost;
        this.window = window;
        this.buttonHandler = new ButtonHandler(dialogWindowHost);
        // Attributes are read by index into the styleable array. Missing resources read as 0, the
        // title flag defaults to true, and the padding defaults to 0 pixels. The array is recycled
        // right after, so it must not be read later.
        TypedArray typedArray = context.obtainStyledAttributes(null, DialogStyleables.alertDialog, androidx.biometric.R.attr.alertDialogStyle, 0);
        this.layoutResId = typedArray.getResourceId(0, 0);
        this.listLayoutResId = typedArray.getResourceId(2, 0);
        this.itemLayoutResId = typedArray.getResourceId(4, 0);
        this.multiChoiceLayoutResId = typedArray.getResourceId(5, 0);
        this.singleChoiceLayoutResId = typedArray.getResourceId(7, 0);
        this.buttonLayoutResId = typedArray.getResourceId(3, 0);
        this.showTitle = typedArray.getBoolean(6, true);
        this.bodyPadding = typedArray.getDimensionPixelSize(1, 0);
        typedArray.recycle();
        dialogWindowHost.supportRequestWindowFeature(1);
    }

    /**
     * Centers a button horizontally with weight 0.5 in its row. The layout params must be
     * LinearLayout.LayoutParams, or the cast throws ClassCastException.
     */
    public static void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)button.getLayoutParams();
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Depth-first search that visits children from last to first and returns true as soon as any
     * view in the tree reports that it is a text editor. A leaf that is not an editor gives false.
     */
    public static boolean hasEditText(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int n = viewGroup.getChildCount();
            while (n > 0) {
                --n;
                if (DialogController.hasEditText(viewGroup.getChildAt(n))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Assigns text, click message and icon to a button by id: -1 is positive, -2 negative and -3
     * neutral; any other id throws IllegalArgumentException. A caller-supplied message wins.
     * Otherwise a non-null listener is wrapped in a handler message whose what is the id and whose
     * obj is the listener. Example: setButton(-2, "Cancel", l, null, null) stores what -2, so a
     * click runs l.onClick(dialog, -2). With neither a message nor a listener, the stored message
     * is null and a click only dismisses.
     */
    public final void setButton(int n, CharSequence charSequence, DialogInterface.OnClickListener onClickListener, Message message, Drawable drawable) {
        Message message2 = message;
        if (message == null) {
            message2 = message;
            if (onClickListener != null) {
                message2 = this.buttonHandler.obtainMessage(n, onClickListener);
            }
        }
        if (n != -3) {
            if (n != -2) {
                if (n == -1) {
                    this.positiveButtonText = charSequence;
                    this.positiveButtonMessage = message2;
                    this.positiveIcon = drawable;
                    return;
                }
                throw new IllegalArgumentException("Button does not exist");
            }
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = message2;
            this.negativeButtonIcon = drawable;
            return;
        }
        this.neutralButtonText = charSequence;
        this.neutralButtonMessage = message2;
        this.neutralIcon = drawable;
    }

    /**
     * Clears any drawable icon so the resource id takes effect. If the icon view is not bound yet,
     * only the id is stored. Once the view is bound, 0 hides it (GONE) and any other id shows it
     * (VISIBLE) with that image.
     */
    public final void setIcon(int n) {
        this.icon = null;
        this.iconId = n;
        ImageView imageView = this.iconView;
        if (imageView != null) {
            if (n != 0) {
                imageView.setVisibility(0);
                this.iconView.setImageResource(this.iconId);
                return;
            }
            imageView.setVisibility(8);
        }
    }

    /**
     * Returns the view for a slot. With no custom view, the result is the stub itself, inflated
     * first if it is a ViewStub. With a custom view, the stub is removed from its parent and the
     * custom view is returned, likewise inflated if it is a ViewStub. The result is cast to
     * ViewGroup, so a non-group view throws ClassCastException; if both arguments are null, the
     * result is null.
     */
    public static ViewGroup replaceView(View customView, View stubView) {
        if (customView == null) {
            View result = stubView;
            if (stubView instanceof ViewStub) {
                result = ((ViewStub)stubView).inflate();
            }
            return (ViewGroup)result;
        }
        if (stubView != null) {
            ViewParent parent = stubView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(stubView);
            }
        }
        View result = customView;
        if (customView instanceof ViewStub) {
            result = ((ViewStub)customView).inflate();
        }
        return (ViewGroup)result;
    }

    /**
     * Created with the no-argument Handler constructor, so it handles messages on the looper of
     * the thread that built the controller.
     */
    public static final class ButtonHandler
    extends Handler {
        /**
         * Held weakly, so the handler does not keep the dialog reachable; get() may return null
         * after collection, and listeners then receive null.
         */
        public final WeakReference<DialogInterface> mDialog;

        public ButtonHandler(DialogInterface dialogInterface) {
            this.mDialog = new WeakReference<DialogInterface>(dialogInterface);
        }

        @Override
        public final void handleMessage(Message message) {
            // what -1, -2 or -3 is a button click whose obj is the listener; what 1 dismisses the
            // dialog in obj; any other code is ignored.
            int n = message.what;
            if (n != -3 && n != -2 && n != -1) {
                if (n == 1) {
                    ((DialogInterface)message.obj).dismiss();
                }
            } else {
                ((DialogInterface.OnClickListener)message.obj).onClick(this.mDialog.get(), message.what);
            }
        }
    }

    /**
     * Settings gathered before the dialog exists, such as texts, listeners, list items, choice
     * mode and custom views.
     */
    public static final class AlertParams {
        public int checkedItemDefault;
        public CharSequence neutralButtonText;
        public DialogInterface.OnKeyListener onKeyListener;
        public int customViewResId;
        public boolean isCancelable;
        public boolean isSingleChoice;
        public boolean isMultiChoice;
        public boolean checkable;
        public CharSequence[] items;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener neutralButtonListener;
        public Drawable customTitleIcon;
        public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
        public AdapterView.OnItemSelectedListener onItemSelectedListener;
        public String labelColumn;
        public Cursor cursor;
        public String isCheckedColumn;
        public boolean[] checkedItems;
        public DialogInterface.OnClickListener positiveButtonListener;
        public final Context context;
        public final LayoutInflater inflater;
        public DialogInterface.OnCancelListener onCancelListener;
        public CharSequence message;
        public View view;
        public View customTitleView;
        public CharSequence positiveButtonText;
        public CharSequence negativeButtonText;
        public Drawable negativeButtonIcon;
        public int viewLayout;
        public DialogInterface.OnDismissListener onDismissListener;
        public int themeId;
        public int iconId;
        public CharSequence title;
        public Drawable iconDrawable;
        public DialogInterface.OnClickListener negativeButtonListener;
        public DialogInterface.OnClickListener itemClickListener;
        public Drawable positiveButtonIcon;
        public int checkedItemIndex;
        public int titleResId;

        /**
         * Defaults are no checked item (-1), cancelable and not checkable; the inflater comes from
         * the context's layout inflater service.
         */
        public AlertParams(ContextThemeWrapper contextThemeWrapper) {
            this.checkedItemIndex = -1;
            this.checkable = false;
            this.checkedItemDefault = 0;
            this.context = contextThemeWrapper;
            this.isCancelable = true;
            this.inflater = (LayoutInflater)contextThemeWrapper.getSystemService("layout_inflater");
        }
    }

    public static class RecycleListView
    extends ListView {
        public final int bottomPadding;
        public final int topPadding;

        public RecycleListView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, DialogStyleables.recycleListView);
            // -1 marks a padding attribute that was not set.
            this.topPadding = typedArray.getDimensionPixelOffset(0, -1);
            this.bottomPadding = typedArray.getDimensionPixelOffset(1, -1);
            typedArray.recycle();
        }
    }

    /**
     * Puts each item's text into android.R.id.text1 of layout n; an item's id is its position, and
     * ids are reported stable on that basis.
     */
    public static final class CharSequenceArrayAdapter
    extends ArrayAdapter<CharSequence> {
        public CharSequenceArrayAdapter(Context context, int n, CharSequence[] items) {
            super(context, n, android.R.id.text1, items);
        }

        @Override
        public final long getItemId(int n) {
            return n;
        }

        @Override
        public final boolean hasStableIds() {
            return true;
        }
    }
}
