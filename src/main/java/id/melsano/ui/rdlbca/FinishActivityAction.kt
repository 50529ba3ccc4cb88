/*
 * Closes the section menu activity whenever this action is invoked.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity

class FinishActivityAction(
    private val activity: SectionMenuBcaActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
