package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentSuccessPinChangeBinding
import com.obnetix.sdk.main.feature.bankingwidget.presentation.activity.ViewClickDispatcher
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import o.JvmClassMapping
import o.ScopeLookup
import o.ViewModelLazies

class SuccessPinChangeFragment : BaseFragmentVM<PinChangeVM>() {


    private var _binding: FragmentSuccessPinChangeBinding? = null

    private val viewModelDelegate = run {
        val ownerProducer = ViewModelOwnerLambda(this)
        val scope = ScopeLookup.scopeOf(this)
        val factoryProducer = ViewModelCreatorLambda(ownerProducer, null, null, scope)
        ViewModelLazies.create(
            this, JvmClassMapping.kotlinClassOf(PinChangeVM::class.java),
            ViewModelStoreLambda(ownerProducer), factoryProducer
        )
    }

    private val viewModel: PinChangeVM
        get() = viewModelDelegate.value as PinChangeVM

    private val binding: FragmentSuccessPinChangeBinding
        get() = _binding!!

    private fun initListeners() {
        binding.btnBackToHome.setOnClickListener(ViewClickDispatcher(this, 14))
    }

    override fun getLayoutId(): Int = R.layout.fragment_success_pin_change

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        viewModel.postEvent("pg_changePinSuccess_open")
        initListeners()
    }

    override fun getVM(): PinChangeVM = viewModel

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSuccessPinChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        // Click handler of the back-to-home button
        @JvmStatic
        fun onBackButtonClick(thisFragment: SuccessPinChangeFragment, view: View?) {
            thisFragment.viewModel.postEvent("btn_changePinSuccess_back_click")
            thisFragment.activity?.finish()
        }
    }


}
