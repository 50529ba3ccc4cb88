/*
 * Accepts a Unit argument and ignores it, doing nothing.
 */
package id.melsano.ui.rdlbca.occupation

import kotlin.jvm.internal.Lambda

object OccupationInformationBcaActivityFieldValidation4 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {}
}
