/*
 * Makes a weak listener for one binding field, given a reference queue.
 */
package o;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {
    WeakBindingListener create(BaseDataBinding binding, int fieldId, ReferenceQueue<BaseDataBinding> referenceQueue);
}
