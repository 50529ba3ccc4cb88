package id.melsano.ui.info

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.ui.common.InfoViewActivityInitLayoutAction

/**
 * Shows a page or an image under a toolbar titled by the "web_page" extra (written from its
 * callers): a "web_url" extra loads into the web view, at the "zoom_level" percent when given; an
 * "image_url" extra loads into the image view.
 */
class InfoViewActivity : BaseActivity(R.layout.activity_info_view) {

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar)
        setupToolbar(toolbar, toolbar.findViewById<TextView>(R.id.toolbar_title_big),
            intent.getStringExtra("web_page").orEmpty(), R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { InfoViewActivityInitLayoutAction(this)() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val webView = findViewById<WebView>(R.id.web_view)
        val imageView = findViewById<ImageView>(R.id.iv_image)
        val webUrl = intent.getStringExtra("web_url") ?: intent.getStringExtra("pdf_url")
        val imageUrl = intent.getStringExtra("image_url")
        webView.visibility = if (webUrl != null) View.VISIBLE else View.GONE
        imageView.visibility = if (imageUrl != null) View.VISIBLE else View.GONE
        if (webUrl != null) {
            val zoom = intent.getIntExtra("zoom_level", 0)
            if (zoom > 0) webView.setInitialScale(zoom)
            webView.loadUrl(webUrl)
        }
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).fitCenter().into(imageView)
        }
    }
}
