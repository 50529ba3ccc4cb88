/*
 * Shows one of three warning screens chosen by the "type" string extra, filling the shared
 * illustration, title, description and action button from resources. initView runs the type
 * switch, and initToolbar sets a back-arrow toolbar with an empty title.
 */
package id.melsano.ui.blocker

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.base.BaseActivity
import app.core.feature.blocker.LoginClickListener
import app.core.feature.blocker.MarketplaceClickListener
import app.core.feature.blocker.ProfileClickListener
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

class BlockerActivity : BaseActivity(R.layout.activity_blocker) {
    override fun initView(savedInstanceState: Bundle?) {
        // A null or unmatched type matches no branch, so the views keep whatever the layout
        // defines.
        val type = intent.getStringExtra("type")
        when (type) {
            "not_login" -> {
                // The not_login branch leaves the button's label as set in the layout and only
                // attaches the login listener.
                findViewById<android.widget.ImageView>(R.id.iv_illustration).setImageDrawable(getDrawableCompat(R.drawable.ic_login))
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.popupwarning_notlogintitle)
                findViewById<TextView>(R.id.tv_desc).text = getString(R.string.popupwarning_notlogindesc)
                findViewById<android.widget.Button>(R.id.btn_action).setOnClickListener(LoginClickListener(this))
            }

            "not_verified" -> {
                findViewById<android.widget.ImageView>(R.id.iv_illustration).setImageDrawable(getDrawableCompat(R.drawable.unverified_user_illustration))
                // This title is a format string whose argument is the stored full name from
                // preferenceManager, so an unset name still fills the placeholder with whatever
                // the getter returns.
                findViewById<TextView>(R.id.tv_title).text = getString(
                    R.string.popupwarning_completingtitle,
                    preferenceManager.fullName
                )
                findViewById<TextView>(R.id.tv_desc).text = getString(R.string.popupwarning_completingdesc)
                findViewById<android.widget.Button>(R.id.btn_action).text = getString(R.string.button_toprofile)
                // The same button view is looked up twice: once for its label and once for its
                // click listener.
                findViewById<android.widget.Button>(R.id.btn_action).setOnClickListener(ProfileClickListener(this))
            }

            "wait_verified" -> {
                findViewById<android.widget.ImageView>(R.id.iv_illustration).setImageDrawable(getDrawableCompat(R.drawable.ic_wait_verif))
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.popupwarning_waitingtitle)
                findViewById<TextView>(R.id.tv_desc).text = getString(R.string.popupwarning_waitingdesc)
                findViewById<android.widget.Button>(R.id.btn_action).text = getString(R.string.button_tomarketplace)
                findViewById<android.widget.Button>(R.id.btn_action).setOnClickListener(MarketplaceClickListener(this))
            }
        }
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        // An empty string is passed as the title, so this toolbar shows no heading text.
        setToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            "",
            R.drawable.ic_back
        )
    }
}
