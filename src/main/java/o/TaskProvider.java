/*
 * Exposes a list of integer ids and a result lookup by int.
 */
package o;

import java.util.List;

public interface TaskProvider {
    List<Integer> getIds();

    ActivityViewModelLazyKt$viewModels$2<getCompoundPaddingLeft> getResult(int i);
}
