/*
 * Turns a Barrier widget into dependency-graph links and then into a solved position. apply sets
 * the type of the start node from barrierType (0 left, 1 right, 2 top, 3 bottom). It links that
 * node, in both directions, to the matching edge node of each referenced widget and to the
 * barrier's own run start and end nodes. update then reads the referenced edges back through
 * start.targets and resolves start to the extreme value plus the margin. applyToWidget copies that
 * value to the widget's x or y.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

/**
 * How a Barrier widget is solved.
 */
public final class BarrierRun extends WidgetRun {

    public BarrierRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void applyToWidget() {
        // Widgets that are not a Barrier are left untouched. Types 0 and 1 are horizontal, so the
        // value goes to x, and any other type goes to y.
        if (widget instanceof Barrier) {
            Barrier barrier = (Barrier) widget;
            int type = barrier.barrierType;
            switch (type) {
                case 0: // left
                case 1: // right
                    widget.setX(start.value);
                    break;
                case 2: // top
                case 3: // bottom
                default:
                    widget.setY(start.value);
                    break;
            }
        }
    }

    @Override
    public final void apply() {
        if (widget instanceof Barrier) {
            start.resolved = true;
            Barrier barrier = (Barrier) widget;

            int type = barrier.barrierType;
            // When allSolved is false, referenced widgets that are GONE get no links; when it is
            // true, every referenced widget is linked.
            boolean allSolved = barrier.allSolved;

            // A barrierType outside 0 to 3 matches no case, so no links are added and start keeps
            // no targets.
            switch (type) {
                case 0: {
                    start.type = DependencyNode.Type.LEFT;
                    // Only the first mWidgetsCount entries of mWidgets are read.
                    for (int i = 0; i < barrier.mWidgetsCount; i++) {
                        ConstraintWidget refWidget = barrier.mWidgets[i];
                        if (!allSolved && refWidget.getVisibility() == ConstraintWidget.GONE) {
                            continue;
                        }
                        DependencyNode node = refWidget.horizontalRun.start;
                        node.dependencies.add(start);
                        start.targets.add(node);
                    }
                    // Besides the referenced edges, start is linked both ways to the barrier's own
                    // horizontal start and end nodes.
                    start.dependencies.add(widget.horizontalRun.start);
                    widget.horizontalRun.start.targets.add(start);
                    start.dependencies.add(widget.horizontalRun.end);
                    widget.horizontalRun.end.targets.add(start);
                }
                break;
                case 1: {
                    start.type = DependencyNode.Type.RIGHT;
                    for (int i = 0; i < barrier.mWidgetsCount; i++) {
                        ConstraintWidget refWidget = barrier.mWidgets[i];
                        if (!allSolved && refWidget.getVisibility() == ConstraintWidget.GONE) {
                            continue;
                        }
                        DependencyNode node = refWidget.horizontalRun.end;
                        node.dependencies.add(start);
                        start.targets.add(node);
                    }
                    start.dependencies.add(widget.horizontalRun.start);
                    widget.horizontalRun.start.targets.add(start);
                    start.dependencies.add(widget.horizontalRun.end);
                    widget.horizontalRun.end.targets.add(start);

                }
                break;
                case 2: {
                    start.type = DependencyNode.Type.TOP;
                    for (int i = 0; i < barrier.mWidgetsCount; i++) {
                        ConstraintWidget refWidget = barrier.mWidgets[i];
                        if (!allSolved && refWidget.getVisibility() == ConstraintWidget.GONE) {
                            continue;
                        }
                        DependencyNode node = refWidget.verticalRun.start;
                        node.dependencies.add(start);
                        start.targets.add(node);
                    }
                    start.dependencies.add(widget.verticalRun.start);
                    widget.verticalRun.start.targets.add(start);
                    start.dependencies.add(widget.verticalRun.end);
                    widget.verticalRun.end.targets.add(start);

                }
                break;
                case 3: {
                    start.type = DependencyNode.Type.BOTTOM;

                    for (int i = 0; i < barrier.mWidgetsCount; i++) {
                        ConstraintWidget refWidget = barrier.mWidgets[i];
                        if (!allSolved && refWidget.getVisibility() == ConstraintWidget.GONE) {
                            continue;
                        }
                        DependencyNode node = refWidget.verticalRun.end;
                        node.dependencies.add(start);
                        start.targets.add(node);
                    }

                    start.dependencies.add(widget.verticalRun.start);
                    widget.verticalRun.start.targets.add(start);
                    start.dependencies.add(widget.verticalRun.end);
                    widget.verticalRun.end.targets.add(start);

                }
                break;
            }
        }
    }

    @Override
    public final void update() {
        // The cast assumes the widget is a Barrier; unlike the other methods there is no
        // instanceof check, so any other widget type throws ClassCastException here.
        Barrier barrier = (Barrier) widget;
        int type = barrier.barrierType;
        // Going by the code, max collects the smallest target value and min the largest, with -1
        // in max meaning no value seen yet. For example, targets 10 and 30 with margin 5 give 15
        // for a left or top barrier and 35 for a right or bottom one.
        int max = -1;
        int min = 0;
        for (DependencyNode node : start.targets) {
            int value = node.value;
            if (max == -1 || value < max) {
                max = value;
            }
            if (min < value) {
                min = value;
            }
        }
        // left and top barriers resolve to the smallest target value, the others to the largest
        if (type == 0 || type == 2) {
            start.resolve(max + barrier.margin);
        } else {
            start.resolve(min + barrier.margin);
        }
    }

    @Override
    public final void clean() {
        // Clearing run and invalidating start drop the state resolved in the previous pass.
        run = null;
        start.invalidate();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

}
