package id.melsano.core.base

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import id.melsano.core.utils.preference.PreferenceManager
import org.koin.android.ext.android.inject

/**
 * Base of the app's screens (also imported as app.BaseActivity, app.core.base.activity.BaseActivity
 * and other names). Sets the given layout, then runs the set-up hooks a screen overrides, in this
 * order: toolbar, views, content and data, then actions and listeners.
 */
abstract class BaseActivity(@LayoutRes private val layoutId: Int = 0) : AppCompatActivity() {

    val preferenceManager: PreferenceManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId != 0) setContentView(layoutId)
        setupToolbar(savedInstanceState)
        initToolbar(savedInstanceState)
        setupView(savedInstanceState)
        setupViews(savedInstanceState)
        initView(savedInstanceState)
        initViews(savedInstanceState)
        setupContent(savedInstanceState)
        initContent(savedInstanceState)
        onCreateContent(savedInstanceState)
        setupData(savedInstanceState)
        setupViewPager(savedInstanceState)
        setupActions(savedInstanceState)
        initAction(savedInstanceState)
        setupListeners(savedInstanceState)
    }

    open fun setupToolbar(savedInstanceState: Bundle?) {}
    open fun initToolbar(savedInstanceState: Bundle?) {}
    open fun setupView(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupContent(savedInstanceState: Bundle?) {}
    open fun initContent(savedInstanceState: Bundle?) {}
    open fun onCreateContent(savedInstanceState: Bundle?) {}
    open fun setupData(savedInstanceState: Bundle?) {}
    open fun setupViewPager(savedInstanceState: Bundle?) {}
    open fun setupActions(savedInstanceState: Bundle?) {}
    open fun initAction(savedInstanceState: Bundle?) {}
    open fun setupListeners(savedInstanceState: Bundle?) {}

    /** Makes the toolbar the action bar, writes the title into its title view and sets a back icon that goes back. */
    fun setupToolbar(toolbar: Toolbar, toolbarLayout: TextView, title: String, @DrawableRes drawResource: Int) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbarLayout.text = title
        toolbar.setNavigationIcon(drawResource)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    fun setupToolbar(toolbar: Toolbar, toolbarLayout: TextView, @StringRes title: Int, @DrawableRes drawResource: Int) =
        setupToolbar(toolbar, toolbarLayout, getString(title), drawResource)

    fun initToolbar(toolbar: Toolbar, toolbarTitle: TextView, title: String, @DrawableRes smallIcon: Int) =
        setupToolbar(toolbar, toolbarTitle, title, smallIcon)

    fun setToolbar(toolbar: Toolbar, toolbarTitle: TextView, title: String, @DrawableRes icon: Int) =
        setupToolbar(toolbar, toolbarTitle, title, icon)

    fun configureToolbar(toolbar: Toolbar, toolbarTitle: TextView, title: String, @DrawableRes icon: Int) =
        setupToolbar(toolbar, toolbarTitle, title, icon)

    fun <T> observe(liveData: LiveData<T>, observer: Observer<in T>) = liveData.observe(this, observer)

    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = liveData.observe(this) { onChanged(it) }
}
