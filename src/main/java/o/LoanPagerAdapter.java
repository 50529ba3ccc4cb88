/*
 * Supplies a fixed set of four loan tab fragments to a pager, building all of them in the
 * constructor. Each fragment gets an argument bundle with the portfolio type, loan type and loan
 * id, and the first and third tabs also get the ribbon text. createFragment and getItemCount only
 * read the list built there, so the page count never changes after construction.
 */
package o;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import id.melsano.core.utils.CommonUtilsKt;

import java.util.List;

import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class LoanPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Only the constructor sets this, and the list order is the tab order.
     */
    private List<Fragment> pages;

    @Override
    public final Fragment createFragment(int position) {
        // Returns the prebuilt instance rather than a new one, and a position outside 0..3 throws
        // IndexOutOfBoundsException.
        return this.pages.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    public LoanPagerAdapter(FragmentManagerRef fm, String loanType, String portfolioType, int loanId, String ribbon) {
        super(fm);
        Pair[] firstArgs = new Pair[4];
        firstArgs[0] = new Pair("type_portfolio", portfolioType);
        firstArgs[1] = new Pair("loan_type", loanType);
        // The id is boxed as an Integer, so bundleOf stores it as an int entry.
        firstArgs[2] = new Pair("loan_id", Integer.valueOf(loanId));
        firstArgs[3] = new Pair("ribbon", ribbon);
        FirstLoanTabFragment firstTab = (FirstLoanTabFragment) CommonUtilsKt.withArgs(new FirstLoanTabFragment(), BundleKt.bundleOf(firstArgs));
        Pair[] secondArgs = new Pair[3];
        secondArgs[0] = new Pair("type_portfolio", portfolioType);
        secondArgs[1] = new Pair("loan_type", loanType);
        secondArgs[2] = new Pair("loan_id", Integer.valueOf(loanId));
        SecondLoanTabFragment secondTab = (SecondLoanTabFragment) CommonUtilsKt.withArgs(new SecondLoanTabFragment(), BundleKt.bundleOf(secondArgs));
        Pair[] thirdArgs = new Pair[4];
        thirdArgs[0] = new Pair("type_portfolio", portfolioType);
        thirdArgs[1] = new Pair("loan_type", loanType);
        thirdArgs[2] = new Pair("loan_id", Integer.valueOf(loanId));
        thirdArgs[3] = new Pair("ribbon", ribbon);
        ThirdLoanTabFragment thirdTab = (ThirdLoanTabFragment) CommonUtilsKt.withArgs(new ThirdLoanTabFragment(), BundleKt.bundleOf(thirdArgs));
        Pair[] fourthArgs = new Pair[3];
        fourthArgs[0] = new Pair("type_portfolio", portfolioType);
        fourthArgs[1] = new Pair("loan_type", loanType);
        fourthArgs[2] = new Pair("loan_id", Integer.valueOf(loanId));
        FourthLoanTabFragment fourthTab = (FourthLoanTabFragment) CommonUtilsKt.withArgs(new FourthLoanTabFragment(), BundleKt.bundleOf(fourthArgs));
        // Positions follow this array, so the first tab is at 0 and the fourth at 3.
        this.pages = ListUtils.listOf(new Fragment[]{firstTab, secondTab, thirdTab, fourthTab});
    }
}
