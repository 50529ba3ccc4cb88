/*
 * A constraint widget that keeps its child widgets in a list. Writing it to a solver cache writes
 * the container first and then each child in list order. Resetting it clears the children before
 * the base reset runs, and updateChildren descends into any nested containers.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ConstraintContainer() {
    }

    // Walks nested containers recursively.
    public void updateChildren() {
        // A null list ends the walk, and children that are not containers are skipped.
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.children.get(i);
            if (widget instanceof ConstraintContainer) {
                ((ConstraintContainer) widget).updateChildren();
            }
        }
    }

    @Override
    public final void write(SolverCache cache) {
        super.write(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).write(cache);
        }
    }

    @Override
    public void asInterface() {
        this.children.clear();
        super.asInterface();
    }

    public ConstraintContainer(byte b) {
        super(0, 0);
    }
}
