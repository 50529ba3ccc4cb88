package o

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import id.melsano.core.base.BaseViewModel
import id.melsano.core.base.BaseViewBindingActivityObserveTokenExpiredViewModelLambda
import id.melsano.core.utils.preference.PreferenceManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import id.melsano.core.base.withLanguage

/**
 * Base of the view-binding screens that name it o.BaseViewBindingActivity (written from
 * OccupationInformationBcaActivity, its caller): onCreate sets inflateViewBinding's root as
 * content, then runs initLayout and initData; back goes to onBackNavigation.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: VB

    val preferenceManager: PreferenceManager by inject()

    val compositeDisposable = CompositeDisposable()

    abstract fun inflateViewBinding(): VB

    open fun initLayout() {}

    open fun initData(bundle: Bundle?) {}

    open fun onBackNavigation() {
        finish()
    }

    open fun observeViewModel(viewModel: BaseViewModel) {}

    /** Applies the saved language (the profile's language setting) to this screen and the default locale. */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase!!.withLanguage(preferenceManager.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateViewBinding()
        setContentView(viewBinding.root)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackNavigation()
        })
        initLayout()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /** Hands a refused session to the app, and the view model to observeViewModel. */
    fun bindViewModel(viewModel: BaseViewModel) {
        observe(viewModel.tokenExpired, BaseViewBindingActivityObserveTokenExpiredViewModelLambda(this))
        observeViewModel(viewModel)
    }

    /** Runs [action] with each value of [data] while this screen lives. */
    fun <T> observe(data: LiveData<T>, action: (T) -> Unit) {
        data.observe(this) { action(it) }
    }

    fun setAdaptiveClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    fun registerForResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }
}
