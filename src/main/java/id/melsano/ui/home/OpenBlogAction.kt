package id.melsano.ui.home

import android.content.Intent
import id.melsano.ui.info.InfoViewActivity
import o.HomeDashboardFragment

class OpenBlogAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            startActivity(
                Intent(
                    context,
                    InfoViewActivity::class.java
                ).also {
                    // The keys must match what InfoViewActivity reads, and the zoom value goes in
                    // as an Int extra.
                    it.putExtra("web_page", "Lendora")
                    it.putExtra("web_url", "https://lendora.example/blog")
                    it.putExtra("zoom_level", 95)
                }
            )
        }
    }
}
