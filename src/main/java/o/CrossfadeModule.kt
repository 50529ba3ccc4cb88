/*
 * Builds 103 Koin factory definitions and adds them to the Module passed to invoke, one block per
 * resolvable class. Each block pairs a definition function object with a KClass and a scope
 * qualifier. The first 90 blocks wrap the BeanDefinition so that each resolution runs the function
 * again, then index it under its primary type inline. The last 13 hand the BeanDefinition to
 * DefinitionRegistrar.register instead, and the final 11 of those take their scope qualifier from
 * RootScopeHolder.Accessor.qualifier(). The blocks share nothing except the module they write
 * into, so their order matters only where two would produce the same index key.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

import org.koin.core.definition.Kind

// Registers one factory definition per type with the given module.
object CrossfadeModule : (Module) -> Unit {
    /**
     * Runs straight through with no branches or loops. Each block finishes its definition before
     * the next block starts, and no block reads anything an earlier block produced. Every call
     * builds new BeanDefinition and wrapper objects, so invoking it on two modules gives each
     * module its own entries. Invoking it twice on one module indexes the same keys a second time.
     * After one run the module has gained 90 entries from the inline blocks, plus whatever
     * DefinitionRegistrar.register adds for the last 13.
     */
    override fun invoke(module: Module) {
        // CrossfadeLambda1 serves as the definition function, with Koin's Scope.(ParametersHolder)
        // -> T shape. When slideOut is requested in the matching scope, Koin calls it with the
        // resolving scope and the parameters, and hands back its result. The object itself is
        // shared by every resolution; only the calls differ.
        val lambda1 = CrossfadeLambda1
        // The first BeanDefinition argument is the scope qualifier, not a name for the definition,
        // so this value decides which scope can resolve the type. The first 92 blocks each read
        // the same property again instead of keeping it in one local.
        val qualifier1 = RootScopeHolder.qualifier
        // Passed as the definition's secondary types. indexPrimaryType below does not index that
        // list, so any type placed in it becomes a lookup key only if the secondary types are
        // indexed separately.
        val list = AppUtils.emptyList()
        // The KClass given here is the primary type and therefore the lookup key. BeanDefinition
        // takes it as KClass<*>, so the compiler never checks it against what the definition
        // function returns. The pairing written in each block is the only thing tying a type to
        // its function.
        val type1 = slideOut::class
        // The null third argument is the definition qualifier, so each entry is found by type and
        // scope alone. Kind.Factory labels the definition, and the wrapper on the next line has to
        // agree with it. Turning any entry into a single shared instance would mean changing both
        // the kind and the wrapper class together.
        val scroll1 = BeanDefinition(qualifier1, type1, null, lambda1, Kind.Factory, list)
        // FactoryInstanceFactory keeps no created instance, so each get runs the definition
        // function again. Two requests for slideOut therefore yield two separate objects, unless
        // the function itself returns a shared one. This constructor and indexPrimaryType are
        // internal Koin API, which is why the file-level OptIn is there. Without it, each such use
        // is flagged by the compiler.
        val wrapper1 = FactoryInstanceFactory(scroll1)
        // indexPrimaryType builds the key from the definition's primary type, its qualifier and
        // its scope qualifier, then stores the wrapper under that key in this module. The module
        // is changed in place, with no copy made. With the null qualifier, a request for slideOut
        // in the matching scope lands on exactly this entry, while requests for its supertypes do
        // not.
        module.indexPrimaryType(wrapper1)
        kotlin.Pair(module, wrapper1)

        // The factory object and the resolved type need not share a name. Here
        // SlideMappingsFactory is paired with SlideOutHorizontallyDefaults, and further down
        // Component2Factory with Component2Holder and DateFilterViewModelFactory with
        // SizeAnimationTarget.
        val lambda2 = SlideMappingsFactory
        val qualifier2 = RootScopeHolder.qualifier
        val list1 = AppUtils.emptyList()
        val type2 = SlideOutHorizontallyDefaults::class
        val scroll2 = BeanDefinition(qualifier2, type2, null, lambda2, Kind.Factory, list1)
        val wrapper2 = FactoryInstanceFactory(scroll2)
        module.indexPrimaryType(wrapper2)
        kotlin.Pair(module, wrapper2)

        // Each block from here repeats the same steps with a different function object and class.
        // Adding a type means copying a whole block and changing both the function object and the
        // KClass. Editing only one of the two leaves it paired with the wrong partner, and the
        // compiler will not notice.
        val lambda3 = CrossfadeLambda3
        val qualifier3 = RootScopeHolder.qualifier
        val list2 = AppUtils.emptyList()
        val type3 = SlideModifierMappings::class
        val scroll3 = BeanDefinition(qualifier3, type3, null, lambda3, Kind.Factory, list2)
        val wrapper3 = FactoryInstanceFactory(scroll3)
        module.indexPrimaryType(wrapper3)
        kotlin.Pair(module, wrapper3)

        // Objects with a Factory suffix and the CrossfadeLambdaN objects play exactly the same
        // role here. The name has no effect on how Koin stores or calls them; only the type they
        // are paired with counts.
        val lambda4 = SizeAnimDataFactory
        val qualifier4 = RootScopeHolder.qualifier
        val list3 = AppUtils.emptyList()
        val type4 = SizeAnimationData::class
        val scroll4 = BeanDefinition(qualifier4, type4, null, lambda4, Kind.Factory, list3)
        val wrapper4 = FactoryInstanceFactory(scroll4)
        module.indexPrimaryType(wrapper4)
        kotlin.Pair(module, wrapper4)

        val lambda5 = VectorizeFactory
        val qualifier5 = RootScopeHolder.qualifier
        val list4 = AppUtils.emptyList()
        val type5 = VectorizeResult::class
        val scroll5 = BeanDefinition(qualifier5, type5, null, lambda5, Kind.Factory, list4)
        val wrapper5 = FactoryInstanceFactory(scroll5)
        module.indexPrimaryType(wrapper5)
        kotlin.Pair(module, wrapper5)

        val lambda6 = ShrinkHorizontallyFactory
        val qualifier6 = RootScopeHolder.qualifier
        val list5 = AppUtils.emptyList()
        val type6 = ShrinkHorizontallyTransition::class
        val scroll6 = BeanDefinition(qualifier6, type6, null, lambda6, Kind.Factory, list5)
        val wrapper6 = FactoryInstanceFactory(scroll6)
        module.indexPrimaryType(wrapper6)
        kotlin.Pair(module, wrapper6)

        val lambda7 = SpringServiceFactory
        val qualifier7 = RootScopeHolder.qualifier
        val list6 = AppUtils.emptyList()
        val type7 = SpringDefaults::class
        val scroll7 = BeanDefinition(qualifier7, type7, null, lambda7, Kind.Factory, list6)
        val wrapper7 = FactoryInstanceFactory(scroll7)
        module.indexPrimaryType(wrapper7)
        kotlin.Pair(module, wrapper7)

        val lambda8 = CrossfadeLambda8
        val qualifier8 = RootScopeHolder.qualifier
        val list7 = AppUtils.emptyList()
        val type8 = Animations::class
        val scroll8 = BeanDefinition(qualifier8, type8, null, lambda8, Kind.Factory, list7)
        val wrapper8 = FactoryInstanceFactory(scroll8)
        module.indexPrimaryType(wrapper8)
        kotlin.Pair(module, wrapper8)

        val lambda9 = CrossfadeLambda9
        val qualifier9 = RootScopeHolder.qualifier
        val list8 = AppUtils.emptyList()
        val type9 = ComplexDouble::class
        val scroll9 = BeanDefinition(qualifier9, type9, null, lambda9, Kind.Factory, list8)
        val wrapper9 = FactoryInstanceFactory(scroll9)
        module.indexPrimaryType(wrapper9)
        kotlin.Pair(module, wrapper9)

        val lambda10 = CrossfadeLambda10
        val qualifier10 = RootScopeHolder.qualifier
        val list9 = AppUtils.emptyList()
        // Lowercase names such as copyFrom are used with ::class, so each must name a class or
        // object and not a function. The file imports only Koin types, so these references resolve
        // from package o or Kotlin's default imports. Renaming any of them has to be repeated in
        // its block here.
        val type10 = copyFrom::class
        val scroll10 = BeanDefinition(qualifier10, type10, null, lambda10, Kind.Factory, list9)
        val wrapper10 = FactoryInstanceFactory(scroll10)
        module.indexPrimaryType(wrapper10)
        kotlin.Pair(module, wrapper10)

        val lambda11 = CrossfadeLambda11
        val qualifier11 = RootScopeHolder.qualifier
        val list10 = AppUtils.emptyList()
        val type11 = getV4::class
        val scroll11 = BeanDefinition(qualifier11, type11, null, lambda11, Kind.Factory, list10)
        val wrapper11 = FactoryInstanceFactory(scroll11)
        module.indexPrimaryType(wrapper11)
        kotlin.Pair(module, wrapper11)

        val lambda12 = CrossfadeLambda12
        val qualifier12 = RootScopeHolder.qualifier
        val list11 = AppUtils.emptyList()
        // AnimationVector4D gets its own key, separate from AnimationVector two blocks below.
        // Lookups match the requested class exactly. A request for AnimationVector reaches the
        // next block's definition and never this one, even if one class extends the other.
        val type12 = AnimationVector4D::class
        val scroll12 = BeanDefinition(qualifier12, type12, null, lambda12, Kind.Factory, list11)
        val wrapper12 = FactoryInstanceFactory(scroll12)
        module.indexPrimaryType(wrapper12)
        kotlin.Pair(module, wrapper12)

        val lambda13 = CrossfadeLambda13
        val qualifier13 = RootScopeHolder.qualifier
        val list12 = AppUtils.emptyList()
        val type13 = AnimationVector::class
        val scroll13 = BeanDefinition(qualifier13, type13, null, lambda13, Kind.Factory, list12)
        val wrapper13 = FactoryInstanceFactory(scroll13)
        module.indexPrimaryType(wrapper13)
        kotlin.Pair(module, wrapper13)

        val lambda14 = CrossfadeLambda14
        val qualifier14 = RootScopeHolder.qualifier
        val list13 = AppUtils.emptyList()
        val type14 = getEaseIn::class
        val scroll14 = BeanDefinition(qualifier14, type14, null, lambda14, Kind.Factory, list13)
        val wrapper14 = FactoryInstanceFactory(scroll14)
        module.indexPrimaryType(wrapper14)
        kotlin.Pair(module, wrapper14)

        val lambda15 = CrossfadeLambda15
        val qualifier15 = RootScopeHolder.qualifier
        val list14 = AppUtils.emptyList()
        val type15 = getShrink::class
        val scroll15 = BeanDefinition(qualifier15, type15, null, lambda15, Kind.Factory, list14)
        val wrapper15 = FactoryInstanceFactory(scroll15)
        module.indexPrimaryType(wrapper15)
        kotlin.Pair(module, wrapper15)

        val lambda16 = CrossfadeLambda16
        val qualifier16 = RootScopeHolder.qualifier
        val list15 = AppUtils.emptyList()
        val type16 = TargetOffsetByState::class
        val scroll16 = BeanDefinition(qualifier16, type16, null, lambda16, Kind.Factory, list15)
        val wrapper16 = FactoryInstanceFactory(scroll16)
        module.indexPrimaryType(wrapper16)
        kotlin.Pair(module, wrapper16)

        val lambda17 = CrossfadeLambda17
        val qualifier17 = RootScopeHolder.qualifier
        val list16 = AppUtils.emptyList()
        val type17 = ExpandShrinkCurrentSize::class
        val scroll17 = BeanDefinition(qualifier17, type17, null, lambda17, Kind.Factory, list16)
        val wrapper17 = FactoryInstanceFactory(scroll17)
        module.indexPrimaryType(wrapper17)
        kotlin.Pair(module, wrapper17)

        val lambda18 = CrossfadeLambda18
        val qualifier18 = RootScopeHolder.qualifier
        val list17 = AppUtils.emptyList()
        val type18 = DefaultSpringSpec::class
        val scroll18 = BeanDefinition(qualifier18, type18, null, lambda18, Kind.Factory, list17)
        val wrapper18 = FactoryInstanceFactory(scroll18)
        module.indexPrimaryType(wrapper18)
        kotlin.Pair(module, wrapper18)

        val lambda19 = CrossfadeLambda19
        val qualifier19 = RootScopeHolder.qualifier
        val list18 = AppUtils.emptyList()
        val type19 = snap::class
        val scroll19 = BeanDefinition(qualifier19, type19, null, lambda19, Kind.Factory, list18)
        val wrapper19 = FactoryInstanceFactory(scroll19)
        module.indexPrimaryType(wrapper19)
        kotlin.Pair(module, wrapper19)

        val lambda20 = CrossfadeLambda20
        val qualifier20 = RootScopeHolder.qualifier
        val list19 = AppUtils.emptyList()
        // InfiniteRepeatableConfig here and InfiniteRepeatableDefaults further down are
        // independent entries with different function objects. Changing one definition function
        // leaves the other type's resolution untouched.
        val type20 = InfiniteRepeatableConfig::class
        val scroll20 = BeanDefinition(qualifier20, type20, null, lambda20, Kind.Factory, list19)
        val wrapper20 = FactoryInstanceFactory(scroll20)
        module.indexPrimaryType(wrapper20)
        kotlin.Pair(module, wrapper20)

        val lambda21 = CrossfadeLambda21
        val qualifier21 = RootScopeHolder.qualifier
        val list20 = AppUtils.emptyList()
        val type21 = InvokeHandler::class
        val scroll21 = BeanDefinition(qualifier21, type21, null, lambda21, Kind.Factory, list20)
        val wrapper21 = FactoryInstanceFactory(scroll21)
        module.indexPrimaryType(wrapper21)
        kotlin.Pair(module, wrapper21)

        val lambda22 = CrossfadeLambda22
        val qualifier22 = RootScopeHolder.qualifier
        val list21 = AppUtils.emptyList()
        val type22 = getExpand::class
        val scroll22 = BeanDefinition(qualifier22, type22, null, lambda22, Kind.Factory, list21)
        val wrapper22 = FactoryInstanceFactory(scroll22)
        module.indexPrimaryType(wrapper22)
        kotlin.Pair(module, wrapper22)

        val lambda23 = CrossfadeLambda23
        val qualifier23 = RootScopeHolder.qualifier
        val list22 = AppUtils.emptyList()
        val type23 = InfiniteRepeatableDefaults::class
        val scroll23 = BeanDefinition(qualifier23, type23, null, lambda23, Kind.Factory, list22)
        val wrapper23 = FactoryInstanceFactory(scroll23)
        module.indexPrimaryType(wrapper23)
        kotlin.Pair(module, wrapper23)

        val lambda24 = CrossfadeLambda24
        val qualifier24 = RootScopeHolder.qualifier
        val list23 = AppUtils.emptyList()
        val type24 = convert::class
        val scroll24 = BeanDefinition(qualifier24, type24, null, lambda24, Kind.Factory, list23)
        val wrapper24 = FactoryInstanceFactory(scroll24)
        module.indexPrimaryType(wrapper24)
        kotlin.Pair(module, wrapper24)

        val lambda25 = CrossfadeLambda25
        val qualifier25 = RootScopeHolder.qualifier
        val list24 = AppUtils.emptyList()
        val type25 = CubicBezierEasing::class
        val scroll25 = BeanDefinition(qualifier25, type25, null, lambda25, Kind.Factory, list24)
        val wrapper25 = FactoryInstanceFactory(scroll25)
        module.indexPrimaryType(wrapper25)
        kotlin.Pair(module, wrapper25)

        val lambda26 = QuadraticFormulaFactory
        val qualifier26 = RootScopeHolder.qualifier
        val list25 = AppUtils.emptyList()
        val type26 = complexQuadraticFormula::class
        val scroll26 = BeanDefinition(qualifier26, type26, null, lambda26, Kind.Factory, list25)
        val wrapper26 = FactoryInstanceFactory(scroll26)
        module.indexPrimaryType(wrapper26)
        kotlin.Pair(module, wrapper26)

        val lambda27 = DecayAnimationSpecFactory
        val qualifier27 = RootScopeHolder.qualifier
        val list26 = AppUtils.emptyList()
        // Registered under DecayAnimationSpecImpl itself. A request made by an interface or base
        // type would find this entry only if that type were listed as a secondary type and
        // indexed. With the list passed here and only the primary type indexed, the concrete class
        // is the key.
        val type27 = DecayAnimationSpecImpl::class
        val scroll27 = BeanDefinition(qualifier27, type27, null, lambda27, Kind.Factory, list26)
        val wrapper27 = FactoryInstanceFactory(scroll27)
        module.indexPrimaryType(wrapper27)
        kotlin.Pair(module, wrapper27)

        val lambda28 = AnimationResultFactory
        val qualifier28 = RootScopeHolder.qualifier
        val list27 = AppUtils.emptyList()
        val type28 = AnimationResult::class
        val scroll28 = BeanDefinition(qualifier28, type28, null, lambda28, Kind.Factory, list27)
        val wrapper28 = FactoryInstanceFactory(scroll28)
        module.indexPrimaryType(wrapper28)
        kotlin.Pair(module, wrapper28)

        val lambda29 = AnimationScopeFactory
        val qualifier29 = RootScopeHolder.qualifier
        val list28 = AppUtils.emptyList()
        val type29 = AnimationScope::class
        val scroll29 = BeanDefinition(qualifier29, type29, null, lambda29, Kind.Factory, list28)
        val wrapper29 = FactoryInstanceFactory(scroll29)
        module.indexPrimaryType(wrapper29)
        kotlin.Pair(module, wrapper29)

        val lambda30 = LastFrameTimeNanosSetterFactory
        val qualifier30 = RootScopeHolder.qualifier
        val list29 = AppUtils.emptyList()
        // Because every entry is a factory, resolving LastFrameTimeNanosSetter and then
        // getLastFrameTimeNanos produces two unrelated objects. Any value the two share has to
        // come from inside their definition functions, not from Koin keeping an instance.
        val type30 = LastFrameTimeNanosSetter::class
        val scroll30 = BeanDefinition(qualifier30, type30, null, lambda30, Kind.Factory, list29)
        val wrapper30 = FactoryInstanceFactory(scroll30)
        module.indexPrimaryType(wrapper30)
        kotlin.Pair(module, wrapper30)

        val lambda31 = EndReasonFactory
        val qualifier31 = RootScopeHolder.qualifier
        val list30 = AppUtils.emptyList()
        val type31 = getEndReason::class
        val scroll31 = BeanDefinition(qualifier31, type31, null, lambda31, Kind.Factory, list30)
        val wrapper31 = FactoryInstanceFactory(scroll31)
        module.indexPrimaryType(wrapper31)
        kotlin.Pair(module, wrapper31)

        val lambda32 = AnimationCreatorFactory
        val qualifier32 = RootScopeHolder.qualifier
        val list31 = AppUtils.emptyList()
        val type32 = AnimationCreator::class
        val scroll32 = BeanDefinition(qualifier32, type32, null, lambda32, Kind.Factory, list31)
        val wrapper32 = FactoryInstanceFactory(scroll32)
        module.indexPrimaryType(wrapper32)
        kotlin.Pair(module, wrapper32)

        val lambda33 = LastFrameTimeNanosGetterFactory
        val qualifier33 = RootScopeHolder.qualifier
        val list32 = AppUtils.emptyList()
        val type33 = getLastFrameTimeNanos::class
        val scroll33 = BeanDefinition(qualifier33, type33, null, lambda33, Kind.Factory, list32)
        val wrapper33 = FactoryInstanceFactory(scroll33)
        module.indexPrimaryType(wrapper33)
        kotlin.Pair(module, wrapper33)

        val lambda34 = RunningSetterFactory
        val qualifier34 = RootScopeHolder.qualifier
        val list33 = AppUtils.emptyList()
        val type34 = RunningSetter::class
        val scroll34 = BeanDefinition(qualifier34, type34, null, lambda34, Kind.Factory, list33)
        val wrapper34 = FactoryInstanceFactory(scroll34)
        module.indexPrimaryType(wrapper34)
        kotlin.Pair(module, wrapper34)

        // ImaginarySetter and ImaginaryGetter are bound to different function objects. A change
        // meant for both has to be made in ImaginarySetterFactory and in ImaginaryGetterFactory
        // separately.
        val lambda35 = ImaginarySetterFactory
        val qualifier35 = RootScopeHolder.qualifier
        val list34 = AppUtils.emptyList()
        val type35 = ImaginarySetter::class
        val scroll35 = BeanDefinition(qualifier35, type35, null, lambda35, Kind.Factory, list34)
        val wrapper35 = FactoryInstanceFactory(scroll35)
        module.indexPrimaryType(wrapper35)
        kotlin.Pair(module, wrapper35)

        val lambda36 = ImaginaryGetterFactory
        val qualifier36 = RootScopeHolder.qualifier
        val list35 = AppUtils.emptyList()
        val type36 = ImaginaryGetter::class
        val scroll36 = BeanDefinition(qualifier36, type36, null, lambda36, Kind.Factory, list35)
        val wrapper36 = FactoryInstanceFactory(scroll36)
        module.indexPrimaryType(wrapper36)
        kotlin.Pair(module, wrapper36)

        val lambda37 = TimesFactory
        val qualifier37 = RootScopeHolder.qualifier
        val list36 = AppUtils.emptyList()
        val type37 = times::class
        val scroll37 = BeanDefinition(qualifier37, type37, null, lambda37, Kind.Factory, list36)
        val wrapper37 = FactoryInstanceFactory(scroll37)
        module.indexPrimaryType(wrapper37)
        kotlin.Pair(module, wrapper37)

        val lambda38 = StartSizeSetterFactory
        val qualifier38 = RootScopeHolder.qualifier
        val list37 = AppUtils.emptyList()
        val type38 = StartSizeSetter::class
        val scroll38 = BeanDefinition(qualifier38, type38, null, lambda38, Kind.Factory, list37)
        val wrapper38 = FactoryInstanceFactory(scroll38)
        module.indexPrimaryType(wrapper38)
        kotlin.Pair(module, wrapper38)

        val lambda39 = Component2Factory
        val qualifier39 = RootScopeHolder.qualifier
        val list38 = AppUtils.emptyList()
        val type39 = Component2Holder::class
        val scroll39 = BeanDefinition(qualifier39, type39, null, lambda39, Kind.Factory, list38)
        val wrapper39 = FactoryInstanceFactory(scroll39)
        module.indexPrimaryType(wrapper39)
        kotlin.Pair(module, wrapper39)

        // The easing types from here on each hold their own key. If one of these blocks is
        // removed, code asking for that type still compiles but fails when Koin tries to resolve
        // it, because no entry exists for the key.
        val lambda40 = EaseInOutQuartFactory
        val qualifier40 = RootScopeHolder.qualifier
        val list39 = AppUtils.emptyList()
        val type40 = getEaseInOutQuart::class
        val scroll40 = BeanDefinition(qualifier40, type40, null, lambda40, Kind.Factory, list39)
        val wrapper40 = FactoryInstanceFactory(scroll40)
        module.indexPrimaryType(wrapper40)
        kotlin.Pair(module, wrapper40)

        val lambda41 = EaseFactory
        val qualifier41 = RootScopeHolder.qualifier
        val list40 = AppUtils.emptyList()
        val type41 = getEase::class
        val scroll41 = BeanDefinition(qualifier41, type41, null, lambda41, Kind.Factory, list40)
        val wrapper41 = FactoryInstanceFactory(scroll41)
        module.indexPrimaryType(wrapper41)
        kotlin.Pair(module, wrapper41)

        val lambda42 = EaseInOutQuadFactory
        val qualifier42 = RootScopeHolder.qualifier
        val list41 = AppUtils.emptyList()
        val type42 = getEaseInOutQuad::class
        val scroll42 = BeanDefinition(qualifier42, type42, null, lambda42, Kind.Factory, list41)
        val wrapper42 = FactoryInstanceFactory(scroll42)
        module.indexPrimaryType(wrapper42)
        kotlin.Pair(module, wrapper42)

        val lambda43 = EaseInOutBackFactory
        val qualifier43 = RootScopeHolder.qualifier
        val list42 = AppUtils.emptyList()
        val type43 = getEaseInOutBack::class
        val scroll43 = BeanDefinition(qualifier43, type43, null, lambda43, Kind.Factory, list42)
        val wrapper43 = FactoryInstanceFactory(scroll43)
        module.indexPrimaryType(wrapper43)
        kotlin.Pair(module, wrapper43)

        val lambda44 = EaseInBackFactory
        val qualifier44 = RootScopeHolder.qualifier
        val list43 = AppUtils.emptyList()
        val type44 = getEaseInBack::class
        val scroll44 = BeanDefinition(qualifier44, type44, null, lambda44, Kind.Factory, list43)
        val wrapper44 = FactoryInstanceFactory(scroll44)
        module.indexPrimaryType(wrapper44)
        kotlin.Pair(module, wrapper44)

        val lambda45 = InfiniteAnimationFrameFactory
        val qualifier45 = RootScopeHolder.qualifier
        val list44 = AppUtils.emptyList()
        val type45 = withInfiniteAnimationFrameMillis::class
        val scroll45 = BeanDefinition(qualifier45, type45, null, lambda45, Kind.Factory, list44)
        val wrapper45 = FactoryInstanceFactory(scroll45)
        module.indexPrimaryType(wrapper45)
        kotlin.Pair(module, wrapper45)

        val lambda46 = SizeTransformFactory
        val qualifier46 = RootScopeHolder.qualifier
        val list45 = AppUtils.emptyList()
        // Like DecayAnimationSpecImpl, SizeTransformImpl is keyed by its concrete class. Callers
        // have to request that exact class to reach this definition.
        val type46 = SizeTransformImpl::class
        val scroll46 = BeanDefinition(qualifier46, type46, null, lambda46, Kind.Factory, list45)
        val wrapper46 = FactoryInstanceFactory(scroll46)
        module.indexPrimaryType(wrapper46)
        kotlin.Pair(module, wrapper46)

        val lambda47 = CrossfadeLambda47
        val qualifier47 = RootScopeHolder.qualifier
        val list46 = AppUtils.emptyList()
        val type47 = getDelay::class
        val scroll47 = BeanDefinition(qualifier47, type47, null, lambda47, Kind.Factory, list46)
        val wrapper47 = FactoryInstanceFactory(scroll47)
        module.indexPrimaryType(wrapper47)
        kotlin.Pair(module, wrapper47)

        val lambda48 = SlideInOutFactory
        val qualifier48 = RootScopeHolder.qualifier
        val list47 = AppUtils.emptyList()
        val type48 = SlideInOutTransition::class
        val scroll48 = BeanDefinition(qualifier48, type48, null, lambda48, Kind.Factory, list47)
        val wrapper48 = FactoryInstanceFactory(scroll48)
        module.indexPrimaryType(wrapper48)
        kotlin.Pair(module, wrapper48)

        val lambda49 = EaseOutCubicFactory
        val qualifier49 = RootScopeHolder.qualifier
        val list48 = AppUtils.emptyList()
        val type49 = getEaseOutCubic::class
        val scroll49 = BeanDefinition(qualifier49, type49, null, lambda49, Kind.Factory, list48)
        val wrapper49 = FactoryInstanceFactory(scroll49)
        module.indexPrimaryType(wrapper49)
        kotlin.Pair(module, wrapper49)

        val lambda50 = EaseInQuintFactory
        val qualifier50 = RootScopeHolder.qualifier
        val list49 = AppUtils.emptyList()
        val type50 = getEaseInQuint::class
        val scroll50 = BeanDefinition(qualifier50, type50, null, lambda50, Kind.Factory, list49)
        val wrapper50 = FactoryInstanceFactory(scroll50)
        module.indexPrimaryType(wrapper50)
        kotlin.Pair(module, wrapper50)

        val lambda51 = EaseInQuadFactory
        val qualifier51 = RootScopeHolder.qualifier
        val list50 = AppUtils.emptyList()
        val type51 = getEaseInQuad::class
        val scroll51 = BeanDefinition(qualifier51, type51, null, lambda51, Kind.Factory, list50)
        val wrapper51 = FactoryInstanceFactory(scroll51)
        module.indexPrimaryType(wrapper51)
        kotlin.Pair(module, wrapper51)

        val lambda52 = EaseOutBounceFactory
        val qualifier52 = RootScopeHolder.qualifier
        val list51 = AppUtils.emptyList()
        val type52 = getEaseOutBounce::class
        val scroll52 = BeanDefinition(qualifier52, type52, null, lambda52, Kind.Factory, list51)
        val wrapper52 = FactoryInstanceFactory(scroll52)
        module.indexPrimaryType(wrapper52)
        kotlin.Pair(module, wrapper52)

        val lambda53 = EaseInSineFactory
        val qualifier53 = RootScopeHolder.qualifier
        val list52 = AppUtils.emptyList()
        val type53 = getEaseInSine::class
        val scroll53 = BeanDefinition(qualifier53, type53, null, lambda53, Kind.Factory, list52)
        val wrapper53 = FactoryInstanceFactory(scroll53)
        module.indexPrimaryType(wrapper53)
        kotlin.Pair(module, wrapper53)

        val lambda54 = ImaginaryFactory
        val qualifier54 = RootScopeHolder.qualifier
        val list53 = AppUtils.emptyList()
        val type54 = getImaginary::class
        val scroll54 = BeanDefinition(qualifier54, type54, null, lambda54, Kind.Factory, list53)
        val wrapper54 = FactoryInstanceFactory(scroll54)
        module.indexPrimaryType(wrapper54)
        kotlin.Pair(module, wrapper54)

        val lambda55 = DateFilterViewModelFactory
        val qualifier55 = RootScopeHolder.qualifier
        val list54 = AppUtils.emptyList()
        val type55 = SizeAnimationTarget::class
        val scroll55 = BeanDefinition(qualifier55, type55, null, lambda55, Kind.Factory, list54)
        val wrapper55 = FactoryInstanceFactory(scroll55)
        module.indexPrimaryType(wrapper55)
        kotlin.Pair(module, wrapper55)

        val lambda56 = SizeAnimationSpecFactory
        val qualifier56 = RootScopeHolder.qualifier
        val list55 = AppUtils.emptyList()
        val type56 = getSizeAnimationSpec::class
        val scroll56 = BeanDefinition(qualifier56, type56, null, lambda56, Kind.Factory, list55)
        val wrapper56 = FactoryInstanceFactory(scroll56)
        module.indexPrimaryType(wrapper56)
        kotlin.Pair(module, wrapper56)

        val lambda57 = EaseInBounceFactory
        val qualifier57 = RootScopeHolder.qualifier
        val list56 = AppUtils.emptyList()
        val type57 = getEaseInBounce::class
        val scroll57 = BeanDefinition(qualifier57, type57, null, lambda57, Kind.Factory, list56)
        val wrapper57 = FactoryInstanceFactory(scroll57)
        module.indexPrimaryType(wrapper57)
        kotlin.Pair(module, wrapper57)

        // SizeAnimationFactory is paired with SizeAnimationModifier, while the block for
        // SizeAnimationTarget uses DateFilterViewModelFactory. Swapping either factory object
        // would bind it to the other type.
        val lambda58 = SizeAnimationFactory
        val qualifier58 = RootScopeHolder.qualifier
        val list57 = AppUtils.emptyList()
        val type58 = SizeAnimationModifier::class
        val scroll58 = BeanDefinition(qualifier58, type58, null, lambda58, Kind.Factory, list57)
        val wrapper58 = FactoryInstanceFactory(scroll58)
        module.indexPrimaryType(wrapper58)
        kotlin.Pair(module, wrapper58)

        val lambda59 = FadeFactory
        val qualifier59 = RootScopeHolder.qualifier
        val list58 = AppUtils.emptyList()
        val type59 = getFade::class
        val scroll59 = BeanDefinition(qualifier59, type59, null, lambda59, Kind.Factory, list58)
        val wrapper59 = FactoryInstanceFactory(scroll59)
        module.indexPrimaryType(wrapper59)
        kotlin.Pair(module, wrapper59)

        val lambda60 = DecayFactory
        val qualifier60 = RootScopeHolder.qualifier
        val list59 = AppUtils.emptyList()
        val type60 = AnimateDecayDefaults::class
        val scroll60 = BeanDefinition(qualifier60, type60, null, lambda60, Kind.Factory, list59)
        val wrapper60 = FactoryInstanceFactory(scroll60)
        module.indexPrimaryType(wrapper60)
        kotlin.Pair(module, wrapper60)

        val lambda61 = ExpandVerticallyFactory
        val qualifier61 = RootScopeHolder.qualifier
        val list60 = AppUtils.emptyList()
        // The expand transitions in this and the following blocks have separate function objects.
        // If two blocks were given the same function object, both types would resolve through that
        // one function, which would then have to return something usable as either type.
        val type61 = ExpandVerticallyTransition::class
        val scroll61 = BeanDefinition(qualifier61, type61, null, lambda61, Kind.Factory, list60)
        val wrapper61 = FactoryInstanceFactory(scroll61)
        module.indexPrimaryType(wrapper61)
        kotlin.Pair(module, wrapper61)

        val lambda62 = WhenMappingsFactory
        val qualifier62 = RootScopeHolder.qualifier
        val list61 = AppUtils.emptyList()
        val type62 = EnterExitMappings::class
        val scroll62 = BeanDefinition(qualifier62, type62, null, lambda62, Kind.Factory, list61)
        val wrapper62 = FactoryInstanceFactory(scroll62)
        module.indexPrimaryType(wrapper62)
        kotlin.Pair(module, wrapper62)

        val lambda63 = DampedHolderFactory
        val qualifier63 = RootScopeHolder.qualifier
        val list62 = AppUtils.emptyList()
        val type63 = DampedHolder::class
        val scroll63 = BeanDefinition(qualifier63, type63, null, lambda63, Kind.Factory, list62)
        val wrapper63 = FactoryInstanceFactory(scroll63)
        module.indexPrimaryType(wrapper63)
        kotlin.Pair(module, wrapper63)

        val lambda64 = ExpandHorizontallyFactory
        val qualifier64 = RootScopeHolder.qualifier
        val list63 = AppUtils.emptyList()
        val type64 = ExpandHorizontallyTransition::class
        val scroll64 = BeanDefinition(qualifier64, type64, null, lambda64, Kind.Factory, list63)
        val wrapper64 = FactoryInstanceFactory(scroll64)
        module.indexPrimaryType(wrapper64)
        kotlin.Pair(module, wrapper64)

        val lambda65 = ExpandHorizontallyOnlyFactory
        val qualifier65 = RootScopeHolder.qualifier
        val list64 = AppUtils.emptyList()
        val type65 = ExpandHorizontallyOnly::class
        val scroll65 = BeanDefinition(qualifier65, type65, null, lambda65, Kind.Factory, list64)
        val wrapper65 = FactoryInstanceFactory(scroll65)
        module.indexPrimaryType(wrapper65)
        kotlin.Pair(module, wrapper65)

        val lambda66 = SingleValueFactory
        val qualifier66 = RootScopeHolder.qualifier
        val list65 = AppUtils.emptyList()
        val type66 = SingleValueAnimationKt::class
        val scroll66 = BeanDefinition(qualifier66, type66, null, lambda66, Kind.Factory, list65)
        val wrapper66 = FactoryInstanceFactory(scroll66)
        module.indexPrimaryType(wrapper66)
        kotlin.Pair(module, wrapper66)

        val lambda67 = ExpandShrinkOffsetFactory
        val qualifier67 = RootScopeHolder.qualifier
        val list66 = AppUtils.emptyList()
        val type67 = ExpandShrinkOffsetDelta::class
        val scroll67 = BeanDefinition(qualifier67, type67, null, lambda67, Kind.Factory, list66)
        val wrapper67 = FactoryInstanceFactory(scroll67)
        module.indexPrimaryType(wrapper67)
        kotlin.Pair(module, wrapper67)

        val lambda68 = FlingCalculatorFactory
        val qualifier68 = RootScopeHolder.qualifier
        val list67 = AppUtils.emptyList()
        // FlingCalculatorFactory is bound to AddressDropDownViewModel here. Any lookup of that
        // view model type gets whatever this function builds, so edits to the function's body
        // change what that type's lookups return.
        val type68 = AddressDropDownViewModel::class
        val scroll68 = BeanDefinition(qualifier68, type68, null, lambda68, Kind.Factory, list67)
        val wrapper68 = FactoryInstanceFactory(scroll68)
        module.indexPrimaryType(wrapper68)
        kotlin.Pair(module, wrapper68)

        val lambda69 = FadeOnlyFactory
        val qualifier69 = RootScopeHolder.qualifier
        val list68 = AppUtils.emptyList()
        val type69 = Fade::class
        val scroll69 = BeanDefinition(qualifier69, type69, null, lambda69, Kind.Factory, list68)
        val wrapper69 = FactoryInstanceFactory(scroll69)
        module.indexPrimaryType(wrapper69)
        kotlin.Pair(module, wrapper69)

        val lambda70 = DensityFactory
        val qualifier70 = RootScopeHolder.qualifier
        val list69 = AppUtils.emptyList()
        val type70 = getDensity::class
        val scroll70 = BeanDefinition(qualifier70, type70, null, lambda70, Kind.Factory, list69)
        val wrapper70 = FactoryInstanceFactory(scroll70)
        module.indexPrimaryType(wrapper70)
        kotlin.Pair(module, wrapper70)

        val lambda71 = FlingInfoFactory
        val qualifier71 = RootScopeHolder.qualifier
        val list70 = AppUtils.emptyList()
        val type71 = FlingDetails::class
        val scroll71 = BeanDefinition(qualifier71, type71, null, lambda71, Kind.Factory, list70)
        val wrapper71 = FactoryInstanceFactory(scroll71)
        module.indexPrimaryType(wrapper71)
        kotlin.Pair(module, wrapper71)

        // From this block on, the definition functions are CrossfadeLambdaN objects, and their
        // numbers match their block numbers, as they also do for the earlier CrossfadeLambda
        // blocks. The block number is therefore the quickest way to find the function behind a
        // type.
        val lambda72 = CrossfadeLambda72
        val qualifier72 = RootScopeHolder.qualifier
        val list71 = AppUtils.emptyList()
        val type72 = getAnimSpec::class
        val scroll72 = BeanDefinition(qualifier72, type72, null, lambda72, Kind.Factory, list71)
        val wrapper72 = FactoryInstanceFactory(scroll72)
        module.indexPrimaryType(wrapper72)
        kotlin.Pair(module, wrapper72)

        val lambda73 = CrossfadeLambda73
        val qualifier73 = RootScopeHolder.qualifier
        val list72 = AppUtils.emptyList()
        val type73 = TransformOriginConverter::class
        val scroll73 = BeanDefinition(qualifier73, type73, null, lambda73, Kind.Factory, list72)
        val wrapper73 = FactoryInstanceFactory(scroll73)
        module.indexPrimaryType(wrapper73)
        kotlin.Pair(module, wrapper73)

        val lambda74 = CrossfadeLambda74
        val qualifier74 = RootScopeHolder.qualifier
        val list73 = AppUtils.emptyList()
        val type74 = isFinishedFromNanos::class
        val scroll74 = BeanDefinition(qualifier74, type74, null, lambda74, Kind.Factory, list73)
        val wrapper74 = FactoryInstanceFactory(scroll74)
        module.indexPrimaryType(wrapper74)
        kotlin.Pair(module, wrapper74)

        val lambda75 = CrossfadeLambda75
        val qualifier75 = RootScopeHolder.qualifier
        val list74 = AppUtils.emptyList()
        val type75 = getStiffness::class
        val scroll75 = BeanDefinition(qualifier75, type75, null, lambda75, Kind.Factory, list74)
        val wrapper75 = FactoryInstanceFactory(scroll75)
        module.indexPrimaryType(wrapper75)
        kotlin.Pair(module, wrapper75)

        // exponentialDecay is used here only as a class reference for the key. What a resolution
        // returns is decided entirely by ExponentialDecayFactory.
        val lambda76 = ExponentialDecayFactory
        val qualifier76 = RootScopeHolder.qualifier
        val list75 = AppUtils.emptyList()
        val type76 = exponentialDecay::class
        val scroll76 = BeanDefinition(qualifier76, type76, null, lambda76, Kind.Factory, list75)
        val wrapper76 = FactoryInstanceFactory(scroll76)
        module.indexPrimaryType(wrapper76)
        kotlin.Pair(module, wrapper76)

        val lambda77 = CrossfadeLambda77
        val qualifier77 = RootScopeHolder.qualifier
        val list76 = AppUtils.emptyList()
        val type77 = getVelocityFromNanos::class
        val scroll77 = BeanDefinition(qualifier77, type77, null, lambda77, Kind.Factory, list76)
        val wrapper77 = FactoryInstanceFactory(scroll77)
        module.indexPrimaryType(wrapper77)
        kotlin.Pair(module, wrapper77)

        val lambda78 = CrossfadeLambda78
        val qualifier78 = RootScopeHolder.qualifier
        val list77 = AppUtils.emptyList()
        val type78 = ValueSetter::class
        val scroll78 = BeanDefinition(qualifier78, type78, null, lambda78, Kind.Factory, list77)
        val wrapper78 = FactoryInstanceFactory(scroll78)
        module.indexPrimaryType(wrapper78)
        kotlin.Pair(module, wrapper78)

        val lambda79 = CrossfadeLambda79
        val qualifier79 = RootScopeHolder.qualifier
        val list78 = AppUtils.emptyList()
        val type79 = AnimationVector2D::class
        val scroll79 = BeanDefinition(qualifier79, type79, null, lambda79, Kind.Factory, list78)
        val wrapper79 = FactoryInstanceFactory(scroll79)
        module.indexPrimaryType(wrapper79)
        kotlin.Pair(module, wrapper79)

        val lambda80 = CrossfadeLambda80
        val qualifier80 = RootScopeHolder.qualifier
        val list79 = AppUtils.emptyList()
        val type80 = getDampingRatio::class
        val scroll80 = BeanDefinition(qualifier80, type80, null, lambda80, Kind.Factory, list79)
        val wrapper80 = FactoryInstanceFactory(scroll80)
        module.indexPrimaryType(wrapper80)
        kotlin.Pair(module, wrapper80)

        val lambda81 = CrossfadeLambda81
        val qualifier81 = RootScopeHolder.qualifier
        val list80 = AppUtils.emptyList()
        val type81 = ActualJvmKt::class
        val scroll81 = BeanDefinition(qualifier81, type81, null, lambda81, Kind.Factory, list80)
        val wrapper81 = FactoryInstanceFactory(scroll81)
        module.indexPrimaryType(wrapper81)
        kotlin.Pair(module, wrapper81)

        val lambda82 = CrossfadeLambda82
        val qualifier82 = RootScopeHolder.qualifier
        val list81 = AppUtils.emptyList()
        // As a factory entry, each request for Animatable returns a fresh object from
        // CrossfadeLambda82. Two consumers that each resolve it separately do not share state
        // through Koin.
        val type82 = Animatable::class
        val scroll82 = BeanDefinition(qualifier82, type82, null, lambda82, Kind.Factory, list81)
        val wrapper82 = FactoryInstanceFactory(scroll82)
        module.indexPrimaryType(wrapper82)
        kotlin.Pair(module, wrapper82)

        val lambda83 = CrossfadeLambda83
        val qualifier83 = RootScopeHolder.qualifier
        val list82 = AppUtils.emptyList()
        val type83 = TransitionData::class
        val scroll83 = BeanDefinition(qualifier83, type83, null, lambda83, Kind.Factory, list82)
        val wrapper83 = FactoryInstanceFactory(scroll83)
        module.indexPrimaryType(wrapper83)
        kotlin.Pair(module, wrapper83)

        val lambda84 = CrossfadeLambda84
        val qualifier84 = RootScopeHolder.qualifier
        val list83 = AppUtils.emptyList()
        val type84 = isRunning::class
        val scroll84 = BeanDefinition(qualifier84, type84, null, lambda84, Kind.Factory, list83)
        val wrapper84 = FactoryInstanceFactory(scroll84)
        module.indexPrimaryType(wrapper84)
        kotlin.Pair(module, wrapper84)

        val lambda85 = CrossfadeLambda85
        val qualifier85 = RootScopeHolder.qualifier
        val list84 = AppUtils.emptyList()
        val type85 = SlideInDefaults::class
        val scroll85 = BeanDefinition(qualifier85, type85, null, lambda85, Kind.Factory, list84)
        val wrapper85 = FactoryInstanceFactory(scroll85)
        module.indexPrimaryType(wrapper85)
        kotlin.Pair(module, wrapper85)

        val lambda86 = CrossfadeLambda86
        val qualifier86 = RootScopeHolder.qualifier
        val list85 = AppUtils.emptyList()
        val type86 = AnimateDpAsState::class
        val scroll86 = BeanDefinition(qualifier86, type86, null, lambda86, Kind.Factory, list85)
        val wrapper86 = FactoryInstanceFactory(scroll86)
        module.indexPrimaryType(wrapper86)
        kotlin.Pair(module, wrapper86)

        val lambda87 = CrossfadeLambda87
        val qualifier87 = RootScopeHolder.qualifier
        val list86 = AppUtils.emptyList()
        val type87 = AnimateIntSizeAsState::class
        val scroll87 = BeanDefinition(qualifier87, type87, null, lambda87, Kind.Factory, list86)
        val wrapper87 = FactoryInstanceFactory(scroll87)
        module.indexPrimaryType(wrapper87)
        kotlin.Pair(module, wrapper87)

        val lambda88 = CrossfadeLambda88
        val qualifier88 = RootScopeHolder.qualifier
        val list87 = AppUtils.emptyList()
        val type88 = getVelocityVector::class
        val scroll88 = BeanDefinition(qualifier88, type88, null, lambda88, Kind.Factory, list87)
        val wrapper88 = FactoryInstanceFactory(scroll88)
        module.indexPrimaryType(wrapper88)
        kotlin.Pair(module, wrapper88)

        val lambda89 = CrossfadeLambda89
        val qualifier89 = RootScopeHolder.qualifier
        val list88 = AppUtils.emptyList()
        val type89 = AnimateValueAsState::class
        val scroll89 = BeanDefinition(qualifier89, type89, null, lambda89, Kind.Factory, list88)
        val wrapper89 = FactoryInstanceFactory(scroll89)
        module.indexPrimaryType(wrapper89)
        kotlin.Pair(module, wrapper89)

        val lambda90 = CrossfadeLambda90
        val qualifier90 = RootScopeHolder.qualifier
        val list89 = AppUtils.emptyList()
        val type90 = AnimateValueAsStateBlock::class
        val scroll90 = BeanDefinition(qualifier90, type90, null, lambda90, Kind.Factory, list89)
        val wrapper90 = FactoryInstanceFactory(scroll90)
        module.indexPrimaryType(wrapper90)
        kotlin.Pair(module, wrapper90)

        val lambda91 = CrossfadeLambda91
        // From this block on, the steps change. The inline wrapping and indexing are not written
        // here; the BeanDefinition goes straight into DefinitionRegistrar.register together with
        // the module.
        val qualifier91 = RootScopeHolder.qualifier
        val list90 = AppUtils.emptyList()
        val type91 = AnimateIntSizeState::class
        // The value returned by register takes the place the wrapper held in earlier blocks.
        // Whether AnimateIntSizeState ends up wrapped and indexed the same way as the types above
        // depends on DefinitionRegistrar.register, since this block does neither step itself.
        val wrapper91 = DefinitionRegistrar.register(BeanDefinition(qualifier91, type91, null, lambda91, Kind.Factory, list90), module)
        kotlin.Pair(module, wrapper91)

        val lambda92 = CrossfadeLambda92
        val qualifier92 = RootScopeHolder.qualifier
        val list91 = AppUtils.emptyList()
        val type92 = runAnimation::class
        val wrapper92 = DefinitionRegistrar.register(BeanDefinition(qualifier92, type92, null, lambda92, Kind.Factory, list91), module)
        kotlin.Pair(module, wrapper92)

        val lambda93 = CrossfadeLambda93
        // The scope qualifier now comes from a call on RootScopeHolder.Accessor rather than from
        // the RootScopeHolder.qualifier property used above. The scope qualifier is part of the
        // index key. If this call names a different scope than the property, a lookup made under
        // the earlier qualifier will not find SuccessStateViewModel or the types after it.
        val qualifier93 = RootScopeHolder.Accessor.qualifier()
        val list92 = AppUtils.emptyList()
        val type93 = SuccessStateViewModel::class
        val wrapper93 = DefinitionRegistrar.register(BeanDefinition(qualifier93, type93, null, lambda93, Kind.Factory, list92), module)
        kotlin.Pair(module, wrapper93)

        val lambda94 = CrossfadeLambda94
        // The qualifier is fetched again for every block rather than once. The eleven blocks that
        // use this call agree on a scope only as long as it keeps returning the same value while
        // invoke runs.
        val qualifier94 = RootScopeHolder.Accessor.qualifier()
        val list93 = AppUtils.emptyList()
        val type94 = TargetBasedAnimation::class
        val wrapper94 = DefinitionRegistrar.register(BeanDefinition(qualifier94, type94, null, lambda94, Kind.Factory, list93), module)
        kotlin.Pair(module, wrapper94)

        val lambda95 = CrossfadeLambda95
        val qualifier95 = RootScopeHolder.Accessor.qualifier()
        val list94 = AppUtils.emptyList()
        // Each request builds a new BankValidationViewModel from CrossfadeLambda95. Nothing here
        // keeps that instance or ties it to a lifecycle, so any retention has to happen wherever
        // it is requested.
        val type95 = BankValidationViewModel::class
        val wrapper95 = DefinitionRegistrar.register(BeanDefinition(qualifier95, type95, null, lambda95, Kind.Factory, list94), module)
        kotlin.Pair(module, wrapper95)

        val lambda96 = CrossfadeLambda96
        val qualifier96 = RootScopeHolder.Accessor.qualifier()
        val list95 = AppUtils.emptyList()
        // ValidationViewModel has its own key, separate from BankValidationViewModel, and its own
        // function object. The two view models are resolved and built independently.
        val type96 = ValidationViewModel::class
        val wrapper96 = DefinitionRegistrar.register(BeanDefinition(qualifier96, type96, null, lambda96, Kind.Factory, list95), module)
        kotlin.Pair(module, wrapper96)

        val lambda97 = CrossfadeLambda97
        val qualifier97 = RootScopeHolder.Accessor.qualifier()
        val list96 = AppUtils.emptyList()
        val type97 = getEaseOutSine::class
        val wrapper97 = DefinitionRegistrar.register(BeanDefinition(qualifier97, type97, null, lambda97, Kind.Factory, list96), module)
        kotlin.Pair(module, wrapper97)

        val lambda98 = CrossfadeLambda98
        val qualifier98 = RootScopeHolder.Accessor.qualifier()
        val list97 = AppUtils.emptyList()
        val type98 = getEaseOutQuad::class
        val wrapper98 = DefinitionRegistrar.register(BeanDefinition(qualifier98, type98, null, lambda98, Kind.Factory, list97), module)
        kotlin.Pair(module, wrapper98)

        val lambda99 = CrossfadeLambda99
        val qualifier99 = RootScopeHolder.Accessor.qualifier()
        val list98 = AppUtils.emptyList()
        val type99 = VerificationStateHolder::class
        val wrapper99 = DefinitionRegistrar.register(BeanDefinition(qualifier99, type99, null, lambda99, Kind.Factory, list98), module)
        kotlin.Pair(module, wrapper99)

        val lambda100 = CrossfadeLambda100
        val qualifier100 = RootScopeHolder.Accessor.qualifier()
        val list99 = AppUtils.emptyList()
        // ViewModelHost follows the same register path and Accessor-based scope qualifier as the
        // blocks around it. Moving it back to the inline style would also mean choosing which of
        // the two qualifier sources it should use.
        val type100 = ViewModelHost::class
        val wrapper100 = DefinitionRegistrar.register(BeanDefinition(qualifier100, type100, null, lambda100, Kind.Factory, list99), module)
        kotlin.Pair(module, wrapper100)

        val lambda101 = CrossfadeLambda101
        val qualifier101 = RootScopeHolder.Accessor.qualifier()
        val list100 = AppUtils.emptyList()
        val type101 = getLinearEasing::class
        val wrapper101 = DefinitionRegistrar.register(BeanDefinition(qualifier101, type101, null, lambda101, Kind.Factory, list100), module)
        kotlin.Pair(module, wrapper101)

        val lambda102 = CrossfadeLambda102
        val qualifier102 = RootScopeHolder.Accessor.qualifier()
        val list101 = AppUtils.emptyList()
        val type102 = FloatAnimationSpec::class
        val wrapper102 = DefinitionRegistrar.register(BeanDefinition(qualifier102, type102, null, lambda102, Kind.Factory, list101), module)
        kotlin.Pair(module, wrapper102)

        val lambda103 = CrossfadeLambda103
        val qualifier103 = RootScopeHolder.Accessor.qualifier()
        val list102 = AppUtils.emptyList()
        // This is the last definition. Nothing follows in invoke, so the module's contents are
        // complete once this block runs. A block appended after this one has to choose between the
        // two registration styles and the two qualifier sources above, since both are in use.
        val type103 = animateTo::class
        val wrapper103 = DefinitionRegistrar.register(BeanDefinition(qualifier103, type103, null, lambda103, Kind.Factory, list102), module)
        kotlin.Pair(module, wrapper103)
    }
}
