/*
 * Holds the display settings of one chart data set and serves them through the ChartDataSet
 * getters: label, axis side, legend form, visibility, highlight and value flags, plus a color list
 * and a value color list. The constructor seeds each color list with one entry, and the indexed
 * color getters cycle through a list by taking the index modulo its size. Apart from the public
 * label, only setColor, hide and setHoverEnterEvent change state after construction.
 */
package o;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends DataSetEntry> implements ChartDataSet<T> {
    private ArrayList colors = null;
    private transient HoverEnterEvent hoverEnterEvent;
    public String label = "DataSet";
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;
    private Legend.LegendForm legendForm = Legend.LegendForm.DEFAULT;
    /**
     * Both start as NaN, and since they are private nothing outside this class assigns them.
     */
    private float yMax = Float.NaN;
    private float yMin = Float.NaN;
    private boolean visible = true;
    private ChartPoint BindingHolder = new ChartPoint();
    private float initialIndex = 17.0f;
    private boolean valuesEnabled = true;
    private boolean highlightEnabled = true;
    private ArrayList valueColors = null;

    @Override // o.ChartDataSet
    public final float getYMin() {
        return this.yMin;
    }

    @Override // o.ChartDataSet
    public final float getInitialIndex() {
        return this.initialIndex;
    }

    @Override // o.ChartDataSet
    public final int getColor(int i) {
        ArrayList arrayList = this.colors;
        // Wraps the index: with three colors, i = 7 gives 7 % 3 = 1, the second color. An empty
        // list would make the modulo divide by zero, so colors must keep at least one entry, and a
        // negative i gives a negative remainder that get rejects.
        return ((Integer) arrayList.get(i % arrayList.size())).intValue();
    }

    @Override // o.ChartDataSet
    public final boolean isHoverEnterEventNull() {
        return this.hoverEnterEvent == null;
    }

    @Override // o.ChartDataSet
    public final boolean isValuesEnabled() {
        return this.valuesEnabled;
    }

    @Override // o.ChartDataSet
    public final YAxis.AxisDependency getAxisDependency() {
        return this.axisDependency;
    }

    @Override // o.ChartDataSet
    public final int getColor() {
        // Returns the first color and throws if the list is empty.
        return ((Integer) this.colors.get(0)).intValue();
    }

    @Override // o.ChartDataSet
    public final boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override // o.ChartDataSet
    public final int getValueColor(int i) {
        ArrayList arrayList = this.valueColors;
        return ((Integer) arrayList.get(i % arrayList.size())).intValue();
    }

    @Override // o.ChartDataSet
    public final Legend.LegendForm getLegendForm() {
        return this.legendForm;
    }

    @Override // o.ChartDataSet
    public final boolean isDrawValues() {
        return this.drawValues;
    }

    @Override // o.ChartDataSet
    public final ChartPoint getBindingHolder() {
        return this.BindingHolder;
    }

    @Override // o.ChartDataSet
    public final String getLabel() {
        return this.label;
    }

    @Override // o.ChartDataSet
    public final List<Integer> getColors() {
        return this.colors;
    }

    @Override // o.ChartDataSet
    public final float getYMax() {
        return this.yMax;
    }

    public BaseDataSet(String str) {
        ArrayList arrayList = new ArrayList();
        this.colors = arrayList;
        this.valueColors = new ArrayList();
        // Each list starts with one entry, which keeps the modulo in the indexed getters from
        // dividing by zero.
        arrayList.add(Color.rgb(140, 234, 255));
        this.valueColors.add(-16777216);
        this.label = str;
    }

    @Override // o.ChartDataSet
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // o.ChartDataSet
    public final void hide() {
        this.visible = false;
    }

    @Override // o.ChartDataSet
    public final void setHoverEnterEvent(Image image) {
        // A null image is ignored, so once set, the hover event cannot be cleared back to null
        // through this method.
        if (image == null) {
            return;
        }
        this.hoverEnterEvent = image;
    }

    @Override // o.ChartDataSet
    public final HoverEnterEvent getHoverEnterEvent() {
        // Falls back to the shared default when none was set, so callers never get null here.
        if (this.hoverEnterEvent == null) {
            return DefaultHoverEnterEvent.INSTANCE;
        }
        return this.hoverEnterEvent;
    }

    public final void setColor(int i) {
        // Recreates the list if it is null, then replaces every color with the single given one.
        if (this.colors == null) {
            this.colors = new ArrayList();
        }
        this.colors.clear();
        this.colors.add(Integer.valueOf(i));
    }
}
