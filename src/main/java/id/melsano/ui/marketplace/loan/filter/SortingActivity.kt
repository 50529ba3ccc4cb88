/*
 * Shows a list of sort options, with the option passed in already checked, and returns the
 * selected SortingModel to the caller. initViews reads the incoming sorting_model, builds one
 * SortingModel per entry of the filter_list array and hands the list to a RecyclerView adapter.
 * The filter button sets the selected model as the result, records the six checked states through
 * a coroutine and finishes. The reset menu item records the states, unchecks every model and
 * replaces the selection with a default SortingModel.
 */
package id.melsano.ui.marketplace.loan.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.helper.applySortingSettings
import id.melsano.helper.resetSortingSettings
import id.melsano.model.common.SortingModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SortingActivity : BaseActivity(R.layout.activity_sorting)
{
    /**
     * Option models filled once in initViews; reset changes these same objects in place rather
     * than creating new ones.
     */
    private val sortingModels = mutableListOf<SortingModel>()
    /**
     * Assigned in initViews before any listener can read it, and returned by the filter button
     * under the sorting key; after a reset it holds a default SortingModel.
     */
    private lateinit var selectedSortingModel: SortingModel

    /**
     * Created on first use in initViews through setData; reset and the filter button then index
     * the currentList of this same instance.
     */
    private val sortingAdapter by lazy {
        GeneralRecyclerViewAdapter<SortingModel>(
            diffCallback = ItemDiffCallback(),
            layoutResId = R.layout.item_sorting,
            onItemClick = SortingItemClickListener(),
            onBind = SortingItemBindListener()
        )
    }

    private inner class SortingItemClickListener : (SortingModel, Int, View) -> Unit
    {
        override fun invoke(sortingModel: SortingModel, position: Int, view: View)
        {
            // NO OP
        }
    }

    private inner class SortingItemBindListener :
        (SortingModel, View, Int) -> Unit
    {
        override fun invoke(sortingModel: SortingModel,
                            view: View,
                            position: Int)
        {
            // NO OP
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_calculator, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId)
        {
            // currentList[0] to currentList[5] require the adapter to hold at least six items, in
            // the order of the labels below.
            R.id.action_reset ->
            {
                // Capture the checked states before the items are reset below
                val sortingEvents = arrayOf(
                    "loan listing latest to oldest" to (if (sortingAdapter.currentList[0].isChecked) 1 else 0),
                    "loan listing oldest to latest" to (if (sortingAdapter.currentList[1].isChecked) 1 else 0),
                    "interest highest to lowest" to (if (sortingAdapter.currentList[2].isChecked) 1 else 0),
                    "interest lowest to highest" to (if (sortingAdapter.currentList[3].isChecked) 1 else 0),
                    "time period shortest to longest" to (if (sortingAdapter.currentList[4].isChecked) 1 else 0),
                    "time period longest to shortest" to (if (sortingAdapter.currentList[5].isChecked) 1 else 0)
                )

                GlobalScope.launch {
                    resetSortingSettings(*sortingEvents)
                }
                // The models are changed in place below, so the adapter is emptied first; setData
                // then hands the same objects back with every isChecked false.
                sortingAdapter.submitList(emptyList())
                selectedSortingModel = SortingModel()
                for (sortingModel in sortingModels)
                {
                    sortingModel.isChecked = false
                }
                sortingAdapter.setData(sortingModels)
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
                         this@SortingActivity.findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_fragment),
                         R.string.marketplace_sorting_title,
                         R.drawable.ic_keyboard_arrow_left_24dp)
        }

        // The caller must pass a SortingModel under sorting_model, since the non-null cast throws
        // otherwise.
        selectedSortingModel = intent?.extras?.get("sorting_model") as SortingModel

        // Each array entry becomes one model, checked only when its text equals
        // selectedSortingModel.value. For example, if that value matches the third entry only
        // index 2 is checked, and if it matches no entry nothing is checked.
        resources.getStringArray(R.array.filter_list).forEach {
            sortingModels.add(
                SortingModel(
                    value = it,
                    isChecked = it == selectedSortingModel.value
                )
            )
        }

        sortingAdapter.setData(sortingModels)

        with(findViewById<RecyclerView>(R.id.rv_filter))
        {
            adapter = sortingAdapter

            layoutManager = LinearLayoutManager(
                this@SortingActivity,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    override fun setupListeners(savedInstanceState: Bundle?)
    {
        findViewById<Button>(R.id.btn_filter).setOnClickListener(
            object : View.OnClickListener
            {
                override fun onClick(view: View?)
                {
                    // The result is set before finish so that the caller receives RESULT_OK with
                    // selectedSortingModel under the sorting key.
                    setResult(Activity.RESULT_OK,
                              Intent().putExtras(
                                  Bundle().also {
                                      it.putParcelable("sorting", selectedSortingModel)
                                  }
                              )
                    )

                    // Read the checked states on the main thread before handing them to the coroutine
                    val sortingEvents = arrayOf(
                        "loan listing latest to oldest" to (if (sortingAdapter.currentList[0].isChecked) 1 else 0),
                        "loan listing oldest to latest" to (if (sortingAdapter.currentList[1].isChecked) 1 else 0),
                        "interest highest to lowest" to (if (sortingAdapter.currentList[2].isChecked) 1 else 0),
                        "interest lowest to highest" to (if (sortingAdapter.currentList[3].isChecked) 1 else 0),
                        "time period shortest to longest" to (if (sortingAdapter.currentList[4].isChecked) 1 else 0),
                        "time period longest to shortest" to (if (sortingAdapter.currentList[5].isChecked) 1 else 0)
                    )

                    // GlobalScope keeps the logging running after finish below; each state is sent
                    // as 1 for checked and 0 for unchecked.
                    GlobalScope.launch {
                        applySortingSettings(*sortingEvents)
                    }

                    finish()
                }
            })
    }
}
