package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Builds the view model factory for ProfileCompletionViewModel.
public class ProfileCompletionViewModelFactory(
    internal val owner: ViewModelStoreOwner,
    internal val qualifier: hoverable?,
    internal val parameters: (() -> Any?)?,
    internal val scope: `access$getSaver$cp`
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Passes the stored owner, qualifier, parameters and scope on every call; the fifth argument
     * is always null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            owner,
            ProfileCompletionViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
