/*
 * Holds a list of chart data sets and caches their overall x and y bounds, plus separate y bounds
 * for data sets bound to the left axis and to the right axis. calcMinMax fills these caches. The
 * varargs constructor calls it at once, while the no-argument constructor leaves every bound at
 * its sentinel until calcMinMax is called. getYMin and getYMax fall back to the other axis when
 * the requested axis has no data sets. For example, with L1 y in [2,5], R1 y in [-1,3] and L2 y in
 * [0,8], yMin is -1, yMax is 8, the left bounds are [0,8] and the right bounds are [-1,3].
 */
package o;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChartData<T extends DataSet<? extends DataSetEntry>> {
    /**
     * -3.4028235E38f equals -Float.MAX_VALUE, so any real maximum replaces it, just as any real
     * minimum replaces Float.MAX_VALUE.
     */
    public float yMax = -3.4028235E38f;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -3.4028235E38f;
    public float xMin = Float.MAX_VALUE;
    private float leftYMax = -3.4028235E38f;
    private float leftYMin = Float.MAX_VALUE;
    private float rightYMax = -3.4028235E38f;
    private float rightYMin = Float.MAX_VALUE;

    /**
     * A raw list whose elements are cast to DataSet wherever they are read.
     */
    public final ArrayList dataSets;

    public ChartData() {
        this.dataSets = new ArrayList();
    }

    /**
     * An empty list gives 0.
     */
    public final int getEntryCount() {
        int count = 0;
        for (DataSet dataSet : (ArrayList<DataSet>) this.dataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    public final float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            float value = this.leftYMin;
            // A leftYMin still at the sentinel means no left-axis set was found, so the right
            // value is used; if neither axis has sets, Float.MAX_VALUE is returned.
            return value == Float.MAX_VALUE ? this.rightYMin : value;
        }
        float value = this.rightYMin;
        return value == Float.MAX_VALUE ? this.leftYMin : value;
    }

    /**
     * A negative or out-of-range index gives null instead of throwing.
     */
    public final T getDataSetByIndex(int index) {
        ArrayList data = this.dataSets;
        if (data == null || index < 0 || index >= data.size()) {
            return null;
        }
        return (T) data.get(index);
    }

    public final void calcMinMax() {
        ArrayList dataSets = this.dataSets;
        if (dataSets == null) {
            return;
        }
        // The overall bounds are reset first, so a recalculation after data sets change starts
        // fresh instead of widening the old bounds.
        this.yMax = -3.4028235E38f;
        this.yMin = Float.MAX_VALUE;
        this.xMax = -3.4028235E38f;
        this.xMin = Float.MAX_VALUE;
        Iterator iterator = dataSets.iterator();
        while (iterator.hasNext()) {
            DataSet dataSet = (DataSet) iterator.next();
            if (this.yMax < dataSet.getYMax()) {
                this.yMax = dataSet.getYMax();
            }
            if (this.yMin > dataSet.getYMin()) {
                this.yMin = dataSet.getYMin();
            }
            if (this.xMax < dataSet.getXMax()) {
                this.xMax = dataSet.getXMax();
            }
            if (this.xMin > dataSet.getXMin()) {
                this.xMin = dataSet.getXMin();
            }
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                if (this.leftYMax < dataSet.getYMax()) {
                    this.leftYMax = dataSet.getYMax();
                }
                if (this.leftYMin > dataSet.getYMin()) {
                    this.leftYMin = dataSet.getYMin();
                }
            } else {
                if (this.rightYMax < dataSet.getYMax()) {
                    this.rightYMax = dataSet.getYMax();
                }
                if (this.rightYMin > dataSet.getYMin()) {
                    this.rightYMin = dataSet.getYMin();
                }
            }
        }
        // Per-axis bounds are reset here and then rebuilt by the two first-match searches below.
        this.leftYMax = -3.4028235E38f;
        this.leftYMin = Float.MAX_VALUE;
        this.rightYMax = -3.4028235E38f;
        this.rightYMin = Float.MAX_VALUE;
        // Per-axis bounds start from the first data set bound to that axis
        Iterator leftSearch = dataSets.iterator();
        DataSet firstLeft = null;
        while (leftSearch.hasNext()) {
            DataSet candidate = (DataSet) leftSearch.next();
            if (candidate.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                firstLeft = candidate;
                break;
            }
        }
        // When no data set uses the left axis, both left bounds keep their sentinels, and the
        // getters detect that to fall back to the right axis.
        if (firstLeft != null) {
            this.leftYMax = firstLeft.getYMax();
            this.leftYMin = firstLeft.getYMin();
            Iterator leftIterator = dataSets.iterator();
            while (leftIterator.hasNext()) {
                DataSet leftSet = (DataSet) leftIterator.next();
                if (leftSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (leftSet.getYMin() < this.leftYMin) {
                        this.leftYMin = leftSet.getYMin();
                    }
                    if (leftSet.getYMax() > this.leftYMax) {
                        this.leftYMax = leftSet.getYMax();
                    }
                }
            }
        }
        Iterator rightSearch = dataSets.iterator();
        DataSet firstRight = null;
        while (rightSearch.hasNext()) {
            DataSet candidate = (DataSet) rightSearch.next();
            if (candidate.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                firstRight = candidate;
                break;
            }
        }
        // Mirrors the left-axis pass for sets bound to RIGHT.
        if (firstRight != null) {
            this.rightYMax = firstRight.getYMax();
            this.rightYMin = firstRight.getYMin();
            Iterator rightIterator = dataSets.iterator();
            while (rightIterator.hasNext()) {
                DataSet rightSet = (DataSet) rightIterator.next();
                if (rightSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    if (rightSet.getYMin() < this.rightYMin) {
                        this.rightYMin = rightSet.getYMin();
                    }
                    if (rightSet.getYMax() > this.rightYMax) {
                        this.rightYMax = rightSet.getYMax();
                    }
                }
            }
        }
    }

    public final float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            float value = this.leftYMax;
            // When no left-axis set exists, rightYMax is returned; if neither axis has sets, the
            // result is -Float.MAX_VALUE.
            return value == -3.4028235E38f ? this.rightYMax : value;
        }
        float value = this.rightYMax;
        return value == -3.4028235E38f ? this.leftYMax : value;
    }

    /**
     * Copies the given sets into a new list and computes every bound straight away.
     */
    public ChartData(T... datasets) {
        ArrayList list = new ArrayList();
        for (T dataSet : datasets) {
            list.add(dataSet);
        }
        this.dataSets = list;
        calcMinMax();
    }
}
