/*
 * Wraps a ContainerLayout with no child references; getRoot simply returns it.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View

class RootOnlyBinding(private val rootView: ContainerLayout) : ViewBinding {
  override fun getRoot(): View = rootView
}
