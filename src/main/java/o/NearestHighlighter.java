/*
 * Finds the chart point to highlight for a touch. It turns the touch pixel into an x value using
 * the left-axis transformer. For each highlight-enabled data set, it collects the entries at that
 * x, or at the nearest x when none match exactly, and maps each one back to pixels. Next it picks
 * the axis whose candidates lie vertically closest to the touch. It returns that axis's candidate
 * nearest in straight-line pixel distance within the chart's highlight limit. The candidate list
 * is instance state that each call clears and refills.
 */
package o;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public class NearestHighlighter<T extends GestureExclusionHost> implements HighlightFinder {
    public final T chart;

    private ArrayList candidates;

    public NearestHighlighter(T chart) {
        super();
        this.candidates = new ArrayList<HighlightPoint>();
        this.chart = chart;
    }

    @Override
    public HighlightPoint findHighlight(float f, float f1) {
        AxisGestureDetector transformer = this.chart.transformerFor(YAxis.AxisDependency.LEFT);
        // The pooled offset holds the converted value only until it is recycled below, so x is
        // copied out first.
        DragOffset coords = DragOffset.obtain(0.0, 0.0);

        transformer.pixelsToValue(f, f1, coords);
        float xposVal = (float)coords.x;
        DragOffset.recycle(coords);
        // Clears candidates from the previous touch before collecting new ones.
        this.candidates.clear();

        ChartDataBase highData = this.focusedBounds();

        int dataSetCount;
        if(highData != null) {
            // A chart with no data-set list is treated as having zero sets, which leaves the
            // candidate list empty.
            if(highData.dataSets == null) {
                dataSetCount = 0;
            }
            else {
                dataSetCount = highData.dataSets.size();
            }
            for(int ind = 0; ind < dataSetCount; ++ind) {
                DataSeries set = highData.dataSetAt(ind);
                if(set.isHighlightEnabled()) {
                    DataSet.Rounding rounding = DataSet.Rounding.CLOSEST;
                    ArrayList found = new ArrayList<>();
                    List entries = set.entriesForX(xposVal);
                    // No entry sits exactly at the touched x, so the nearest entry is looked up.
                    // Then all entries sharing that entry's x are taken, not only that one entry.
                    if(entries.size() == 0) {
                        DataSetEntry closest = set.entryForX(xposVal, Float.NaN, rounding);
                        if(closest != null) {
                            entries = set.entriesForX(closest.getX());
                        }
                    }

                    if(entries.size() != 0) {
                        for(Object item: entries) {
                            DataSetEntry entry = (DataSetEntry)item;
                            // Each set is projected with the transformer of its own axis, so left
                            // and right sets map to pixels differently.
                            AxisGestureDetector pointTransformer = this.chart.transformerFor(set.axisDependency());

                            // map the entry's values to pixel coordinates
                            float[] pts = pointTransformer.pointBuffer;
                            pts[0] = entry.getX();
                            pts[1] = entry.getY();
                            // The matrices apply in order: values to chart space, then the touch
                            // zoom and pan, then the view offsets. The point buffer belongs to the
                            // transformer and is overwritten for every entry.
                            pointTransformer.valueMatrix.mapPoints(pts);
                            pointTransformer.viewPort.touchMatrix.mapPoints(pts);
                            pointTransformer.offsetMatrix.mapPoints(pts);

                            DragOffset pixel = DragOffset.obtain(pts[0], pts[1]);
                            HighlightPoint highlight = new HighlightPoint(entry.getX(), entry.getY(), ((float)pixel.x), ((float)pixel.y), ind, set.axisDependency());
                            found.add(highlight);
                        }
                    }

                    this.candidates.addAll(found);
                }
            }
        }

        HighlightPoint result = null;
        // Returns null when no highlight-enabled set produced any candidate.
        if(this.candidates.isEmpty()) {
            return result;
        }

        YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
        float position = this.nearestDistance(this.candidates, f1, axis);
        YAxis.AxisDependency right = YAxis.AxisDependency.RIGHT;
        // Ties go to the right axis. An axis with no candidates scores Float.MAX_VALUE and so
        // loses to the other. For example, left at 10 px and right at 4 px selects right.
        if(!(position < this.nearestDistance(this.candidates, f1, right))) {
            axis = right;
        }

        // Candidates farther than the chart's maximum highlight distance are ignored, so the
        // result can be null even when candidates exist.
        float closestDistance = this.chart.maxHighlightDistance();
        for(int ind = 0; ind < this.candidates.size(); ++ind) {
            HighlightPoint value = (HighlightPoint)this.candidates.get(ind);
            if(axis == null || value.axisDependency == axis) {
                position = this.distance(f, f1, value.xPx, value.yPx);
                if(position < closestDistance) {
                    closestDistance = position;
                    result = value;
                }
            }
        }

        return result;
    }

    public AxisChartData focusedBounds() {
        return this.chart.chartData();
    }

    public float distance(float f, float f1, float f2, float f3) {
        // Euclidean pixel distance; for example, offsets of 3 and 4 give 5.
        return (float)Math.hypot((((double)(f - f2))), (((double)(f1 - f3))));
    }

    private static float nearestDistance(ArrayList list, float f, YAxis.AxisDependency axis) {
        // Stays at Float.MAX_VALUE when no candidate belongs to the given axis.
        float dst = Float.MAX_VALUE;
        for(int i = 0; i < list.size(); ++i) {
            HighlightPoint point = (HighlightPoint)list.get(i);
            if(point.axisDependency == axis) {
                // Only the vertical distance counts when choosing the axis.
                float cdis = Math.abs(point.yPx - f);
                if(cdis < dst) {
                    dst = cdis;
                }
            }
        }

        return dst;
    }
}
