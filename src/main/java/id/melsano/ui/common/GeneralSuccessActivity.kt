/*
 * Shows a completion screen filled from intent extras, whose only button restarts MainActivity and
 * clears the back stack. The toolbar and its border appear only when a page title is passed.
 */
package id.melsano.ui.common

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.base.BaseActivity
import android.content.Intent

class GeneralSuccessActivity : BaseActivity(R.layout.activity_general_success) {
    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent

        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_desc).text = intent.getStringExtra("desc")
        // Without an "image_content" extra the default success icon is used.
        findViewById<ImageView>(R.id.iv_content).setImageResource(
            intent.getIntExtra(
                "image_content",
                R.drawable.ic_success
            )
        )
        findViewById<Button>(R.id.btn_back_to_dashboard).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // finishAffinity closes this activity and those below it in the task, so Back cannot
            // return to the finished flow.
            finishAffinity()
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {

        val pageTitle = intent.getStringExtra("page_title") ?: ""
        val toolbar = findViewById<Toolbar>(R.id.app_bar)

        configureToolbar(
            toolbar,
            findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            pageTitle,
            R.drawable.ic_keyboard_arrow_left_black_24dp
        )

        // A missing "page_title" becomes "", which hides both the app bar and the border.
        findViewById<View>(R.id.app_bar).visibility =
            if (pageTitle != "") View.VISIBLE else View.GONE
        findViewById<View>(R.id.border).visibility =
            if (pageTitle == "") View.GONE else View.VISIBLE
    }
}
