package id.melsano.core.base

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import app.ProgressBarDialog
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import org.koin.android.ext.android.inject

/**
 * A screen built from a layout: onCreate sets [layoutId] as content, then runs the set-up steps
 * in order: toolbar, views, content and data, then actions and listeners.
 */
abstract class BaseActivity(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    val preferenceManager: PreferenceManager by inject()

    lateinit var progressBarDialog: ProgressBarDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBarDialog = ProgressBarDialog(this)
        setContentView(layoutId)
        setupToolbar(savedInstanceState)
        initView(savedInstanceState)
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        setupContent(savedInstanceState)
        bindData(savedInstanceState)
        initAction(savedInstanceState)
        initListener(savedInstanceState)
        setupListeners(savedInstanceState)
    }

    open fun setupToolbar(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun setupContent(savedInstanceState: Bundle?) {}
    open fun bindData(savedInstanceState: Bundle?) {}
    open fun initAction(savedInstanceState: Bundle?) {}
    open fun initListener(savedInstanceState: Bundle?) {}
    open fun setupListeners(savedInstanceState: Bundle?) {}

    /** The app's stored settings and session. */
    fun preferences(): PreferenceManager = preferenceManager

    /**
     * Makes [toolbar] the action bar with [title] in [titleView]; with [navigationIcon] it shows
     * that icon, which goes back.
     */
    fun initToolbar(toolbar: Toolbar, titleView: TextView, title: String, @DrawableRes navigationIcon: Int?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        titleView.text = title
        if (navigationIcon != null) {
            toolbar.setNavigationIcon(navigationIcon)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    fun setupToolbar(toolbar: Toolbar, titleView: TextView, title: String, @DrawableRes navigationIcon: Int?) =
        initToolbar(toolbar, titleView, title, navigationIcon)

    fun setupToolbarWithTitleRes(toolbar: Toolbar, titleView: TextView, @StringRes title: Int, @DrawableRes navigationIcon: Int?) =
        initToolbar(toolbar, titleView, getString(title), navigationIcon)

    /** Shows the progress pop-up while [viewModel] loads, and its errors through [observeViewModel]. */
    fun bindViewModel(viewModel: BaseViewModel) {
        observe(viewModel.isLoading) { progressBarDialog.isVisible(it) }
        observeViewModel(viewModel)
    }

    open fun observeViewModel(viewModel: BaseViewModel) {
        observe(viewModel.error) { error -> error.message?.let { showToast(it) } }
    }

    /** Runs [action] with each non-null value of [liveData] while this screen lives. */
    fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(this) { if (it != null) action(it) }
    }
}
