package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import id.melsano.core.base.BaseViewModel
import id.melsano.core.base.BaseViewBindingFragmentObserveTokenExpiredViewModelLambda
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.showToast
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.utils.preference.PreferenceManager
import org.koin.android.ext.android.inject

/**
 * Base of the app's view-binding fragments: createViewBinding builds the screen's binding when the
 * view is created, and it is dropped again when the view is destroyed. observeViewModel hands a
 * refused session to the app and hooks a view model's loading, error and message states to the
 * open observe steps.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    val preferenceManager: PreferenceManager by inject()

    /** Compares list rows with equals (the lists' adapters take it). */
    val diffCallback = DiffCallback()

    private var _binding: VB? = null

    /** The binding of the current view; only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding!!

    val viewBinding: VB
        get() = binding

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = createViewBinding(inflater, container)
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    @JvmName("setOnClickOn")
    fun View.setOnClick(action: () -> Unit) {
        setOnClickListener { action() }
    }

    /** Shows [title] in the screen's own app bar; with an [icon], the bar shows it as its up button. */
    fun setupToolbar(toolbar: Toolbar, titleView: TextView, title: String, icon: Int?) {
        icon?.let { toolbar.setNavigationIcon(it) }
        titleView.text = title
    }

    open fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.tokenExpired.observe(viewLifecycleOwner, androidx.lifecycle.Observer(BaseViewBindingFragmentObserveTokenExpiredViewModelLambda(this)))
        observeLoading(viewModel)
        observeError(viewModel)
        observeMessage(viewModel)
    }

    open fun observeLoading(viewModel: BaseViewModel) {}

    open fun observeError(viewModel: BaseViewModel) {
        viewModel.observeUnobservedErrors(viewLifecycleOwner) { error -> error?.message?.let { requireContext().showToast(it) } }
    }

    open fun observeMessage(viewModel: BaseViewModel) {}
}
