/*
 * Holds the marketplace loans offered for comparison and keeps their checked and clickable flags
 * consistent. After a checked flag changes, updateSelectionState counts the checked loans. At
 * three or more it disables the unchecked ones, and below three it re-enables all of them. It then
 * republishes the same list through LiveData. uncheck finds a loan by its position among the
 * checked ones, while indexOf and countChecked only read the current list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.MarketplaceLoanModel;

import java.util.ArrayList;
import java.util.Iterator;

@StabilityInferred(parameters = 0)
public final class LoanCompareSelectionViewModel extends BaseViewModel {
	public final NewHopeRepository repository;
	/**
	 * One ArrayList instance is changed in place and set again so that observers are notified.
	 */
	public final MutableLiveData<ArrayList<MarketplaceLoanModel>> loans;
	public final MutableLiveData<Integer> checkedCount;
	public final MutableLiveData<Boolean> selectionEnabled;

	public LoanCompareSelectionViewModel(NewHopeRepository newHopeRepository) {
		super();
		Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
		this.repository = newHopeRepository;
		// Starts as an empty list rather than null.
		this.loans = new MutableLiveData(new ArrayList());
		this.checkedCount = new MutableLiveData();
		this.selectionEnabled = new MutableLiveData(false);
	}

	public final void updateSelectionState() {
		ArrayList loanList = (ArrayList)this.loans.getValue();
		if (loanList != null) {
			int count = 0;
			if (!loanList.isEmpty()) {
				Iterator iterator = loanList.iterator();

				while(iterator.hasNext()) {
					MarketplaceLoanModel it = (MarketplaceLoanModel)iterator.next();
					// The ++count < 0 test is true only when the int count overflows, and then
					// CollectionErrors throws.
					if (it.isChecked() && ++count < 0) {
						CollectionErrors.throwCountOverflow();
						throw null;
					}
				}
			}

			int checkedCount = count;
			// Once three loans are checked, the unchecked ones can no longer be selected
			if (checkedCount >= 3) {
				Iterator loanIterator = loanList.iterator();

				while(loanIterator.hasNext()) {
					MarketplaceLoanModel loan = (MarketplaceLoanModel)loanIterator.next();
					if (!loan.isChecked()) {
						loan.setClickable(false);
					}
				}
			} else {
				// Below three checked loans, every loan, checked or not, becomes clickable again.
				Iterator loanIterator = loanList.iterator();

				while(loanIterator.hasNext()) {
					((MarketplaceLoanModel)loanIterator.next()).setClickable(true);
				}
			}

			// Setting the same list instance again tells LiveData observers about the in-place
			// flag changes, and LiveData requires setValue on the main thread.
			this.loans.setValue(loanList);
		}

	}

	public final void uncheck(int index) {
		ArrayList loanList = (ArrayList)this.loans.getValue();
		if (loanList != null) {
			ArrayList checkedLoans = new ArrayList();
			Iterator iterator = loanList.iterator();

			while(iterator.hasNext()) {
				Object element = iterator.next();
				if (((MarketplaceLoanModel)element).isChecked()) {
					checkedLoans.add(element);
				}
			}

			// index counts only checked loans in list order: with A checked, B unchecked and C
			// checked, index 1 unchecks C, and an index past the last checked loan throws
			// IndexOutOfBoundsException.
			MarketplaceLoanModel loan = (MarketplaceLoanModel)checkedLoans.get(index);
			loan.setChecked(false);
		}

		// Recomputes clickability, which already republishes the list, and the next line publishes
		// it once more; with a null list nothing is unchecked and null is set again.
		this.updateSelectionState();
		this.loans.setValue(loanList);
	}

	public final int indexOf(MarketplaceLoanModel loan) {
		ArrayList loanList = (ArrayList)this.loans.getValue();
		Integer position = loanList != null ? loanList.indexOf(loan) : null;
		// Returns 0 both for the first loan and when the list is null, and ArrayList.indexOf gives
		// -1 for a loan not in the list.
		return position != null ? position : 0;
	}

	/**
	 * Counts checked loans with the same overflow-guarded loop as updateSelectionState, and
	 * returns 0 when the list is null or empty.
	 */
	public final int countChecked() {
		ArrayList itemList = (ArrayList)this.loans.getValue();
		Integer count = null;
		if (itemList != null) {
			int checked = 0;
			if (!itemList.isEmpty()) {
				Iterator iterator = itemList.iterator();

				while(iterator.hasNext()) {
					if (((MarketplaceLoanModel)iterator.next()).isChecked() && ++checked < 0) {
						CollectionErrors.throwCountOverflow();
						throw null;
					}
				}
			}
			count = checked;
		}

		return count != null ? count : 0;
	}
}
