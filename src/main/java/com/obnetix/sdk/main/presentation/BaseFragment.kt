/*
 * Subclasses either give getLayoutId or override setupDataBinding to return a binding's root.
 * Whichever view comes back is kept in myView before the fragment manager attaches it.
 * onLoadFragment therefore runs only after the view exists, with the saved state passed on.
 */
package com.obnetix.sdk.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obnetix.sdk.main.presentation.widget.LoadingDialog

/**
 * Base of the SDK's fragments: the view comes from setupDataBinding, then onLoadFragment runs once
 * the view exists.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myView: View

    val loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    abstract fun getLayoutId(): Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    open fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    abstract fun onLoadFragment(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        myView = setupDataBinding(inflater, container)
        return myView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLoadFragment(savedInstanceState)
    }
}
