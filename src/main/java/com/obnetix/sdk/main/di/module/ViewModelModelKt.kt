package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.domain.usecase.configuration.CheckIsFinanceUseCase
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.directdebit.domain.dependencies.TransactionPinDependencies
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.DirectDebitUseCase
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.DirectDebitVM
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.TransactionPinVM
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCase
import com.obnetix.sdk.main.feature.envchanger.presentation.EnvChangerVM
import com.obnetix.sdk.main.feature.login.domain.usecase.CheckEmailUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.LoginUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCase
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.CheckEmailViewModel
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.LoginViewModel
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.UserConsentViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModelDependencies
import com.obnetix.sdk.main.feature.otp.domain.usecase.ChangePhoneUseCase
import com.obnetix.sdk.main.feature.otp.domain.usecase.OtpUseCase
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.ChangePhoneViewModel
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.OtpViewModel
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.feature.register.domain.usecase.RegisterUseCase
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.OnboardingViewModel
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase.RegisterEmailUsecase
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.EmailVerificationViewModel
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.RegisterEmailViewModel
import com.obnetix.sdk.main.builder.DirectDebitTypeApi
import com.obnetix.sdk.main.presentation.vm.LogoutViewModel
import kotlin.reflect.KClass
import o.BeanDefinition
import o.ClassResolver
import o.DiModule
import o.InstanceFactory
import o.ParameterList
import o.Qualifier
import o.RootScopeHolder
import o.Scope
import o.module
import org.koin.core.definition.Kind

