/*
 * Displays one photo passed in the "data" extra, read in one of three ways: as base64 bytes when
 * the "base64" flag is true, as a remote image when it starts with "https", or otherwise as a file
 * Uri decoded from disk. Without a "data" extra the image view stays as the layout left it.
 */
package id.melsano.ui.common

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import android.graphics.BitmapFactory
import app.core.common.util.AppUtils
import id.melsano.core.base.BaseActivity
import id.melsano.R

class PreviewPhotoActivity : BaseActivity(R.layout.activity_preview_photo) {

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("data")?.let {
            if (intent.getBooleanExtra("base64", false)) {
                // The bytes go to Glide directly; malformed base64 makes decode throw
                // IllegalArgumentException.
                val decodedString = Base64.decode(it, Base64.DEFAULT)

                Glide
                    .with(this@PreviewPhotoActivity)
                    .asDrawable()
                    .load(decodedString)
                    .fitCenter()
                    .into(findViewById<ImageView>(R.id.iv_photo))

            } else {
                // The prefix check is case-sensitive, so only strings starting with lowercase
                // "https" take this branch.
                if (it.startsWith("https"))
                    AppUtils.loadImage(findViewById(R.id.iv_photo), this@PreviewPhotoActivity, it, true)
                else findViewById<ImageView>(R.id.iv_photo).apply {
                    // Not an https URL: treat it as a local file Uri and load the bitmap from its path
                    val myBitmap = Uri.parse(it).path?.let { path -> BitmapFactory.decodeFile(path) }
                    // A null path or an unreadable file gives a null bitmap, which leaves the view
                    // empty.
                    setImageBitmap(myBitmap)
                }
            }
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar)
        val toolbarTitle = findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big)
        configureToolbar(
            toolbar,
            toolbarTitle,
            getString(R.string.empty_string),
            R.drawable.ic_keyboard_arrow_left_24dp
        )
    }
}
