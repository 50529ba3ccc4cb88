package id.melsano.ui.home

import android.content.Intent
import app.HomeFragment
import app.WebPageActivity

class OpenBlogAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            startActivity(
                Intent(
                    context,
                    WebPageActivity::class.java
                ).also {
                    // The keys must match what WebPageActivity reads, and the zoom value goes in
                    // as an Int extra.
                    it.putExtra("web_page", "Lendora")
                    it.putExtra("web_url", "https://lendora.example/blog")
                    it.putExtra("zoom_level", 95)
                }
            )
        }
    }
}