// Module with a factory definition for each view model
val viewModelModule: DiModule = module { module ->
    val rootScopeQualifier = RootScopeHolder.rootScopeQualifier
    // Kind.Factory is the kind for every definition in this module, so Koin builds a new view
    // model each time one is requested instead of sharing one. Changing it would let one view
    // model and its state be shared across every screen that asks for it.
    val kind = Kind.Factory
    // This empty list is the last argument of every definition below, so no extra types are bound
    // and each view model is found only under its own class.
    val list: List<KClass<*>> = emptyList()
    // ViewModels
    val type = ClassResolver.resolve(LogoutViewModel::class.java)
    // The createInstance lambda runs only when a LogoutViewModel is requested, so a missing
    // binding or a misspelled qualifier fails then, not when the module is built. Mapper has
    // several bindings told apart only by their qualifier string, and "GeneralErrorResUIMapper"
    // must match the registered name exactly. The type system does not check it.
    val definition1 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorLogoutUseCaseGen = definition.get<LogoutUseCase>(null, ClassResolver.resolve(LogoutUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            LogoutViewModel(categorCoroutineContextProviderGen, categorLogoutUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory = InstanceFactory(definition1)
    // Register the definition to the module
    module.register(factory)
    Pair(module, factory)
    // The type and definition counters are one apart (type1 goes with definition2). The
    // classResolver passed in must be the class that this definition's lambda actually constructs,
    // or the instance is registered under the wrong type.
    val type1 = ClassResolver.resolve(RegisterViewModel::class.java)
    // RegisterViewModel takes two Mapper arguments by position, "RegisterReqMapper" first and then
    // "GeneralErrorResUIMapper". Both are typed Mapper, so swapping them still compiles but hands
    // the view model the wrong mapper.
    val definition2 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type1,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorRegisterUseCaseGen = definition.get<RegisterUseCase>(null, ClassResolver.resolve(RegisterUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("RegisterReqMapper"))
            val categorMapperGen1 = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            RegisterViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorRegisterUseCaseGen, categorMapperGen, categorMapperGen1)
        },
        kind = kind,
        list
    )
    val factory1 = InstanceFactory(definition2)
    // Register the definition to the module
    module.register(factory1)
    Pair(module, factory1)
    val type2 = ClassResolver.resolve(OtpViewModel::class.java)
    // OtpViewModel has the common shape: context provider, AnalyticsUseCase, its own use case,
    // then the general error mapper. The argument order must follow the constructor.
    val definition3 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type2,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorOtpUseCaseGen = definition.get<OtpUseCase>(null, ClassResolver.resolve(OtpUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            OtpViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorOtpUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory2 = InstanceFactory(definition3)
    // Register the definition to the module
    module.register(factory2)
    Pair(module, factory2)
    val type3 = ClassResolver.resolve(ChangePhoneViewModel::class.java)
    // ChangePhoneViewModel has the same shape as OtpViewModel, with ChangePhoneUseCase in the
    // third position.
    val definition4 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type3,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorChangePhoneUseCaseGen = definition.get<ChangePhoneUseCase>(null, ClassResolver.resolve(ChangePhoneUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            ChangePhoneViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorChangePhoneUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory3 = InstanceFactory(definition4)
    // Register the definition to the module
    module.register(factory3)
    Pair(module, factory3)
    val type4 = ClassResolver.resolve(BankingViewModel::class.java)
    // BankingViewModel takes a single BankingViewModelDependencies bundle, resolved without a
    // qualifier. This definition stays the same when the contents of that bundle change, but a
    // binding for the bundle must exist when the view model is created.
    val definition5 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type4,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorBankingViewModelDependenciesGen = definition.get<BankingViewModelDependencies>(null, ClassResolver.resolve(BankingViewModelDependencies::class.java), null)
            BankingViewModel(categorBankingViewModelDependenciesGen)
        },
        kind = kind,
        list
    )
    val factory4 = InstanceFactory(definition5)
    // Register the definition to the module
    module.register(factory4)
    Pair(module, factory4)
    val type5 = ClassResolver.resolve(PinChangeVM::class.java)
    // PinChangeVM uses two pin mappers in this order: "VerifyPinResUIMapper" for results and
    // "PinErrorResUIMapper" for errors. Both are typed Mapper, so the compiler does not catch a
    // swap. The pin view models use the pin error mapper where the other view models use the
    // general one.
    val definition6 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type5,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorPinUseCaseGen = definition.get<PinUseCase>(null, ClassResolver.resolve(PinUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("VerifyPinResUIMapper"))
            val categorMapperGen2 = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("PinErrorResUIMapper"))
            PinChangeVM(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorPinUseCaseGen, categorMapperGen, categorMapperGen2)
        },
        kind = kind,
        list
    )
    val factory5 = InstanceFactory(definition6)
    // Register the definition to the module
    module.register(factory5)
    Pair(module, factory5)
    val type6 = ClassResolver.resolve(PinSettingVM::class.java)
    // PinSettingVM takes the same four dependencies, with the same "PinErrorResUIMapper"
    // qualifier, as PinTransferVM below. The two definitions differ only in the class they build.
    val definition7 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type6,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorPinUseCaseGen = definition.get<PinUseCase>(null, ClassResolver.resolve(PinUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("PinErrorResUIMapper"))
            PinSettingVM(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorPinUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory6 = InstanceFactory(definition7)
    // Register the definition to the module
    module.register(factory6)
    Pair(module, factory6)
    val type7 = ClassResolver.resolve(PinTransferVM::class.java)
    // PinTransferVM mirrors PinSettingVM. A change to the pin dependencies of one usually has to
    // be repeated in the other.
    val definition8 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type7,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorPinUseCaseGen = definition.get<PinUseCase>(null, ClassResolver.resolve(PinUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("PinErrorResUIMapper"))
            PinTransferVM(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorPinUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory7 = InstanceFactory(definition8)
    // Register the definition to the module
    module.register(factory7)
    Pair(module, factory7)
    val type8 = ClassResolver.resolve(LoginViewModel::class.java)
    // LoginViewModel receives both LoginUseCase and LogoutUseCase. Its mappers go "LoginReqMapper"
    // first and "GeneralErrorResUIMapper" second, and since both are typed Mapper only the
    // qualifier strings keep them apart.
    val definition9 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type8,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorLoginUseCaseGen = definition.get<LoginUseCase>(null, ClassResolver.resolve(LoginUseCase::class.java), null)
            val categorLogoutUseCaseGen = definition.get<LogoutUseCase>(null, ClassResolver.resolve(LogoutUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("LoginReqMapper"))
            val categorMapperGen1 = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            LoginViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorLoginUseCaseGen, categorLogoutUseCaseGen, categorMapperGen, categorMapperGen1)
        },
        kind = kind,
        list
    )
    val factory8 = InstanceFactory(definition9)
    // Register the definition to the module
    module.register(factory8)
    Pair(module, factory8)
    val type9 = ClassResolver.resolve(CheckEmailViewModel::class.java)
    // CheckEmailViewModel follows the common four-argument shape, with CheckEmailUseCase third.
    val definition10 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type9,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorCheckEmailUseCaseGen = definition.get<CheckEmailUseCase>(null, ClassResolver.resolve(CheckEmailUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            CheckEmailViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorCheckEmailUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory9 = InstanceFactory(definition10)
    // Register the definition to the module
    module.register(factory9)
    Pair(module, factory9)
    val type10 = ClassResolver.resolve(OnboardingViewModel::class.java)
    // OnboardingViewModel takes six arguments. The compiler catches a swap between its use cases,
    // because they are distinct types. The one Mapper argument relies on its qualifier string
    // alone.
    val definition11 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type10,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorEnvChangerUseCaseGen = definition.get<EnvChangerUseCase>(null, ClassResolver.resolve(EnvChangerUseCase::class.java), null)
            val categorUserConsentUseCaseGen = definition.get<UserConsentUseCase>(null, ClassResolver.resolve(UserConsentUseCase::class.java), null)
            val categorCheckIsFinanceUseCaseGen = definition.get<CheckIsFinanceUseCase>(null, ClassResolver.resolve(CheckIsFinanceUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            OnboardingViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorEnvChangerUseCaseGen, categorUserConsentUseCaseGen, categorCheckIsFinanceUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory10 = InstanceFactory(definition11)
    // Register the definition to the module
    module.register(factory10)
    Pair(module, factory10)
    val type11 = ClassResolver.resolve(DirectDebitVM::class.java)
    // DirectDebitVM resolves DirectDebitTypeApi with no qualifier, so one unqualified binding of
    // that type must be reachable when the view model is created. The LogoutUseCase is resolved
    // here as well, next to the direct debit use case.
    val definition12 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type11,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorDirectDebitUseCaseGen = definition.get<DirectDebitUseCase>(null, ClassResolver.resolve(DirectDebitUseCase::class.java), null)
            val categorLogoutUseCaseGen = definition.get<LogoutUseCase>(null, ClassResolver.resolve(LogoutUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            val categorDirectDebitTypeApiGen = definition.get<DirectDebitTypeApi>(null, ClassResolver.resolve(DirectDebitTypeApi::class.java), null)
            DirectDebitVM(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorDirectDebitUseCaseGen, categorLogoutUseCaseGen, categorMapperGen, categorDirectDebitTypeApiGen)
        },
        kind = kind,
        list
    )
    val factory11 = InstanceFactory(definition12)
    // Register the definition to the module
    module.register(factory11)
    Pair(module, factory11)
    val type12 = ClassResolver.resolve(TransactionPinVM::class.java)
    // TransactionPinVM, like BankingViewModel, takes a single dependencies bundle resolved without
    // a qualifier.
    val definition13 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type12,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorTransactionPinDependenciesGen = definition.get<TransactionPinDependencies>(null, ClassResolver.resolve(TransactionPinDependencies::class.java), null)
            TransactionPinVM(categorTransactionPinDependenciesGen)
        },
        kind = kind,
        list
    )
    val factory12 = InstanceFactory(definition13)
    // Register the definition to the module
    module.register(factory12)
    Pair(module, factory12)
    val type13 = ClassResolver.resolve(EnvChangerVM::class.java)
    // EnvChangerVM takes no AnalyticsUseCase, unlike most view models here. Its three arguments
    // are the context provider, EnvChangerUseCase and the general error mapper, in that order.
    val definition14 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type13,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorEnvChangerUseCaseGen = definition.get<EnvChangerUseCase>(null, ClassResolver.resolve(EnvChangerUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            EnvChangerVM(categorCoroutineContextProviderGen, categorEnvChangerUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory13 = InstanceFactory(definition14)
    // Register the definition to the module
    module.register(factory13)
    Pair(module, factory13)
    val type14 = ClassResolver.resolve(UserConsentViewModel::class.java)
    // UserConsentViewModel follows the common four-argument shape, with UserConsentUseCase third.
    // The same use case type is also given to OnboardingViewModel.
    val definition15 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type14,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorUserConsentUseCaseGen = definition.get<UserConsentUseCase>(null, ClassResolver.resolve(UserConsentUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            UserConsentViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorUserConsentUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory14 = InstanceFactory(definition15)
    // Register the definition to the module
    module.register(factory14)
    Pair(module, factory14)
    val type15 = ClassResolver.resolve(RegisterEmailViewModel::class.java)
    // RegisterEmailViewModel follows the common shape, with RegisterEmailUsecase third.
    val definition16 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type15,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorRegisterEmailUsecaseGen = definition.get<RegisterEmailUsecase>(null, ClassResolver.resolve(RegisterEmailUsecase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            RegisterEmailViewModel(categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorRegisterEmailUsecaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory15 = InstanceFactory(definition16)
    // Register the definition to the module
    module.register(factory15)
    Pair(module, factory15)
    val type16 = ClassResolver.resolve(EmailVerificationViewModel::class.java)
    // EmailVerificationViewModel takes RegisterEmailUsecase first and the context provider second,
    // which is not the order the other view models use. Keep this order when editing, because the
    // arguments are passed by position.
    val definition17 = BeanDefinition(
        qualifier = rootScopeQualifier,
        classResolver = type16,
        name = null,
        createInstance = { definition: Scope, parameter: ParameterList ->
            val categorRegisterEmailUsecaseGen = definition.get<RegisterEmailUsecase>(null, ClassResolver.resolve(RegisterEmailUsecase::class.java), null)
            val categorCoroutineContextProviderGen = definition.get<CoroutineContextProvider>(null, ClassResolver.resolve(CoroutineContextProvider::class.java), null)
            val categorAnalyticsUseCaseGen = definition.get<AnalyticsUseCase>(null, ClassResolver.resolve(AnalyticsUseCase::class.java), null)
            val categorMapperGen = definition.get<Mapper>(null, ClassResolver.resolve(Mapper::class.java), Qualifier("GeneralErrorResUIMapper"))
            EmailVerificationViewModel(categorRegisterEmailUsecaseGen, categorCoroutineContextProviderGen, categorAnalyticsUseCaseGen, categorMapperGen)
        },
        kind = kind,
        list
    )
    val factory16 = InstanceFactory(definition17)
    // Register the definition to the module
    module.register(factory16)
    Pair(module, factory16)
}
