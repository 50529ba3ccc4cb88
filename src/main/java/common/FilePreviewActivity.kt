package common

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import id.melsano.R
import id.melsano.core.base.BaseActivity

/**
 * The preview of a document the lender uploaded (written from the summary's handlers, which open it
 * with the file's address under "data"): the file's image and its address.
 */
class FilePreviewActivity : BaseActivity(R.layout.activity_file_preview) {
    override fun setupViews(savedInstanceState: Bundle?) {
        val file = intent.getStringExtra("data")
        findViewById<TextView>(R.id.text_file).text = file.orEmpty()
        Glide.with(this).load(file).into(findViewById<ImageView>(R.id.imv_file))
    }
}
