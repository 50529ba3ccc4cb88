/*
 * Adds nothing beyond passing its entries, or none, to the ChartEntryCollection constructors.
 */
package o;

public abstract class ChartEntryList<T extends ChartEntry<? extends DataSetEntry>> extends ChartEntryCollection<T> {
    public ChartEntryList() {
    }

    public ChartEntryList(T... entries) {
        super(entries);
    }
}
