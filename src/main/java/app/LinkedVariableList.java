/*
 * Stores one solver row's terms, each a variable id with a float coefficient, as a singly linked
 * list laid over three parallel arrays indexed by slot. Nodes are kept in ascending id order: put
 * and add walk from head to find an existing entry or the last smaller id, then link a new slot
 * after it. A free slot comes from lastIndex and filled, and when none is at hand, from a full
 * scan or a doubling of the arrays. Each insertion or removal also changes the variable's invoke
 * count and calls asBinder or asInterface on it with the row.
 */
package app;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Arrays;

public final class LinkedVariableList implements SolverRow.Variables {
    /**
     * Variable id per slot. remove writes -1 into the slot it frees, and the slot search looks for
     * -1 when reusing space.
     */
    private int[] variableIds;
    private float[] values;
    public final SolverRow row;
    /**
     * Next slot in the list for each slot, with -1 at the end. Together with head this sets list
     * order, which need not match slot order.
     */
    private int[] nextIndexes;
    /**
     * Before the arrays first fill, this is the highest slot handed out. Once filled is set, it is
     * a freed slot that the next insert tries first.
     */
    private int lastIndex = -1;
    private int currentSize;
    public final VariableCache cache;
    /**
     * Set once every slot has been used. This turns lastIndex from a rising counter into a hint
     * for a freed slot.
     */
    private boolean filled = false;
    /**
     * Slot of the node with the smallest id, or -1 when the row is empty.
     */
    private int head = -1;
    /**
     * Length of the three arrays, doubled on growth.
     */
    private int capacity = 8;

    public LinkedVariableList(SolverRow row, VariableCache cache) {
        this.variableIds = new int[this.capacity];
        this.nextIndexes = new int[this.capacity];
        this.values = new float[this.capacity];
        this.row = row;
        this.cache = cache;
    }

    @Override // app.SolverRow.Variables
    public final SolverVariable getVariable(int i) {
        int i2 = this.head;
        // Every walk stops at the -1 end marker or after currentSize nodes, whichever comes first.
        for (int i3 = 0; i2 != -1 && i3 < this.currentSize; i3++) {
            if (i3 == i) {
                return this.cache.indexedVariables[this.variableIds[i2]];
            }
            i2 = this.nextIndexes[i2];
        }
        return null;
    }

    @Override // app.SolverRow.Variables
    public final int getCurrentSize() {
        return this.currentSize;
    }

