/*
 * Collects widget settings through a fluent Builder and shows the widget. Each setter forwards its
 * value into the Builder's ObnetixWidgetUIFlowConfig. build() wraps the Builder itself, and show()
 * passes the resulting flow to an InitializationHandler that all calls share.
 */
package com.obnetix.sdk.main.builder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.obnetix.sdk.main.external.data.PrefilledUser
import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * The builder is internal but exposed to the JVM under an explicitly named getter.
 */
class ObnetixWidgetUIFlow(@get:JvmName("getBuilder\$obnetix_sdk_productionRelease") internal val builder: Builder) {

    class Builder {
        val config = ObnetixWidgetUIFlowConfig()

        /**
         * Each setter uses apply, so it returns this Builder and calls can be chained.
         */
        fun setContainer(container: ViewGroup) = apply { config.setContainer(container) }

        fun setContext(context: Context) = apply { config.setContext(context) }

        fun setFragmentManager(fragmentManager: FragmentManager) =
            apply { config.setFragmentManager(fragmentManager) }

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) = apply { config.setLifecycleOwner(lifecycleOwner) }

        fun setIdCardNumber(idCardNumber: String? = null) = apply { config.setIdCardNumber(idCardNumber) }

        fun setMainBgWidgetSdk(mainBgWidgetSdk: Int) =
            apply { config.setMainBgWidgetSdk(mainBgWidgetSdk) }

        /**
         * The parameter is named mainBgWidgetSdk, but its value goes to the not-registered
         * background setter.
         */
        fun setBgWidgetNotRegistered(mainBgWidgetSdk: Int) =
            apply { config.setBgWidgetNotRegistered(mainBgWidgetSdk) }

        fun setBgWidgetRejected(bgWidgetRejected: Int) =
            apply { config.setBgWidgetRejected(bgWidgetRejected) }

        fun setPrefilledUser(prefilledUser: PrefilledUser) =
            apply { config.setPrefilledUser(prefilledUser) }

        fun setFirstTimeLoginId(firstTimeLoginId: String) =
            apply { config.setFirstTimeLoginId(firstTimeLoginId) }

        /**
         * The flow keeps this Builder rather than a copy, so later setter calls on the same
         * Builder still change the built flow's config.
         */
        fun build(): ObnetixWidgetUIFlow = ObnetixWidgetUIFlow(this)
    }

    companion object {
        /**
         * A single handler is created with the companion and reused by every show call.
         */
        private val initializationHandler = InitializationHandler()

        fun show(obnetixWidgetUIFlow: ObnetixWidgetUIFlow) {
            initializationHandler.showBankingWidget(obnetixWidgetUIFlow)
        }
    }
}
