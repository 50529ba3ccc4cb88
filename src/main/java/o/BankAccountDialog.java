/*
 * Shows a confirmation dialog for a bank account's title, number and name, with Yes and Cancel
 * buttons. The constructor inflates the layout, confirms that every required child view exists,
 * keeps the used ones in an AccountViewHolder, removes the window title bar and sets the content
 * view. onCreate then fills the three texts from the stored fields and attaches click dispatchers
 * to both buttons. The two callbacks are public fields, so code outside this class can reach them.
 * The holder is built only in the constructor, so onCreate relies on construction having
 * succeeded.
 */
package o;

import app.ContainerLayout;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.obnetix.sdk.main.feature.bankingwidget.presentation.ClickDispatcher;
import com.obnetix.sdk.main.feature.bankingwidget.presentation.activity.ViewClickDispatcher;

import id.melsano.R;

@StabilityInferred(parameters = 0)
public final class BankAccountDialog extends Dialog {
    private String title;
    private String accountNumber;
    private String accountName;
    public final Callback<CallbackResult> yesCallback;
    public final Callback<CallbackResult> cancelCallback;
    /**
     * Set once in the constructor, and only when every lookup succeeds; otherwise construction
     * throws and this stays unset.
     */
    private AccountViewHolder views;

    public BankAccountDialog(
            HostContext context,
            String title,
            String accountNumber,
            String accountName,
            Callback yesCallback,
            Callback cancelCallback
    ) {
        super(context);
        // accountNumber and accountName are checked for null here, but title is not, so a null
        // title is stored and later passed to setText.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        this.title = title;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.yesCallback = yesCallback;
        this.cancelCallback = cancelCallback;

        // The root is inflated without a parent; it is attached later through setContentView.
        View viewRoot = getLayoutInflater().inflate(2131558704, null, false);
        // i always holds the id of the view being looked up, so that on any failure the exception
        // below can name the first view that was missing.
        int i = R.id.account_name;
        TextView accountName1 = (TextView) ViewFinder.findChildViewById(R.id.account_name, viewRoot);
        if (accountName1 != null) {
            i = R.id.account_number;
            TextView accountNumber1 = (TextView) ViewFinder.findChildViewById(R.id.account_number, viewRoot);
            if (accountNumber1 != null) {
                i = R.id.bank_name;
                TextView bankName = (TextView) ViewFinder.findChildViewById(R.id.bank_name, viewRoot);
                if (bankName != null) {
                    i = R.id.btn_cancel;
                    Button btnCancel = (Button) ViewFinder.findChildViewById(R.id.btn_cancel, viewRoot);
                    if (btnCancel != null) {
                        i = R.id.btn_yes;
                        Button btnYes = (Button) ViewFinder.findChildViewById(R.id.btn_yes, viewRoot);
                        if (btnYes != null) {
                            i = R.id.iv_content;
                            ImageView ivContent = (ImageView) ViewFinder.findChildViewById(R.id.iv_content, viewRoot);
                            if (ivContent != null) {
                                i = R.id.separator_account_name;
                                // The three separator views are looked up only so that their
                                // absence fails construction; they are not kept in the holder.
                                View separatorAccountName = ViewFinder.findChildViewById(R.id.separator_account_name, viewRoot);
                                if (separatorAccountName != null) {
                                    i = R.id.separator_bank_name;
                                    View separatorBankName = ViewFinder.findChildViewById(R.id.separator_bank_name, viewRoot);
                                    if (separatorBankName != null) {
                                        i = R.id.separator_bank_number;
                                        View separatorBankNumber = ViewFinder.findChildViewById(R.id.separator_bank_number, viewRoot);
                                        if (separatorBankNumber != null) {
                                            i = R.id.tv_account_name;
                                            TextView tvAccountName = (TextView) ViewFinder.findChildViewById(R.id.tv_account_name, viewRoot);
                                            if (tvAccountName != null) {
                                                i = R.id.tv_account_number;
                                                TextView tvAccountNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_account_number, viewRoot);
                                                if (tvAccountNumber != null) {
                                                    i = R.id.tv_bank_name;
                                                    TextView tvBankName = (TextView) ViewFinder.findChildViewById(R.id.tv_bank_name, viewRoot);
                                                    if (tvBankName != null) {
                                                        i = R.id.tv_title;
                                                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, viewRoot);
                                                        if (tvTitle != null) {
                                                            // The root is cast to ContainerLayout, so a layout
                                                            // whose root has another type throws
                                                            // ClassCastException here.
                                                            views = new AccountViewHolder((ContainerLayout) viewRoot, btnCancel, btnYes, ivContent, tvAccountName, tvAccountNumber, tvBankName, tvTitle);
                                                            Window window = getWindow();
                                                            if (window != null) {
                                                                // Window features have to be requested before
                                                                // content is set, which is why this comes before
                                                                // setContentView.
                                                                window.requestFeature(1);
                                                            }
                                                            setContentView((View) viewRoot);
                                                            // Returning here skips the throw below, which is
                                                            // reached only when one of the lookups returned
                                                            // null.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id stored in i. For example, if btn_yes is absent, i equals
        // R.id.btn_yes and the message ends with that view's full resource name.
        String missingId = viewRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the holder that the constructor filled in, so onCreate runs only on a dialog that
        // was fully built.
        AccountViewHolder views = this.views;
        ((TextView) views.tvTitle)
                .setText(title);
        views.tvAccountNumber.setText(accountNumber);
        views.tvAccountName.setText(accountName);
        ((Button) views.btnCancel).setOnClickListener(new ClickDispatcher(this, 27));
        views.btnYes.setOnClickListener(new ViewClickDispatcher(this, 26));
    }
}
