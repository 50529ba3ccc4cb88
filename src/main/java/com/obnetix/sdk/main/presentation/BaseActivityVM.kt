package com.obnetix.sdk.main.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.presentation.extension.showSnackBar
import com.obnetix.sdk.main.presentation.widget.LoadingDialog

/**
 * Base of the SDK's screens: the subclass sets its content in onSetupDataBinding (or gets its
 * layout id inflated), then onActivityReady runs with the view model's error and loading streams
 * observed.
 */
abstract class BaseActivityVM<T> : AppCompatActivity() {
    protected val loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    abstract fun getVM(): T

    abstract fun getLayoutId(): Int

    abstract fun onActivityReady(savedInstanceState: Bundle?)

    /** Returns true when the subclass has set the content view itself. */
    open fun onSetupDataBinding(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!onSetupDataBinding()) setContentView(getLayoutId())
        (getVM() as? BaseViewModel)?.let { setupObserver(it) }
        onActivityReady(savedInstanceState)
    }

    private fun setupObserver(model: BaseViewModel) {
        model.errorHandler.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showError(it) }
        }
        model.loadingHandler.observe(this) { event ->
            if (event.getContentIfNotHandled() == true) showLoading() else hideLoading()
        }
    }

    private fun showError(error: CoreErrorResponse) {
        if (error.errorType == ErrorResponseType.SHOW_SNACK_BAR) {
            showSnackBar(error.message ?: "Mohon periksa kembali koneksi internet Anda!", 0)
        }
    }

    open fun showLoading() {
        loadingDialog.show(supportFragmentManager)
    }

    open fun hideLoading() {
        loadingDialog.hide()
    }
}
