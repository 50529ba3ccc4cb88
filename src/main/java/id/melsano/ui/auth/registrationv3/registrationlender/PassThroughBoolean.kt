/*
 * Returns its boolean argument unchanged, as an identity mapping.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

object PassThroughBoolean : (Boolean) -> Boolean {
  override fun invoke(p1: Boolean): Boolean {
    return p1
  }
}
