/*
 * Builds a list screen from the caller's strings and filters it as the user types. The adapter and
 * the list are both lazy, so initView first attaches the adapter to the RecyclerView and then
 * fills it with the full list. Each debounced search change runs a case-insensitive substring
 * filter and swaps the adapter's data. The toolbar title comes from the "page_title" extra.
 */
package id.melsano.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChangeEvents
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Lets the user pick one string from the "list_data" extra and returns it to the caller as
 * "activity_result" with RESULT_OK.
 */
class GeneralDropDownActivity : BaseActivity(R.layout.activity_general_drop_down) {

    /**
     * Every row view is cast straight to TextView, so the row layout's root must be a TextView; a
     * tap sets the result and finishes at once.
     */
    private val dropDownAdapter by lazy {
        GeneralRecyclerViewAdapter<String>(
            DiffItemCallback(),
            R.layout.viewholder_general_drop_down,
            onBind = { data, itemView, _ ->
                (itemView as TextView).text = data
            },
            onItemClick = { data, _, _ ->
                // Return the chosen entry to the caller
                setResult(Activity.RESULT_OK, Intent().putExtra("activity_result", data))
                finish()
            }
        )
    }

    /**
     * A missing extra gives an empty list, which shows no rows and keeps the search box hidden.
     */
    private val listData by lazy {
        intent.extras?.getStringArrayList("list_data") ?: emptyList<String>()
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<RecyclerView>(R.id.rv_data).apply {
            adapter = dropDownAdapter
            layoutManager =
                LinearLayoutManager(this@GeneralDropDownActivity, RecyclerView.VERTICAL, false)
        }

        dropDownAdapter.setData(listData)

        val searchEditText = findViewById<EditText>(R.id.et_search)
        // Search appears only for lists longer than ten: 10 items hide it, 11 show it.
        searchEditText.visibility = if (listData.size <= 10) View.GONE else View.VISIBLE
        // debounce delivers on a background scheduler, so observeOn moves each update back to the
        // main thread before the adapter is touched.
        addDisposable(
            searchEditText.textChangeEvents()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { textViewTextChangeEvent ->
                    if (textViewTextChangeEvent.text.isEmpty()) {
                        dropDownAdapter.setData(listData)
                    } else {
                        val filteredItem = arrayListOf<String>()
                        listData.forEach {
                            // The match ignores case and keeps the original order, so typing "AN"
                            // keeps "Banana" and "Mango".
                            if (it.contains(textViewTextChangeEvent.text.toString(), true))
                                filteredItem.add(it)
                        }
                        dropDownAdapter.setData(filteredItem)
                    }
                    dropDownAdapter.notifyDataSetChanged()

                })

    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar)

        val toolbarTitle = findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title)

        val pageTitle = intent.extras?.getString("page_title") ?: ""
        configureToolbar(
            toolbar,
            toolbarTitle,
            pageTitle,
            R.drawable.ic_back_white
        )

    }


}
