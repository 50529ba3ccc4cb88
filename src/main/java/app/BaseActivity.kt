package app

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import id.melsano.core.base.BaseComponentActivityObserveErrorViewModelLambda
import id.melsano.core.base.BaseComponentActivityObserveLoadingViewModelLambda
import id.melsano.core.base.BaseComponentActivityObserveTokenExpiredViewModelLambda
import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.ProfileResponse
import org.koin.android.ext.android.inject

/**
 * A screen built from a view binding: onCreate sets [createBinding]'s root as content, then runs
 * [onViewCreated] and [initView].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: VB

    val preferenceManager: PreferenceManager by inject()

    val rsa: RSA by lazy { RSA(preferenceManager) }

    /** The logged-in lender's stored profile, if any. */
    val savedAccount: ProfileResponse? by lazy { preferenceManager.getLenderProfileBox() }

    lateinit var progressBarDialog: ProgressBarDialog

    abstract fun createBinding(): VB

    open fun onViewCreated(bundle: Bundle?) {}

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBarDialog = ProgressBarDialog(this)
        viewBinding = createBinding()
        setContentView(viewBinding.root)
        onViewCreated(savedInstanceState)
        initView()
    }

    /** The name stored with the lender's profile, empty when there is none. */
    fun savedName(): String = savedAccount?.fullName.orEmpty()

    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    /** Runs [action] with each non-null value of [liveData] while this screen lives. */
    fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(this) { if (it != null) action(it) }
    }

    /** Shows the progress pop-up while [viewModel] loads, and its errors and refused session through [observeErrorViewModel]. */
    fun observeLoading(viewModel: BaseViewModel) {
        observe(viewModel.loading, BaseComponentActivityObserveLoadingViewModelLambda(this))
        observeErrorViewModel(viewModel)
    }

    open fun observeErrorViewModel(viewModel: BaseViewModel) {
        observe(viewModel.error, BaseComponentActivityObserveErrorViewModelLambda(this))
        observe(viewModel.tokenExpired, BaseComponentActivityObserveTokenExpiredViewModelLambda(this))
    }

    /** Shows [title] in the app bar; the [iconResId] icon is its back button, which closes the screen. */
    fun configureToolbar(toolbar: Toolbar, tvTitle: TextView, title: String, iconResId: Int) {
        toolbar.setNavigationIcon(iconResId)
        toolbar.setNavigationOnClickListener { finish() }
        tvTitle.text = title
    }

    /** A launcher for another screen whose result goes to [callback]. */
    fun registerActivityResult(callback: (ActivityResult) -> Unit) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

    fun View.setOnClick(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
