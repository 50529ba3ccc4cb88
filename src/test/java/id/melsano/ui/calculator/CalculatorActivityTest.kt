/*
 * Drives the loan calculator screen under Robolectric. It types an amount, answers the risk grade
 * and tenor pickers through the shadow activity's result delivery, and checks that the calculate
 * button turns on only after every input is present. The expected total is the principal plus a
 * simple return counted over a 360-day year.
 */
package id.melsano.ui.calculator

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.core.feature.calculator.CalculatorViewModel
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.common.GeneralDropDownActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorActivityTest {

    @After
    fun stopDi() = stopKoin()

    @Test
    fun calculatesPrincipalPlusReturnOverA360DayYear() {
        val activity = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        val calculate = activity.findViewById<Button>(R.id.btn_calculate)
        // The screen starts with the button off, before any field is set.
        assertFalse(calculate.isEnabled) // nothing typed yet: pressing it would parse empty fields

        activity.findViewById<EditText>(R.id.et_nominal).setText("1000000")
        // The field reformats the digits as they are typed, putting a dot every three places, so
        // 1000000 shows as 1.000.000.
        assertEquals("1.000.000", activity.findViewById<EditText>(R.id.et_nominal).text.toString())
        // The amount alone is not enough; both picker fields are still empty.
        assertFalse(calculate.isEnabled)

        // The risk grade and tenor fields open the picker; its answer fills the field.
        activity.findViewById<EditText>(R.id.et_risk_grade).performClick()
        // Clicking the risk grade field starts the drop-down screen for a result; the shadow keeps
        // that intent so the answer can be sent back to it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GeneralDropDownActivity::class.java.name, picker.intent.component!!.className)
        // The picked value comes back under the "activity_result" extra, which is the key the
        // drop-down screen sets when a row is tapped.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("activity_result", "12% (B)"))
        activity.findViewById<EditText>(R.id.et_tenor).performClick()
        // The tenor picker is answered in the same way; its answer, 180, is a number of days.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("activity_result", "180"))
        assertTrue(calculate.isEnabled)

        calculate.performClick()
        // 1,000,000 × 12% × 180 / 360 gives a return of 60,000, and adding the principal gives
        // 1,060,000, shown with an "Rp " prefix and dotted thousands.
        assertEquals("Rp 1.060.000", activity.findViewById<TextView>(R.id.tv_result).text.toString())
    }
}
