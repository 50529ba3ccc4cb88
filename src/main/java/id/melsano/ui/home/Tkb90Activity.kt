/*
 * Shows the TKB90 information screen under a toolbar with a left-arrow icon. initView hands the
 * formula text to setSpannableText together with a single SpannableModel carrying the tkb90_twp90
 * string, the charcoal colour and the semi-bold Source Sans Pro font.
 */
package id.melsano.ui.home

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import id.melsano.R
import id.melsano.core.utils.setSpannableText
import id.melsano.core.base.BaseActivity
import o.SpannableModel
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat

class Tkb90Activity : BaseActivity(R.layout.activity_tkb_90) {
    override fun initToolbar(savedInstanceState: Bundle?) {
        setupToolbar(
            toolbar = findViewById<Toolbar>(R.id.app_bar),
            toolbarLayout = findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            title = getString(R.string.tkb90),
            drawResource = R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both strings are read from resources, so they follow the device locale, and formulaValue
        // is the piece given its own colour and font.
        val formula = getString(R.string.tkb90_formulainfo2)
        val formulaValue = getString(R.string.tkb90_twp90)
        findViewById<TextView>(R.id.tv_desc_3).setSpannableText(
            formula,
            listOf(
                SpannableModel(
                    formulaValue,
                    getColorCompat(R.color.charcoal),
                    getFontCompat(R.font.source_sans_pro_semi_bold)
                )
            ),
            null
        )
    }
}