    @Override // app.SolverRow.Variables
    public final void divideByAmount(float f) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.currentSize; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / f;
            i = this.nextIndexes[i];
        }
    }

    @Override // app.SolverRow.Variables
    public final boolean contains(SolverVariable solverVariable) {
        int i = this.head;
        if (i == -1) {
            return false;
        }
        for (int i2 = 0; i != -1 && i2 < this.currentSize; i2++) {
            if (this.variableIds[i] == solverVariable.asBinder) {
                return true;
            }
            i = this.nextIndexes[i];
        }
        return false;
    }

    @Override // app.SolverRow.Variables
    public final float get(SolverVariable solverVariable) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.currentSize; i2++) {
            if (this.variableIds[i] == solverVariable.asBinder) {
                return this.values[i];
            }
            i = this.nextIndexes[i];
        }
        return 0.0f;
    }

    @Override // app.SolverRow.Variables
    public final float remove(SolverVariable solverVariable, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = i;
        for (int i3 = 0; i2 != -1 && i3 < this.currentSize; i3++) {
            if (this.variableIds[i2] == solverVariable.asBinder) {
                if (i2 == this.head) {
                    this.head = this.nextIndexes[i2];
                } else {
                    int[] iArr = this.nextIndexes;
                    iArr[i] = iArr[i2];
                }
                // asInterface(row) is called only when z is true, but the invoke count goes down
                // either way.
                if (z) {
                    solverVariable.asInterface(this.row);
                }
                solverVariable.invoke--;
                this.currentSize--;
                // The freed slot is marked -1. Once filled is set, it becomes the slot that put or
                // add tries next.
                this.variableIds[i2] = -1;
                if (this.filled) {
                    this.lastIndex = i2;
                }
                // The coefficient is still in its array after unlinking, so it can be returned.
                return this.values[i2];
            }
            i = i2;
            i2 = this.nextIndexes[i2];
        }
        return 0.0f;
    }

    @Override // app.SolverRow.Variables
    public final float substitute(SolverRow solverRow, boolean z) {
        // Example: this row holds 2 for x, and the other row, which defines x, holds 3 for y and
        // -1 for z. x is removed, 6 is added for y and -2 for z, and 2 is returned.
        float amount = get(solverRow.variable);
        remove(solverRow.variable, z);
        // If the variable is absent, amount is 0, every add below falls inside the ±0.001 cutoff,
        // and the row is left unchanged.
        SolverRow.Variables variables = solverRow.variables;
        int size = variables.getCurrentSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variables.getVariable(i);
            add(variable, variables.get(variable) * amount, z);
        }
        return amount;
    }

    @Override // app.SolverRow.Variables
    public final void negate() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.currentSize; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * -1.0f;
            i = this.nextIndexes[i];
        }
    }

    @Override
    public final String toString() {
        int i = this.head;
        String str = "";
        for (int i2 = 0; i != -1 && i2 < this.currentSize; i2++) {
            // Each entry appends " -> coefficient : variable" in list order.
            str = ((StringUtils.concat(str, " -> ") + this.values[i]) + " : ") + this.cache.indexedVariables[this.variableIds[i]];
            i = this.nextIndexes[i];
        }
        return str;
    }

    @Override // app.SolverRow.Variables
    public final float getValue(int i) {
        int i2 = this.head;
        for (int i3 = 0; i2 != -1 && i3 < this.currentSize; i3++) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndexes[i2];
        }
        return 0.0f;
    }

    @Override // app.SolverRow.Variables
    public final void clear() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.currentSize; i2++) {
            SolverVariable solverVariable = this.cache.indexedVariables[this.variableIds[i]];
            if (solverVariable != null) {
                solverVariable.asInterface(this.row);
            }
            i = this.nextIndexes[i];
        }
        this.head = -1;
        this.lastIndex = -1;
        this.filled = false;
        this.currentSize = 0;
    }

    @Override // app.SolverRow.Variables
    public final void put(SolverVariable solverVariable, float f) {
        // A coefficient of exactly 0 drops the term, with asInterface(row) called as in a removal
        // with z true.
        if (f == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int i = this.head;
        // In an empty row, the first term goes to slot 0.
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = solverVariable.asBinder;
            this.nextIndexes[0] = -1;
            solverVariable.invoke++;
            solverVariable.asBinder(this.row);
            this.currentSize++;
            // lastIndex counts up only while the arrays have not yet filled.
            if (!this.filled) {
                int i2 = this.lastIndex + 1;
                this.lastIndex = i2;
                int[] iArr = this.variableIds;
                if (i2 >= iArr.length) {
                    this.filled = true;
                    this.lastIndex = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i3 = i;
        int i4 = 0;
        int i5 = -1;
        // Looks for an existing entry to overwrite, while i5 keeps the last node whose id is
        // smaller, which becomes the insertion point.
        while (i3 != -1 && i4 < this.currentSize) {
            int i6 = this.variableIds[i3];
            int i7 = solverVariable.asBinder;
            if (i6 == i7) {
                this.values[i3] = f;
                return;
            }
            if (i6 < i7) {
                i5 = i3;
            }
            i3 = this.nextIndexes[i3];
            i4++;
        }
        int i8 = this.lastIndex;
        // Chooses a slot. Before filling it is lastIndex + 1. After filling it is lastIndex if
        // that slot still holds -1; otherwise it is capacity, which forces the search below.
        int i9 = this.filled ? this.variableIds[i8] != -1 ? this.capacity : i8 : i8 + 1;
        int[] iArr2 = this.variableIds;
        // When the chosen slot lies past the arrays but the count shows a free slot, the first
        // slot holding -1 is taken instead.
        if (i9 >= iArr2.length && this.currentSize < iArr2.length) {
            int i10 = 0;
            while (true) {
                int[] iArr3 = this.variableIds;
                if (i10 >= iArr3.length) {
                    break;
                } else if (iArr3[i10] == -1) {
                    i9 = i10;
                    break;
                } else {
                    i10++;
                }
            }
        }
        int i11 = this.capacity;
        // With no free slot, all three arrays double and the new term takes the first new slot.
        // Example: capacity 8 holding 8 terms becomes 16, the term goes to slot 8, and lastIndex
        // ends at 8.
        if (i9 >= i11) {
            i9 = this.variableIds.length;
            int i12 = i11 * 2;
            this.capacity = i12;
            this.filled = false;
            this.lastIndex = i9 - 1;
            this.values = Arrays.copyOf(this.values, i12);
            this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
        }
        this.variableIds[i9] = solverVariable.asBinder;
        this.values[i9] = f;
        // Links the node after the last smaller id, or in front of head when every id is larger,
        // which keeps ascending order.
        if (i5 != -1) {
            int[] iArr4 = this.nextIndexes;
            iArr4[i9] = iArr4[i5];
            iArr4[i5] = i9;
        } else {
            this.nextIndexes[i9] = this.head;
            this.head = i9;
        }
        solverVariable.invoke++;
        solverVariable.asBinder(this.row);
        this.currentSize++;
        if (!this.filled) {
            this.lastIndex++;
        }
        int i13 = this.currentSize;
        int[] iArr5 = this.variableIds;
        // A full count marks the arrays filled even when lastIndex is lower.
        if (i13 >= iArr5.length) {
            this.filled = true;
        }
        if (this.lastIndex >= iArr5.length) {
            this.filled = true;
            this.lastIndex = iArr5.length - 1;
        }
    }

    @Override // app.SolverRow.Variables
    public final void add(SolverVariable solverVariable, float f, boolean z) {
        // An amount within ±0.001 is ignored and leaves the row untouched.
        if (!(f > -0.001f && f < 0.001f)) {
            int i = this.head;
            if (i == -1) {
                this.head = 0;
                this.values[0] = f;
                this.variableIds[0] = solverVariable.asBinder;
                this.nextIndexes[0] = -1;
                solverVariable.invoke++;
                solverVariable.asBinder(this.row);
                this.currentSize++;
                if (!this.filled) {
                    int i2 = this.lastIndex + 1;
                    this.lastIndex = i2;
                    int[] iArr = this.variableIds;
                    if (i2 >= iArr.length) {
                        this.filled = true;
                        this.lastIndex = iArr.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int i3 = i;
            int i4 = 0;
            int i5 = -1;
            while (i3 != -1 && i4 < this.currentSize) {
                int i6 = this.variableIds[i3];
                int i7 = solverVariable.asBinder;
                if (i6 == i7) {
                    float[] fArr = this.values;
                    // A sum within ±0.001 becomes 0 and the term is unlinked. Example: 0.5 plus
                    // -0.4995 gives 0.0005, which is snapped to 0.
                    float f2 = fArr[i3] + f;
                    if (f2 > -0.001f && f2 < 0.001f) {
                        f2 = 0.0f;
                    }
                    fArr[i3] = f2;
                    if (f2 == 0.0f) {
                        if (i3 == this.head) {
                            this.head = this.nextIndexes[i3];
                        } else {
                            int[] iArr = this.nextIndexes;
                            iArr[i5] = iArr[i3];
                        }
                        if (z) {
                            solverVariable.asInterface(this.row);
                        }
                        // Once filled is set, the removed term's slot becomes the next slot tried.
                        if (this.filled) {
                            this.lastIndex = i3;
                        }
                        solverVariable.invoke--;
                        this.currentSize--;
                        return;
                    }
                    return;
                }
                if (i6 < i7) {
                    i5 = i3;
                }
                i3 = this.nextIndexes[i3];
                i4++;
            }
            // For a new term, slot choice, growth and linking work as in put.
            int i8 = this.lastIndex;
            int i9 = this.filled ? this.variableIds[i8] != -1 ? this.capacity : i8 : i8 + 1;
            int[] iArr2 = this.variableIds;
            if (i9 >= iArr2.length && this.currentSize < iArr2.length) {
                int i10 = 0;
                while (true) {
                    int[] iArr3 = this.variableIds;
                    if (i10 >= iArr3.length) {
                        break;
                    } else if (iArr3[i10] == -1) {
                        i9 = i10;
                        break;
                    } else {
                        i10++;
                    }
                }
            }
            int i11 = this.capacity;
            if (i9 >= i11) {
                i9 = this.variableIds.length;
                int i12 = i11 * 2;
                this.capacity = i12;
                this.filled = false;
                this.lastIndex = i9 - 1;
                this.values = Arrays.copyOf(this.values, i12);
                this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            }
            this.variableIds[i9] = solverVariable.asBinder;
            this.values[i9] = f;
            if (i5 != -1) {
                int[] iArr4 = this.nextIndexes;
                iArr4[i9] = iArr4[i5];
                iArr4[i5] = i9;
            } else {
                this.nextIndexes[i9] = this.head;
                this.head = i9;
            }
            solverVariable.invoke++;
            solverVariable.asBinder(this.row);
            this.currentSize++;
            if (!this.filled) {
                this.lastIndex++;
            }
            int i13 = this.lastIndex;
            int[] iArr5 = this.variableIds;
            if (i13 >= iArr5.length) {
                this.filled = true;
                this.lastIndex = iArr5.length - 1;
            }
        }
    }
}
