package o

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.showToast

/**
 * Base of the view-binding screens that name it o.BaseActivity (written from FaqSearchActivity, its
 * caller): onCreate sets createViewBinding's root as content, then runs setupToolbar and setupView.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: VB

    /** The loading spinner that screens show while a page or call loads. */
    val progressBarDialog by lazy { app.ProgressBarDialog(this) }

    abstract fun createViewBinding(): VB

    open fun setupToolbar() {}

    open fun setupView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        setupToolbar()
        setupView(savedInstanceState)
    }

    /** Shows [title] in the screen's app bar; the [icon], when given, is its back button. */
    fun initToolbar(toolbar: Toolbar, titleView: TextView, title: String, icon: Int?) {
        icon?.let {
            toolbar.setNavigationIcon(it)
            toolbar.setNavigationOnClickListener { finish() }
        }
        titleView.text = title
    }

    open fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.observeUnobservedErrors(this) { error -> error.message?.let { showToast(it) } }
    }

    /** Runs [action] with each value of [data] while this screen lives. */
    fun <T> observeLiveData(data: LiveData<T>, action: (T) -> Unit) {
        data.observe(this) { action(it) }
    }

    fun View.setClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
