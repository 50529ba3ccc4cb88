package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0
import kotlin.jvm.internal.Lambda

class ViewModelProviderLambda(private val owner: u0, private val qualifier: hoverable?, private val parameters: (() -> Any?)?, private val scope: `access$getSaver$cp`?) : Lambda<r0_2.b>(0), () -> r0_2.b {
    /**
     * Every invoke repeats the lookup for TargetViewModel with the stored arguments; nothing is
     * cached here.
     */
    override fun invoke(): r0_2.b = `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(owner, TargetViewModel::class, qualifier, parameters, null, scope)
}
