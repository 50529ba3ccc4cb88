/*
 * Checks under Robolectric that the TKB90 explanation screen puts the TKB90 string in its big
 * toolbar title and marks the TWP90 term in its formula text as a link. The activity is built
 * without extras and run through setup before its views are read.
 */
package id.melsano.ui.home

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Tkb90ActivityTest {

    /**
     * Stopping Koin after the test keeps the global context from carrying over into the next test.
     */
    @After
    fun stopDi() = stopKoin()

    @Test
    fun highlightsTheTwp90TermInTheFormula() {
        val activity = Robolectric.buildActivity(Tkb90Activity::class.java).setup().get()
        assertEquals(activity.getString(R.string.tkb90), activity.findViewById<TextView>(R.id.toolbar_title_big).text.toString())
        val formula = activity.findViewById<TextView>(R.id.tv_desc_3).text as Spanned
        // single() fails the test if the formula carries no ClickableSpan or more than one, so
        // exactly one term may be linked.
        val span = formula.getSpans(0, formula.length, ClickableSpan::class.java).single()
        assertEquals(activity.getString(R.string.tkb90_twp90),
            formula.subSequence(formula.getSpanStart(span), formula.getSpanEnd(span)).toString())
    }
}
