/*
 * Holds references to twenty-three child views of one layout and to its root ConstraintLayout. The
 * constructor copies each argument into the field of the same name without looking anything up or
 * checking it. getRoot returns the root passed first. Fourteen of the children are TextViews and
 * five are ConstraintLayouts, which is why positional arguments need care.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public final class LoanFragmentBinding implements ViewBinding {
    /**
     * All public fields are final and set once in the constructor. Their declaration order is
     * arbitrary and has no link to the argument order.
     */
    public final TextView tvBannerDesc;
    public final TextView tvBannerTitle;
    public final ConstraintLayout textSummaryOngoingFunding;
    public final ConstraintLayout textSummaryActiveFunding;
    public final TextView tvTotalCih;
    public final TextView tvTotalAccount;
    public final TextView tvTotalReturn;
    public final ConstraintLayout textSummaryLateRepayment;
    public final LinearLayout downloadMutasi;
    public final LinearLayout layoutUnverified;
    public final TextView tvSummaryFundingComplete;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvActiveFunding;
    /**
     * rootView is private and written only in the constructor, so getRoot returns the same root
     * instance on every call.
     */
    private ConstraintLayout rootView;
    public final TextView tvWithdrawal;
    public final TextView tvSummaryLateRepayment;
    public final TextView tvSummaryActiveFunding;
    public final TextView tvSummaryOngoingFunding;
    public final TextView tvPokok;
    public final ConstraintLayout cardProfit;
    public final TextView tvOngoingFunding;
    public final ConstraintLayout textSummaryFundingComplete;
    public final TextView tvLateFunding;
    public final ViewFlipper viewFlipper;

    /**
     * Arguments are positional, in the order of the layout's ids, which differs from the fields'.
     * Most share the TextView type, so a mix-up compiles silently; keep call sites in step.
     */
    public LoanFragmentBinding(ConstraintLayout rootView, ConstraintLayout cardProfit, LinearLayout downloadMutasi, LinearLayout layoutUnverified, SwipeRefreshLayout swipeRefresh, ConstraintLayout textSummaryActiveFunding, ConstraintLayout textSummaryFundingComplete, ConstraintLayout textSummaryLateRepayment, ConstraintLayout textSummaryOngoingFunding, TextView tvActiveFunding, TextView tvBannerDesc, TextView tvBannerTitle, TextView tvLateFunding, TextView tvOngoingFunding, TextView tvPokok, TextView tvSummaryActiveFunding, TextView tvSummaryFundingComplete, TextView tvSummaryLateRepayment, TextView tvSummaryOngoingFunding, TextView tvTotalAccount, TextView tvTotalCih, TextView tvTotalReturn, TextView tvWithdrawal, ViewFlipper viewFlipper) {
        // After the root, the parameters run in alphabetical order of their names, from cardProfit
        // to viewFlipper. A new view's parameter therefore belongs at its alphabetical position.
        // Nothing is null-checked, so a null argument leaves its field null.
        this.rootView = rootView;
        this.cardProfit = cardProfit;
        this.downloadMutasi = downloadMutasi;
        this.layoutUnverified = layoutUnverified;
        this.swipeRefresh = swipeRefresh;
        this.textSummaryActiveFunding = textSummaryActiveFunding;
        this.textSummaryFundingComplete = textSummaryFundingComplete;
        this.textSummaryLateRepayment = textSummaryLateRepayment;
        this.textSummaryOngoingFunding = textSummaryOngoingFunding;
        this.tvActiveFunding = tvActiveFunding;
        this.tvBannerDesc = tvBannerDesc;
        this.tvBannerTitle = tvBannerTitle;
        this.tvLateFunding = tvLateFunding;
        this.tvOngoingFunding = tvOngoingFunding;
        this.tvPokok = tvPokok;
        this.tvSummaryActiveFunding = tvSummaryActiveFunding;
        this.tvSummaryFundingComplete = tvSummaryFundingComplete;
        this.tvSummaryLateRepayment = tvSummaryLateRepayment;
        this.tvSummaryOngoingFunding = tvSummaryOngoingFunding;
        this.tvTotalAccount = tvTotalAccount;
        this.tvTotalCih = tvTotalCih;
        this.tvTotalReturn = tvTotalReturn;
        this.tvWithdrawal = tvWithdrawal;
        this.viewFlipper = viewFlipper;
    }

    @Override
    public final View getRoot() {
        // This returns the first constructor argument unchanged. That root has the type
        // ConstraintLayout, so it satisfies the View return type only while that class remains a
        // View subclass.
        return this.rootView;
    }
}
