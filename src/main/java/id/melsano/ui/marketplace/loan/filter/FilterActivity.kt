/*
 * Lets the user set interest-rate and tenor bounds for the loan list and returns them to the
 * caller as a FilterModel. initViews fills the four fields from the FilterModel passed in.
 * setupListeners connects the two interest fields to a dropdown screen and the filter button to
 * the apply path. onActivityResult writes the dropdown choice back into the matching field by
 * request code. Applying parses the fields into filterModel, sets it as the result and finishes,
 * while resetting clears the fields and the model in place; both first record the field texts
 * through a coroutine.
 */
package id.melsano.ui.marketplace.loan.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.helper.applyFilterSettings
import id.melsano.core.utils.textToString as textOf
import id.melsano.helper.resetFilterSettings
import id.melsano.model.common.FilterModel
import id.melsano.ui.common.GeneralDropDownActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FilterActivity : BaseActivity(R.layout.activity_filter)
{
    /**
     * Working copy of the bounds, replaced whole on apply and on reset; the apply path sends it
     * back under the filteract key. It is not filled from the incoming extra, which only populates
     * the fields.
     */
    private var filterModel = FilterModel()

    /**
     * One listener type serves three views, chosen by kind: 0 and 1 open the dropdown for the
     * minimum or maximum interest field, and 2 applies the filter. As a nested class it reaches
     * the activity's private filterModel through the passed reference.
     */
    class FilterClickListener(private val kind: Int,
                              private val filterActivity: FilterActivity) :
        View.OnClickListener
    {
        override fun onClick(view: View?)
        {
            when (kind)
            {
                // Request code 212 must match the onActivityResult branch that writes into
                // edt_min_risk; 234 below pairs with edt_max_risk in the same way.
                0 ->
                    startDropDownForResult(
                        filterActivity,
                        filterActivity.getString(R.string.marketplace_filter_interest_rate_min_convert),
                        212
                    )
                1 ->
                    startDropDownForResult(
                        filterActivity,
                        filterActivity.getString(R.string.marketplace_filter_interest_rate_max_convert),
                        234
                    )
                2 ->
                {
                    with(filterActivity)
                    {
                        // Each bound is null when its field is empty, and otherwise the field text
                        // parsed with toInt, so a non-empty field must hold a whole number in Int
                        // range; for example fields "5", "", "12", "" give minRisk 5, maxRisk
                        // null, tenorMin 12, tenorMax null.
                        filterModel = FilterModel(
                            minRisk = if (findViewById<EditText>(R.id.edt_min_risk).textOf().isNotEmpty()) findViewById<EditText>(
                                R.id.edt_min_risk
                            ).text.toString().toInt()
                            else null,
                            maxRisk = if (findViewById<EditText>(R.id.edt_max_risk).textOf().isNotEmpty()) findViewById<EditText>(
                                R.id.edt_max_risk
                            ).text.toString().toInt()
                            else null,
                            tenorMin = if (findViewById<EditText>(R.id.edt_tenor_min).textOf().isNotEmpty()) findViewById<EditText>(
                                R.id.edt_tenor_min
                            ).text.toString().toInt()
                            else null,
                            tenorMax = if (findViewById<EditText>(R.id.edt_tenor_max).textOf().isNotEmpty()) findViewById<EditText>(
                                R.id.edt_tenor_max
                            ).text.toString().toInt()
                            else null
                        )

                        // Read the field values on the main thread before handing them to the coroutine
                        val filterEvents = arrayOf(
                            "interest rate minimum" to findViewById<EditText>(R.id.edt_min_risk).textOf(),
                            "interest rate maximum" to findViewById<EditText>(R.id.edt_max_risk).textOf(),
                            "tenor minimum" to findViewById<EditText>(R.id.edt_tenor_min).textOf(),
                            "tenor maximum" to findViewById<EditText>(R.id.edt_tenor_max).textOf()
                        )

                        // GlobalScope is not bound to this activity's lifecycle, so the logging
                        // keeps running after finish below.
                        GlobalScope.launch {
                            applyFilterSettings(*filterEvents)
                        }

                        // The result has to be set before finish so that the caller receives
                        // RESULT_OK with the model under the filteract key.
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtras(
                                bundleOf("filteract" to filterModel)
                            )
                        )
                        finish()
                    }
                }
                else ->
                {
                    // Only kinds 0 to 2 are registered in setupListeners.
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled dropdown leaves both fields untouched; if data is null on RESULT_OK,
        // setText(null) empties the target field.
        if (resultCode == Activity.RESULT_OK)
        {
            when (requestCode)
            {
                212 ->
                {
                    findViewById<EditText>(R.id.edt_min_risk).setText(
                        data?.getStringExtra("activity_result")
                    )
                }
                234 ->
                {
                    findViewById<EditText>(R.id.edt_max_risk).setText(
                        data?.getStringExtra("activity_result")
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        val inflater = menuInflater
        // Reuses the calculator menu; only its action_reset item is handled in
        // onOptionsItemSelected, and returning true lets the menu show.
        inflater.inflate(R.menu.menu_calculator, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId)
        {
            R.id.action_reset ->
            {
                // Capture the current values before the fields are cleared below
                val filterEvents = arrayOf(
                    "interest rate minimum" to findViewById<EditText>(R.id.edt_min_risk).textOf(),
                    "interest rate maximum" to findViewById<EditText>(R.id.edt_max_risk).textOf(),
                    "tenor minimum" to findViewById<EditText>(R.id.edt_tenor_min).textOf(),
                    "tenor maximum" to findViewById<EditText>(R.id.edt_tenor_max).textOf()
                )

                GlobalScope.launch {
                    resetFilterSettings(*filterEvents)
                }

                // After these four calls every field is empty, so a following apply builds a
                // FilterModel whose bounds are all null.
                findViewById<EditText>(R.id.edt_min_risk).setText(null)
                findViewById<EditText>(R.id.edt_max_risk).setText(null)
                findViewById<EditText>(R.id.edt_tenor_min).setText(null)
                findViewById<EditText>(R.id.edt_tenor_max).setText(null)

                filterModel = FilterModel()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initViews(savedInstanceState: Bundle?)
    {
        with(findViewById<View>(R.id.app_bar) as Toolbar)
        {
            setupToolbar(this,
                         this@FilterActivity.findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_fragment),
                         R.string.button_filter,
                         R.drawable.ic_keyboard_arrow_left_24dp)
        }

        // The caller must supply a FilterModel under filter_model, since the non-null cast throws
        // if the extra is missing. Each non-null bound is shown as the text of its toInt value;
        // null bounds leave the field as the layout set it.
        with(intent.extras?.get("filter_model") as FilterModel)
        {
            minRisk?.toInt()?.toString()?.let {
                findViewById<EditText>(R.id.edt_min_risk).setText(it)
            }

            maxRisk?.toInt()?.toString()?.let {
                findViewById<EditText>(R.id.edt_max_risk).setText(it)
            }

            tenorMin?.toInt()?.toString()?.let {
                findViewById<EditText>(R.id.edt_tenor_min).setText(it)
            }

            tenorMax?.toInt()?.toString()?.let {
                findViewById<EditText>(R.id.edt_tenor_max).setText(it)
            }
        }
    }

    override fun setupListeners(savedInstanceState: Bundle?)
    {
        // Only the two interest fields get listeners that open the dropdown; the tenor fields are
        // edited by typing.
        findViewById<EditText>(R.id.edt_min_risk).setOnClickListener(FilterClickListener(
                                                                              0,
                                                                              this))
        findViewById<EditText>(R.id.edt_max_risk).setOnClickListener(FilterClickListener(
                                                                              1,
                                                                              this))
        findViewById<Button>(R.id.btn_filter).setOnClickListener(FilterClickListener(2, this))
    }

    companion object
    {
        // Opens the shared dropdown screen with a title and the bunga_list string array as its
        // options. requestCode comes back in onActivityResult and decides which field receives the
        // picked string from the activity_result extra.
        fun startDropDownForResult(activity: FilterActivity, pageTitle: String, requestCode: Int)
        {
            activity.startActivityForResult(
                Intent(activity,
                       GeneralDropDownActivity::class.java).putExtras(bundleOf("page_title" to pageTitle,
                                                                               "list_data" to activity.resources
                                                                                       .getStringArray(R.array.bunga_list)
                                                                                       .toList()
                                                                              )
                                                                     ), requestCode
                                                              )
        }
    }
}
