/*
 * Holds a tab page's views (tab strip, pager, title, subtitle and container) under a
 * ContainerLayout root; @JvmField exposes each as a plain field to Java callers.
 */
package o

import app.ContainerLayout

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class SubtitledTabBinding(
    private val rootView: ContainerLayout,
    @JvmField val vertical: VerticalKeyView,
    @JvmField val container: LinearLayout,
    @JvmField val tabs: TabLayout,
    @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val pager: ViewPager2
) : RootBinding {
    override fun getRoot(): View = rootView
}
