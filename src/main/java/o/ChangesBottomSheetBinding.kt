/*
 * Holds the bottom sheet's root CoordinatorLayout, plus the button and RecyclerView that
 * ChangesBottomSheet uses. getRoot returns the layout.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

public class ChangesBottomSheetBinding(
    private val layout: CoordinatorLayout,
    public val button: Button,
    public val recycler: RecyclerView
) : ViewBinding {

    public override fun getRoot(): View {
        return this.layout
    }
}
