/*
 * Turns a view model's error and loading events into on-screen feedback. Once the activity is
 * created, getVM() is cast to BaseViewModel and its errorHandler and loadingHandler are observed.
 * Companion handlers unwrap each event and call showError, showLoading or hideLoading.
 */
package com.obnetix.sdk.main.presentation

import android.os.Bundle

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.presentation.extension.showSnackBar

abstract class BaseFragmentVM<T> : BaseFragment() {
    abstract fun getVM(): T

    private fun setupObserver(model: BaseViewModel) {
        // Both observers are bound to viewLifecycleOwner, so they stop with the fragment's view.
        model.errorHandler.observe(viewLifecycleOwner, { onErrorEvent(this, it) })
        model.loadingHandler.observe(viewLifecycleOwner, { onLoadingEvent(this, it) })
    }

    private fun showError(type: ErrorResponseType, s: String) {
        when (type) {
            // Only SHOW_SNACK_BAR shows anything; every other error type is dropped silently.
            ErrorResponseType.SHOW_SNACK_BAR -> showSnackBar(myView, s, 0)
            else -> {}
        }
    }

    open fun showLoading() {
        loadingDialog.show(childFragmentManager)
    }

    open fun hideLoading() {
        loadingDialog.hide()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getVM() must return a BaseViewModel subclass, or this cast throws.
        val vm = getVM() as BaseViewModel
        setupObserver(vm)
    }

    companion object {
        @JvmStatic
        fun onErrorEvent(vm: BaseFragmentVM<*>, event: Event<*>) {
            (event.getContentIfNotHandled() as CoreErrorResponse?)?.let {
                vm.showError(it.errorType, it.message ?: "Mohon periksa kembali koneksi internet Anda!")
            }
        }

        @JvmStatic
        fun onLoadingEvent(vm: BaseFragmentVM<*>, event: Event<*>) {
            // Only content equal to true shows the dialog; false, null or an already handled event
            // hides it.
            if (event.getContentIfNotHandled() == true) {
                vm.showLoading()
            } else {
                vm.hideLoading()
            }
        }
    }
}
