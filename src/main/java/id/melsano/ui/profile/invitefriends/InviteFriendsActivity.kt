/*
 * Shows the user's referral code and wires its copy and share actions. The toolbar is set up
 * directly on the support action bar, with the title hidden and a back arrow as the up indicator.
 * setupViews fills tv_referral_code from userPreference and gives it and the share button a
 * ReferralActionListener with the matching action constant. The listener reads the code back from
 * tv_referral_code, so that view must already hold it when clicked.
 */
package id.melsano.ui.profile.invitefriends

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.core.base.BaseActivity

class InviteFriendsActivity : BaseActivity(R.layout.activity_invite_friends){
    override fun setupToolbar(savedInstanceState: Bundle?){
        val toolbarId = R.id.app_bar

        // Kept nullable so the up-button flags follow whether an icon is set; here one is always
        // set, so up navigation is enabled.
        val iconButtonResId: Int? = R.drawable.ic_keyboard_arrow_left_black_24dp

        delegate.setSupportActionBar(findViewById<Toolbar>(toolbarId))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(iconButtonResId != null)
            setHomeButtonEnabled(iconButtonResId != null)
            if (iconButtonResId != null) setHomeAsUpIndicator(iconButtonResId)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?){
        findViewById<TextView>(R.id.tv_referral_code).run {
            text = userPreference().referralCode()
            setOnClickListener(ReferralActionListener(ReferralActionListener.ACTION_COPY_REFERRAL, this@InviteFriendsActivity))
        }
        findViewById<Button>(R.id.btn_share).run {
            setOnClickListener(ReferralActionListener(ReferralActionListener.ACTION_SHARE, this@InviteFriendsActivity))
        }
    }
}
