package app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the view-binding screens that name it app.BaseBindingActivity (written from
 * TopUpRdlBcaActivity, its caller): onCreate sets createBinding's root as content, then runs
 * initLayout and initListener.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun createBinding(): VB

    open fun initLayout() {}

    open fun initListener(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initLayout()
        initListener(savedInstanceState)
    }

    fun setClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
