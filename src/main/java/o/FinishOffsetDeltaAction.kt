/*
 * When invoked, sets the owner activity's result to -1, then finishes that activity.
 */
package o

public class FinishOffsetDeltaAction(
    private val owner: OffsetDeltaActivity
) : () -> Unit {
    public override fun invoke() {
        owner.setResult(-1)
        owner.finish()
    }
}
