package id.melsano.ui.auth.registrationv3.registrationlender

/**
 * Identity mapper that hands its Boolean input straight back.
 */
object PassThroughBoolean2 : (Boolean) -> Boolean {
  override fun invoke(p1: Boolean): Boolean {
    return p1
  }
}
