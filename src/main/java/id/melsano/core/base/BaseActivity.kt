package id.melsano.core.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ProgressBarDialog
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Base of the app's screens (also imported as app.BaseActivity, app.core.base.activity.BaseActivity
 * and other names). Sets the given layout, then runs the set-up hooks a screen overrides, in this
 * order: toolbar, views, content and data, then actions and listeners.
 */
abstract class BaseActivity(@LayoutRes private val layoutId: Int = 0) : AppCompatActivity() {

    val preferenceManager: PreferenceManager by inject()

    lateinit var progressBarDialog: ProgressBarDialog

    private val disposables = CompositeDisposable()

    /** The subscriptions kept until this screen is destroyed. */
    val compositeDisposable: CompositeDisposable get() = disposables

    /** Applies the saved language (the profile's language setting) to this screen and the default locale. */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase!!.withLanguage(preferenceManager.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBarDialog = ProgressBarDialog(this)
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
        bindContent(savedInstanceState)
        populateViews(savedInstanceState)
        onCreateActivity(savedInstanceState)
        setupData(savedInstanceState)
        bindData(savedInstanceState)
        setupViewPager(savedInstanceState)
        setupActions(savedInstanceState)
        initAction(savedInstanceState)
        initListener(savedInstanceState)
        setupListeners(savedInstanceState)
        setupListenersAndSteps(savedInstanceState)
        bindMessage(savedInstanceState)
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
    open fun bindContent(savedInstanceState: Bundle?) {}
    open fun populateViews(savedInstanceState: Bundle?) {}
    open fun onCreateActivity(savedInstanceState: Bundle?) {}
    open fun setupData(savedInstanceState: Bundle?) {}
    open fun bindData(savedInstanceState: Bundle?) {}
    open fun setupViewPager(savedInstanceState: Bundle?) {}
    open fun setupActions(savedInstanceState: Bundle?) {}
    open fun initAction(savedInstanceState: Bundle?) {}
    open fun initListener(savedInstanceState: Bundle?) {}
    open fun setupListeners(savedInstanceState: Bundle?) {}
    open fun setupListenersAndSteps(savedInstanceState: Bundle?) {}
    open fun bindMessage(savedInstanceState: Bundle?) {}

    /** The locale this screen shows its texts in. */
    fun locale(): java.util.Locale = resources.configuration.locales[0]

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

    fun setToolbar(toolbar: Toolbar, toolbarTitle: TextView, @StringRes title: Int, @DrawableRes icon: Int) =
        setupToolbar(toolbar, toolbarTitle, getString(title), icon)

    fun configureToolbar(toolbar: Toolbar, toolbarTitle: TextView, title: String, @DrawableRes icon: Int) =
        setupToolbar(toolbar, toolbarTitle, title, icon)

    /** The action bar's up arrow (a screen's home-as-up) goes back as Back does. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) { onBackPressed(); true } else super.onOptionsItemSelected(item)

    /** Keeps the subscription until this screen is destroyed. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun <T> observe(liveData: LiveData<T>, observer: Observer<in T>) = liveData.observe(this, observer)

    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = liveData.observe(this) { onChanged(it) }

    /** The analytics event tracker the screens' events take their common properties from. */
    val eventTracker get() = id.melsano.common.EventTracker

    fun eventTracker() = id.melsano.common.EventTracker

    /** The app's stored settings and session. */
    fun preferences(): PreferenceManager = preferenceManager

    fun userPreference(): PreferenceManager = preferenceManager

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

    fun setupToolbarWithTitleRes(toolbar: Toolbar, titleView: TextView, @StringRes title: Int, @DrawableRes navigationIcon: Int?) =
        initToolbar(toolbar, titleView, getString(title), navigationIcon)

    /** Shows the progress pop-up while [viewModel] loads, hands a refused session to the app, and its errors to [observeViewModel]. */
    fun bindViewModel(viewModel: BaseViewModel) {
        observe(viewModel.isLoading) { progressBarDialog.isVisible(it) }
        observe(viewModel.tokenExpired) { preferenceManager.checkerRefreshToken.value = it }
        observeViewModel(viewModel)
    }

    open fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.observeUnobservedErrors(this) { error -> error?.message?.let { showToast(it) } }
    }
}

/** This context with [language] as its locale, which also becomes the default locale. */
fun Context.withLanguage(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = resources.configuration
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}
