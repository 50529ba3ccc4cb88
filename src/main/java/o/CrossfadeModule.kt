package o

import org.koin.core.definition.Kind

// Registers one factory definition per type with the given module.
object CrossfadeModule : AndroidConfig<DependencyModule, Unit> {
    /**
     * Registers 103 definitions, one block per type, and every block runs the same steps in the
     * same order. It takes a factory object, reads the qualifier, makes an empty list, resolves
     * the type, then builds the Definition and registers it. No two blocks resolve the same class.
     * The list variables are numbered one below their block (list1 belongs to block 2, list90 to
     * block 91), so keep the suffixes apart when copying a block.
     */
    override fun invoke(module: DependencyModule) {
        val lambda1 = CrossfadeLambda1
        // All blocks take this first argument from RootScopeHolder. As long as RootScopeHolder
        // yields one value, every definition here shares the same qualifier, and none is set apart
        // by a qualifier of its own.
        val qualifier1 = RootScopeHolder.qualifier
        // The last Definition argument is a list obtained fresh from AppUtils.emptyList() in each
        // block. No block in this method puts entries into it. Giving one block a non-empty list
        // affects only that definition, because the lists are not shared by variable.
        val list = AppUtils.emptyList()
        // The class passed here, not the factory object's name, names the type the definition is
        // built for. Find a block by its resolve call when changing which factory produces a type.
        val type1 = ClassResolver.resolve(slideOut::class.java)
        // Kind.Factory is the Koin kind that runs the factory object on every lookup, with no
        // cached instance. A consumer that asks twice gets two objects, and nothing held in one is
        // visible through the other. The third argument is null in all 103 blocks. A second block
        // for a type already listed would therefore give two definitions that differ only in their
        // factory object.
        val scroll1 = Definition(qualifier1, type1, null, lambda1, Kind.Factory, list)
        // The module is handed the wrapper, not the bare Definition. Only the DefinitionRegistrar
        // blocks further down leave the wrapping to another object.
        val wrapper1 = DefinitionWrapper(scroll1)
        module.register(wrapper1)
        kotlin.Pair(module, wrapper1)

        // The factory object and the resolved type need not share a name. Here
        // SlideMappingsFactory is paired with SlideOutHorizontallyDefaults, and further down
        // Component2Factory with Component2Holder and SizeAnimationModifierFactory with
        // SizeAnimationTarget.
        val lambda2 = SlideMappingsFactory
        val qualifier2 = RootScopeHolder.qualifier
        val list1 = AppUtils.emptyList()
        val type2 = ClassResolver.resolve(SlideOutHorizontallyDefaults::class.java)
        val scroll2 = Definition(qualifier2, type2, null, lambda2, Kind.Factory, list1)
        val wrapper2 = DefinitionWrapper(scroll2)
        module.register(wrapper2)
        kotlin.Pair(module, wrapper2)

        val lambda3 = CrossfadeLambda3
        val qualifier3 = RootScopeHolder.qualifier
        val list2 = AppUtils.emptyList()
        val type3 = ClassResolver.resolve(SlideModifierMappings::class.java)
        val scroll3 = Definition(qualifier3, type3, null, lambda3, Kind.Factory, list2)
        val wrapper3 = DefinitionWrapper(scroll3)
        module.register(wrapper3)
        kotlin.Pair(module, wrapper3)

        val lambda4 = SizeAnimDataFactory
        val qualifier4 = RootScopeHolder.qualifier
        val list3 = AppUtils.emptyList()
        val type4 = ClassResolver.resolve(SizeAnimationData::class.java)
        val scroll4 = Definition(qualifier4, type4, null, lambda4, Kind.Factory, list3)
        val wrapper4 = DefinitionWrapper(scroll4)
        module.register(wrapper4)
        kotlin.Pair(module, wrapper4)

        val lambda5 = VectorizeFactory
        val qualifier5 = RootScopeHolder.qualifier
        val list4 = AppUtils.emptyList()
        val type5 = ClassResolver.resolve(VectorizeResult::class.java)
        val scroll5 = Definition(qualifier5, type5, null, lambda5, Kind.Factory, list4)
        val wrapper5 = DefinitionWrapper(scroll5)
        module.register(wrapper5)
        kotlin.Pair(module, wrapper5)

        val lambda6 = ShrinkHorizontallyFactory
        val qualifier6 = RootScopeHolder.qualifier
        val list5 = AppUtils.emptyList()
        val type6 = ClassResolver.resolve(ShrinkHorizontallyTransition::class.java)
        val scroll6 = Definition(qualifier6, type6, null, lambda6, Kind.Factory, list5)
        val wrapper6 = DefinitionWrapper(scroll6)
        module.register(wrapper6)
        kotlin.Pair(module, wrapper6)

        val lambda7 = SpringServiceFactory
        val qualifier7 = RootScopeHolder.qualifier
        val list6 = AppUtils.emptyList()
        val type7 = ClassResolver.resolve(SpringDefaults::class.java)
        val scroll7 = Definition(qualifier7, type7, null, lambda7, Kind.Factory, list6)
        val wrapper7 = DefinitionWrapper(scroll7)
        module.register(wrapper7)
        kotlin.Pair(module, wrapper7)

        val lambda8 = CrossfadeLambda8
        val qualifier8 = RootScopeHolder.qualifier
        val list7 = AppUtils.emptyList()
        val type8 = ClassResolver.resolve(Animations::class.java)
        val scroll8 = Definition(qualifier8, type8, null, lambda8, Kind.Factory, list7)
        val wrapper8 = DefinitionWrapper(scroll8)
        module.register(wrapper8)
        kotlin.Pair(module, wrapper8)

        val lambda9 = CrossfadeLambda9
        val qualifier9 = RootScopeHolder.qualifier
        val list8 = AppUtils.emptyList()
        val type9 = ClassResolver.resolve(ComplexDouble::class.java)
        val scroll9 = Definition(qualifier9, type9, null, lambda9, Kind.Factory, list8)
        val wrapper9 = DefinitionWrapper(scroll9)
        module.register(wrapper9)
        kotlin.Pair(module, wrapper9)

        val lambda10 = CrossfadeLambda10
        val qualifier10 = RootScopeHolder.qualifier
        val list9 = AppUtils.emptyList()
        val type10 = ClassResolver.resolve(copyFrom::class.java)
        val scroll10 = Definition(qualifier10, type10, null, lambda10, Kind.Factory, list9)
        val wrapper10 = DefinitionWrapper(scroll10)
        module.register(wrapper10)
        kotlin.Pair(module, wrapper10)

        val lambda11 = CrossfadeLambda11
        val qualifier11 = RootScopeHolder.qualifier
        val list10 = AppUtils.emptyList()
        val type11 = ClassResolver.resolve(getV4::class.java)
        val scroll11 = Definition(qualifier11, type11, null, lambda11, Kind.Factory, list10)
        val wrapper11 = DefinitionWrapper(scroll11)
        module.register(wrapper11)
        kotlin.Pair(module, wrapper11)

        val lambda12 = CrossfadeLambda12
        val qualifier12 = RootScopeHolder.qualifier
        val list11 = AppUtils.emptyList()
        val type12 = ClassResolver.resolve(AnimationVector4D::class.java)
        val scroll12 = Definition(qualifier12, type12, null, lambda12, Kind.Factory, list11)
        val wrapper12 = DefinitionWrapper(scroll12)
        module.register(wrapper12)
        kotlin.Pair(module, wrapper12)

        val lambda13 = CrossfadeLambda13
        val qualifier13 = RootScopeHolder.qualifier
        val list12 = AppUtils.emptyList()
        val type13 = ClassResolver.resolve(AnimationVector::class.java)
        val scroll13 = Definition(qualifier13, type13, null, lambda13, Kind.Factory, list12)
        val wrapper13 = DefinitionWrapper(scroll13)
        module.register(wrapper13)
        kotlin.Pair(module, wrapper13)

        val lambda14 = CrossfadeLambda14
        val qualifier14 = RootScopeHolder.qualifier
        val list13 = AppUtils.emptyList()
        val type14 = ClassResolver.resolve(getEaseIn::class.java)
        val scroll14 = Definition(qualifier14, type14, null, lambda14, Kind.Factory, list13)
        val wrapper14 = DefinitionWrapper(scroll14)
        module.register(wrapper14)
        kotlin.Pair(module, wrapper14)

        val lambda15 = CrossfadeLambda15
        val qualifier15 = RootScopeHolder.qualifier
        val list14 = AppUtils.emptyList()
        val type15 = ClassResolver.resolve(getShrink::class.java)
        val scroll15 = Definition(qualifier15, type15, null, lambda15, Kind.Factory, list14)
        val wrapper15 = DefinitionWrapper(scroll15)
        module.register(wrapper15)
        kotlin.Pair(module, wrapper15)

        val lambda16 = CrossfadeLambda16
        val qualifier16 = RootScopeHolder.qualifier
        val list15 = AppUtils.emptyList()
        val type16 = ClassResolver.resolve(TargetOffsetByState::class.java)
        val scroll16 = Definition(qualifier16, type16, null, lambda16, Kind.Factory, list15)
        val wrapper16 = DefinitionWrapper(scroll16)
        module.register(wrapper16)
        kotlin.Pair(module, wrapper16)

        val lambda17 = CrossfadeLambda17
        val qualifier17 = RootScopeHolder.qualifier
        val list16 = AppUtils.emptyList()
        val type17 = ClassResolver.resolve(ExpandShrinkCurrentSize::class.java)
        val scroll17 = Definition(qualifier17, type17, null, lambda17, Kind.Factory, list16)
        val wrapper17 = DefinitionWrapper(scroll17)
        module.register(wrapper17)
        kotlin.Pair(module, wrapper17)

        val lambda18 = CrossfadeLambda18
        val qualifier18 = RootScopeHolder.qualifier
        val list17 = AppUtils.emptyList()
        val type18 = ClassResolver.resolve(DefaultSpringSpec::class.java)
        val scroll18 = Definition(qualifier18, type18, null, lambda18, Kind.Factory, list17)
        val wrapper18 = DefinitionWrapper(scroll18)
        module.register(wrapper18)
        kotlin.Pair(module, wrapper18)

        val lambda19 = CrossfadeLambda19
        val qualifier19 = RootScopeHolder.qualifier
        val list18 = AppUtils.emptyList()
        val type19 = ClassResolver.resolve(snap::class.java)
        val scroll19 = Definition(qualifier19, type19, null, lambda19, Kind.Factory, list18)
        val wrapper19 = DefinitionWrapper(scroll19)
        module.register(wrapper19)
        kotlin.Pair(module, wrapper19)

        val lambda20 = CrossfadeLambda20
        val qualifier20 = RootScopeHolder.qualifier
        val list19 = AppUtils.emptyList()
        val type20 = ClassResolver.resolve(InfiniteRepeatableConfig::class.java)
        val scroll20 = Definition(qualifier20, type20, null, lambda20, Kind.Factory, list19)
        val wrapper20 = DefinitionWrapper(scroll20)
        module.register(wrapper20)
        kotlin.Pair(module, wrapper20)

        val lambda21 = CrossfadeLambda21
        val qualifier21 = RootScopeHolder.qualifier
        val list20 = AppUtils.emptyList()
        val type21 = ClassResolver.resolve(InvokeHandler::class.java)
        val scroll21 = Definition(qualifier21, type21, null, lambda21, Kind.Factory, list20)
        val wrapper21 = DefinitionWrapper(scroll21)
        module.register(wrapper21)
        kotlin.Pair(module, wrapper21)

        val lambda22 = CrossfadeLambda22
        val qualifier22 = RootScopeHolder.qualifier
        val list21 = AppUtils.emptyList()
        val type22 = ClassResolver.resolve(getExpand::class.java)
        val scroll22 = Definition(qualifier22, type22, null, lambda22, Kind.Factory, list21)
        val wrapper22 = DefinitionWrapper(scroll22)
        module.register(wrapper22)
        kotlin.Pair(module, wrapper22)

        val lambda23 = CrossfadeLambda23
        val qualifier23 = RootScopeHolder.qualifier
        val list22 = AppUtils.emptyList()
        val type23 = ClassResolver.resolve(InfiniteRepeatableDefaults::class.java)
        val scroll23 = Definition(qualifier23, type23, null, lambda23, Kind.Factory, list22)
        val wrapper23 = DefinitionWrapper(scroll23)
        module.register(wrapper23)
        kotlin.Pair(module, wrapper23)

        val lambda24 = CrossfadeLambda24
        val qualifier24 = RootScopeHolder.qualifier
        val list23 = AppUtils.emptyList()
        val type24 = ClassResolver.resolve(convert::class.java)
        val scroll24 = Definition(qualifier24, type24, null, lambda24, Kind.Factory, list23)
        val wrapper24 = DefinitionWrapper(scroll24)
        module.register(wrapper24)
        kotlin.Pair(module, wrapper24)

        val lambda25 = CrossfadeLambda25
        val qualifier25 = RootScopeHolder.qualifier
        val list24 = AppUtils.emptyList()
        val type25 = ClassResolver.resolve(CubicBezierEasing::class.java)
        val scroll25 = Definition(qualifier25, type25, null, lambda25, Kind.Factory, list24)
        val wrapper25 = DefinitionWrapper(scroll25)
        module.register(wrapper25)
        kotlin.Pair(module, wrapper25)

        val lambda26 = QuadraticFormulaFactory
        val qualifier26 = RootScopeHolder.qualifier
        val list25 = AppUtils.emptyList()
        val type26 = ClassResolver.resolve(complexQuadraticFormula::class.java)
        val scroll26 = Definition(qualifier26, type26, null, lambda26, Kind.Factory, list25)
        val wrapper26 = DefinitionWrapper(scroll26)
        module.register(wrapper26)
        kotlin.Pair(module, wrapper26)

        val lambda27 = DecayAnimationSpecFactory
        val qualifier27 = RootScopeHolder.qualifier
        val list26 = AppUtils.emptyList()
        val type27 = ClassResolver.resolve(DecayAnimationSpecImpl::class.java)
        val scroll27 = Definition(qualifier27, type27, null, lambda27, Kind.Factory, list26)
        val wrapper27 = DefinitionWrapper(scroll27)
        module.register(wrapper27)
        kotlin.Pair(module, wrapper27)

        val lambda28 = AnimationResultFactory
        val qualifier28 = RootScopeHolder.qualifier
        val list27 = AppUtils.emptyList()
        val type28 = ClassResolver.resolve(AnimationResult::class.java)
        val scroll28 = Definition(qualifier28, type28, null, lambda28, Kind.Factory, list27)
        val wrapper28 = DefinitionWrapper(scroll28)
        module.register(wrapper28)
        kotlin.Pair(module, wrapper28)

        val lambda29 = AnimationScopeFactory
        val qualifier29 = RootScopeHolder.qualifier
        val list28 = AppUtils.emptyList()
        val type29 = ClassResolver.resolve(AnimationScope::class.java)
        val scroll29 = Definition(qualifier29, type29, null, lambda29, Kind.Factory, list28)
        val wrapper29 = DefinitionWrapper(scroll29)
        module.register(wrapper29)
        kotlin.Pair(module, wrapper29)

        val lambda30 = LastFrameTimeNanosSetterFactory
        val qualifier30 = RootScopeHolder.qualifier
        val list29 = AppUtils.emptyList()
        val type30 = ClassResolver.resolve(LastFrameTimeNanosSetter::class.java)
        val scroll30 = Definition(qualifier30, type30, null, lambda30, Kind.Factory, list29)
        val wrapper30 = DefinitionWrapper(scroll30)
        module.register(wrapper30)
        kotlin.Pair(module, wrapper30)

        val lambda31 = EndReasonFactory
        val qualifier31 = RootScopeHolder.qualifier
        val list30 = AppUtils.emptyList()
        val type31 = ClassResolver.resolve(getEndReason::class.java)
        val scroll31 = Definition(qualifier31, type31, null, lambda31, Kind.Factory, list30)
        val wrapper31 = DefinitionWrapper(scroll31)
        module.register(wrapper31)
        kotlin.Pair(module, wrapper31)

        val lambda32 = AnimationCreatorFactory
        val qualifier32 = RootScopeHolder.qualifier
        val list31 = AppUtils.emptyList()
        val type32 = ClassResolver.resolve(AnimationCreator::class.java)
        val scroll32 = Definition(qualifier32, type32, null, lambda32, Kind.Factory, list31)
        val wrapper32 = DefinitionWrapper(scroll32)
        module.register(wrapper32)
        kotlin.Pair(module, wrapper32)

        val lambda33 = LastFrameTimeNanosGetterFactory
        val qualifier33 = RootScopeHolder.qualifier
        val list32 = AppUtils.emptyList()
        val type33 = ClassResolver.resolve(getLastFrameTimeNanos::class.java)
        val scroll33 = Definition(qualifier33, type33, null, lambda33, Kind.Factory, list32)
        val wrapper33 = DefinitionWrapper(scroll33)
        module.register(wrapper33)
        kotlin.Pair(module, wrapper33)

        val lambda34 = RunningSetterFactory
        val qualifier34 = RootScopeHolder.qualifier
        val list33 = AppUtils.emptyList()
        val type34 = ClassResolver.resolve(RunningSetter::class.java)
        val scroll34 = Definition(qualifier34, type34, null, lambda34, Kind.Factory, list33)
        val wrapper34 = DefinitionWrapper(scroll34)
        module.register(wrapper34)
        kotlin.Pair(module, wrapper34)

        val lambda35 = ImaginarySetterFactory
        val qualifier35 = RootScopeHolder.qualifier
        val list34 = AppUtils.emptyList()
        val type35 = ClassResolver.resolve(ImaginarySetter::class.java)
        val scroll35 = Definition(qualifier35, type35, null, lambda35, Kind.Factory, list34)
        val wrapper35 = DefinitionWrapper(scroll35)
        module.register(wrapper35)
        kotlin.Pair(module, wrapper35)

        val lambda36 = ImaginaryGetterFactory
        val qualifier36 = RootScopeHolder.qualifier
        val list35 = AppUtils.emptyList()
        val type36 = ClassResolver.resolve(ImaginaryGetter::class.java)
        val scroll36 = Definition(qualifier36, type36, null, lambda36, Kind.Factory, list35)
        val wrapper36 = DefinitionWrapper(scroll36)
        module.register(wrapper36)
        kotlin.Pair(module, wrapper36)

        val lambda37 = TimesFactory
        val qualifier37 = RootScopeHolder.qualifier
        val list36 = AppUtils.emptyList()
        val type37 = ClassResolver.resolve(times::class.java)
        val scroll37 = Definition(qualifier37, type37, null, lambda37, Kind.Factory, list36)
        val wrapper37 = DefinitionWrapper(scroll37)
        module.register(wrapper37)
        kotlin.Pair(module, wrapper37)

        val lambda38 = StartSizeSetterFactory
        val qualifier38 = RootScopeHolder.qualifier
        val list37 = AppUtils.emptyList()
        val type38 = ClassResolver.resolve(StartSizeSetter::class.java)
        val scroll38 = Definition(qualifier38, type38, null, lambda38, Kind.Factory, list37)
        val wrapper38 = DefinitionWrapper(scroll38)
        module.register(wrapper38)
        kotlin.Pair(module, wrapper38)

        val lambda39 = Component2Factory
        val qualifier39 = RootScopeHolder.qualifier
        val list38 = AppUtils.emptyList()
        val type39 = ClassResolver.resolve(Component2Holder::class.java)
        val scroll39 = Definition(qualifier39, type39, null, lambda39, Kind.Factory, list38)
        val wrapper39 = DefinitionWrapper(scroll39)
        module.register(wrapper39)
        kotlin.Pair(module, wrapper39)

        val lambda40 = EaseInOutQuartFactory
        val qualifier40 = RootScopeHolder.qualifier
        val list39 = AppUtils.emptyList()
        val type40 = ClassResolver.resolve(getEaseInOutQuart::class.java)
        val scroll40 = Definition(qualifier40, type40, null, lambda40, Kind.Factory, list39)
        val wrapper40 = DefinitionWrapper(scroll40)
        module.register(wrapper40)
        kotlin.Pair(module, wrapper40)

        val lambda41 = EaseFactory
        val qualifier41 = RootScopeHolder.qualifier
        val list40 = AppUtils.emptyList()
        val type41 = ClassResolver.resolve(getEase::class.java)
        val scroll41 = Definition(qualifier41, type41, null, lambda41, Kind.Factory, list40)
        val wrapper41 = DefinitionWrapper(scroll41)
        module.register(wrapper41)
        kotlin.Pair(module, wrapper41)

        val lambda42 = EaseInOutQuadFactory
        val qualifier42 = RootScopeHolder.qualifier
        val list41 = AppUtils.emptyList()
        val type42 = ClassResolver.resolve(getEaseInOutQuad::class.java)
        val scroll42 = Definition(qualifier42, type42, null, lambda42, Kind.Factory, list41)
        val wrapper42 = DefinitionWrapper(scroll42)
        module.register(wrapper42)
        kotlin.Pair(module, wrapper42)

        val lambda43 = EaseInOutBackFactory
        val qualifier43 = RootScopeHolder.qualifier
        val list42 = AppUtils.emptyList()
        val type43 = ClassResolver.resolve(getEaseInOutBack::class.java)
        val scroll43 = Definition(qualifier43, type43, null, lambda43, Kind.Factory, list42)
        val wrapper43 = DefinitionWrapper(scroll43)
        module.register(wrapper43)
        kotlin.Pair(module, wrapper43)

        val lambda44 = EaseInBackFactory
        val qualifier44 = RootScopeHolder.qualifier
        val list43 = AppUtils.emptyList()
        val type44 = ClassResolver.resolve(getEaseInBack::class.java)
        val scroll44 = Definition(qualifier44, type44, null, lambda44, Kind.Factory, list43)
        val wrapper44 = DefinitionWrapper(scroll44)
        module.register(wrapper44)
        kotlin.Pair(module, wrapper44)

        val lambda45 = InfiniteAnimationFrameFactory
        val qualifier45 = RootScopeHolder.qualifier
        val list44 = AppUtils.emptyList()
        val type45 = ClassResolver.resolve(withInfiniteAnimationFrameMillis::class.java)
        val scroll45 = Definition(qualifier45, type45, null, lambda45, Kind.Factory, list44)
        val wrapper45 = DefinitionWrapper(scroll45)
        module.register(wrapper45)
        kotlin.Pair(module, wrapper45)

        val lambda46 = SizeTransformFactory
        val qualifier46 = RootScopeHolder.qualifier
        val list45 = AppUtils.emptyList()
        val type46 = ClassResolver.resolve(SizeTransformImpl::class.java)
        val scroll46 = Definition(qualifier46, type46, null, lambda46, Kind.Factory, list45)
        val wrapper46 = DefinitionWrapper(scroll46)
        module.register(wrapper46)
        kotlin.Pair(module, wrapper46)

        val lambda47 = CrossfadeLambda47
        val qualifier47 = RootScopeHolder.qualifier
        val list46 = AppUtils.emptyList()
        val type47 = ClassResolver.resolve(getDelay::class.java)
        val scroll47 = Definition(qualifier47, type47, null, lambda47, Kind.Factory, list46)
        val wrapper47 = DefinitionWrapper(scroll47)
        module.register(wrapper47)
        kotlin.Pair(module, wrapper47)

        val lambda48 = SlideInOutFactory
        val qualifier48 = RootScopeHolder.qualifier
        val list47 = AppUtils.emptyList()
        val type48 = ClassResolver.resolve(SlideInOutTransition::class.java)
        val scroll48 = Definition(qualifier48, type48, null, lambda48, Kind.Factory, list47)
        val wrapper48 = DefinitionWrapper(scroll48)
        module.register(wrapper48)
        kotlin.Pair(module, wrapper48)

        val lambda49 = EaseOutCubicFactory
        val qualifier49 = RootScopeHolder.qualifier
        val list48 = AppUtils.emptyList()
        val type49 = ClassResolver.resolve(getEaseOutCubic::class.java)
        val scroll49 = Definition(qualifier49, type49, null, lambda49, Kind.Factory, list48)
        val wrapper49 = DefinitionWrapper(scroll49)
        module.register(wrapper49)
        kotlin.Pair(module, wrapper49)

        val lambda50 = EaseInQuintFactory
        val qualifier50 = RootScopeHolder.qualifier
        val list49 = AppUtils.emptyList()
        val type50 = ClassResolver.resolve(getEaseInQuint::class.java)
        val scroll50 = Definition(qualifier50, type50, null, lambda50, Kind.Factory, list49)
        val wrapper50 = DefinitionWrapper(scroll50)
        module.register(wrapper50)
        kotlin.Pair(module, wrapper50)

        val lambda51 = EaseInQuadFactory
        val qualifier51 = RootScopeHolder.qualifier
        val list50 = AppUtils.emptyList()
        val type51 = ClassResolver.resolve(getEaseInQuad::class.java)
        val scroll51 = Definition(qualifier51, type51, null, lambda51, Kind.Factory, list50)
        val wrapper51 = DefinitionWrapper(scroll51)
        module.register(wrapper51)
        kotlin.Pair(module, wrapper51)

        val lambda52 = EaseOutBounceFactory
        val qualifier52 = RootScopeHolder.qualifier
        val list51 = AppUtils.emptyList()
        val type52 = ClassResolver.resolve(getEaseOutBounce::class.java)
        val scroll52 = Definition(qualifier52, type52, null, lambda52, Kind.Factory, list51)
        val wrapper52 = DefinitionWrapper(scroll52)
        module.register(wrapper52)
        kotlin.Pair(module, wrapper52)

        val lambda53 = EaseInSineFactory
        val qualifier53 = RootScopeHolder.qualifier
        val list52 = AppUtils.emptyList()
        val type53 = ClassResolver.resolve(getEaseInSine::class.java)
        val scroll53 = Definition(qualifier53, type53, null, lambda53, Kind.Factory, list52)
        val wrapper53 = DefinitionWrapper(scroll53)
        module.register(wrapper53)
        kotlin.Pair(module, wrapper53)

        val lambda54 = ImaginaryFactory
        val qualifier54 = RootScopeHolder.qualifier
        val list53 = AppUtils.emptyList()
        val type54 = ClassResolver.resolve(getImaginary::class.java)
        val scroll54 = Definition(qualifier54, type54, null, lambda54, Kind.Factory, list53)
        val wrapper54 = DefinitionWrapper(scroll54)
        module.register(wrapper54)
        kotlin.Pair(module, wrapper54)

        val lambda55 = SizeAnimationModifierFactory
        val qualifier55 = RootScopeHolder.qualifier
        val list54 = AppUtils.emptyList()
        val type55 = ClassResolver.resolve(SizeAnimationTarget::class.java)
        val scroll55 = Definition(qualifier55, type55, null, lambda55, Kind.Factory, list54)
        val wrapper55 = DefinitionWrapper(scroll55)
        module.register(wrapper55)
        kotlin.Pair(module, wrapper55)

        val lambda56 = SizeAnimationSpecFactory
        val qualifier56 = RootScopeHolder.qualifier
        val list55 = AppUtils.emptyList()
        val type56 = ClassResolver.resolve(getSizeAnimationSpec::class.java)
        val scroll56 = Definition(qualifier56, type56, null, lambda56, Kind.Factory, list55)
        val wrapper56 = DefinitionWrapper(scroll56)
        module.register(wrapper56)
        kotlin.Pair(module, wrapper56)

        val lambda57 = EaseInBounceFactory
        val qualifier57 = RootScopeHolder.qualifier
        val list56 = AppUtils.emptyList()
        val type57 = ClassResolver.resolve(getEaseInBounce::class.java)
        val scroll57 = Definition(qualifier57, type57, null, lambda57, Kind.Factory, list56)
        val wrapper57 = DefinitionWrapper(scroll57)
        module.register(wrapper57)
        kotlin.Pair(module, wrapper57)

        // SizeAnimationFactory is paired with SizeAnimationModifier, while the block for
        // SizeAnimationTarget uses SizeAnimationModifierFactory. Swapping either factory object
        // would bind it to the other type.
        val lambda58 = SizeAnimationFactory
        val qualifier58 = RootScopeHolder.qualifier
        val list57 = AppUtils.emptyList()
        val type58 = ClassResolver.resolve(SizeAnimationModifier::class.java)
        val scroll58 = Definition(qualifier58, type58, null, lambda58, Kind.Factory, list57)
        val wrapper58 = DefinitionWrapper(scroll58)
        module.register(wrapper58)
        kotlin.Pair(module, wrapper58)

        val lambda59 = FadeFactory
        val qualifier59 = RootScopeHolder.qualifier
        val list58 = AppUtils.emptyList()
        val type59 = ClassResolver.resolve(getFade::class.java)
        val scroll59 = Definition(qualifier59, type59, null, lambda59, Kind.Factory, list58)
        val wrapper59 = DefinitionWrapper(scroll59)
        module.register(wrapper59)
        kotlin.Pair(module, wrapper59)

        val lambda60 = DecayFactory
        val qualifier60 = RootScopeHolder.qualifier
        val list59 = AppUtils.emptyList()
        val type60 = ClassResolver.resolve(AnimateDecayDefaults::class.java)
        val scroll60 = Definition(qualifier60, type60, null, lambda60, Kind.Factory, list59)
        val wrapper60 = DefinitionWrapper(scroll60)
        module.register(wrapper60)
        kotlin.Pair(module, wrapper60)

        val lambda61 = ExpandVerticallyFactory
        val qualifier61 = RootScopeHolder.qualifier
        val list60 = AppUtils.emptyList()
        val type61 = ClassResolver.resolve(ExpandVerticallyTransition::class.java)
        val scroll61 = Definition(qualifier61, type61, null, lambda61, Kind.Factory, list60)
        val wrapper61 = DefinitionWrapper(scroll61)
        module.register(wrapper61)
        kotlin.Pair(module, wrapper61)

        val lambda62 = WhenMappingsFactory
        val qualifier62 = RootScopeHolder.qualifier
        val list61 = AppUtils.emptyList()
        val type62 = ClassResolver.resolve(EnterExitMappings::class.java)
        val scroll62 = Definition(qualifier62, type62, null, lambda62, Kind.Factory, list61)
        val wrapper62 = DefinitionWrapper(scroll62)
        module.register(wrapper62)
        kotlin.Pair(module, wrapper62)

        val lambda63 = DampedHolderFactory
        val qualifier63 = RootScopeHolder.qualifier
        val list62 = AppUtils.emptyList()
        val type63 = ClassResolver.resolve(DampedHolder::class.java)
        val scroll63 = Definition(qualifier63, type63, null, lambda63, Kind.Factory, list62)
        val wrapper63 = DefinitionWrapper(scroll63)
        module.register(wrapper63)
        kotlin.Pair(module, wrapper63)

        val lambda64 = ExpandHorizontallyFactory
        val qualifier64 = RootScopeHolder.qualifier
        val list63 = AppUtils.emptyList()
        val type64 = ClassResolver.resolve(ExpandHorizontallyTransition::class.java)
        val scroll64 = Definition(qualifier64, type64, null, lambda64, Kind.Factory, list63)
        val wrapper64 = DefinitionWrapper(scroll64)
        module.register(wrapper64)
        kotlin.Pair(module, wrapper64)

        val lambda65 = ExpandHorizontallyOnlyFactory
        val qualifier65 = RootScopeHolder.qualifier
        val list64 = AppUtils.emptyList()
        val type65 = ClassResolver.resolve(ExpandHorizontallyOnly::class.java)
        val scroll65 = Definition(qualifier65, type65, null, lambda65, Kind.Factory, list64)
        val wrapper65 = DefinitionWrapper(scroll65)
        module.register(wrapper65)
        kotlin.Pair(module, wrapper65)

        val lambda66 = SingleValueFactory
        val qualifier66 = RootScopeHolder.qualifier
        val list65 = AppUtils.emptyList()
        val type66 = ClassResolver.resolve(SingleValueAnimationKt::class.java)
        val scroll66 = Definition(qualifier66, type66, null, lambda66, Kind.Factory, list65)
        val wrapper66 = DefinitionWrapper(scroll66)
        module.register(wrapper66)
        kotlin.Pair(module, wrapper66)

        val lambda67 = ExpandShrinkOffsetFactory
        val qualifier67 = RootScopeHolder.qualifier
        val list66 = AppUtils.emptyList()
        val type67 = ClassResolver.resolve(ExpandShrinkOffsetDelta::class.java)
        val scroll67 = Definition(qualifier67, type67, null, lambda67, Kind.Factory, list66)
        val wrapper67 = DefinitionWrapper(scroll67)
        module.register(wrapper67)
        kotlin.Pair(module, wrapper67)

        val lambda68 = FlingCalculatorFactory
        val qualifier68 = RootScopeHolder.qualifier
        val list67 = AppUtils.emptyList()
        val type68 = ClassResolver.resolve(FlingCalculator::class.java)
        val scroll68 = Definition(qualifier68, type68, null, lambda68, Kind.Factory, list67)
        val wrapper68 = DefinitionWrapper(scroll68)
        module.register(wrapper68)
        kotlin.Pair(module, wrapper68)

        // The getFade and Fade blocks resolve two distinct classes with two distinct factory
        // objects, FadeFactory and FadeOnlyFactory. Each is its own definition, and removing one
        // leaves the other registered.
        val lambda69 = FadeOnlyFactory
        val qualifier69 = RootScopeHolder.qualifier
        val list68 = AppUtils.emptyList()
        val type69 = ClassResolver.resolve(Fade::class.java)
        val scroll69 = Definition(qualifier69, type69, null, lambda69, Kind.Factory, list68)
        val wrapper69 = DefinitionWrapper(scroll69)
        module.register(wrapper69)
        kotlin.Pair(module, wrapper69)

        val lambda70 = DensityFactory
        val qualifier70 = RootScopeHolder.qualifier
        val list69 = AppUtils.emptyList()
        val type70 = ClassResolver.resolve(getDensity::class.java)
        val scroll70 = Definition(qualifier70, type70, null, lambda70, Kind.Factory, list69)
        val wrapper70 = DefinitionWrapper(scroll70)
        module.register(wrapper70)
        kotlin.Pair(module, wrapper70)

        val lambda71 = FlingInfoFactory
        val qualifier71 = RootScopeHolder.qualifier
        val list70 = AppUtils.emptyList()
        val type71 = ClassResolver.resolve(FlingDetails::class.java)
        val scroll71 = Definition(qualifier71, type71, null, lambda71, Kind.Factory, list70)
        val wrapper71 = DefinitionWrapper(scroll71)
        module.register(wrapper71)
        kotlin.Pair(module, wrapper71)

        val lambda72 = CrossfadeLambda72
        val qualifier72 = RootScopeHolder.qualifier
        val list71 = AppUtils.emptyList()
        val type72 = ClassResolver.resolve(getAnimSpec::class.java)
        val scroll72 = Definition(qualifier72, type72, null, lambda72, Kind.Factory, list71)
        val wrapper72 = DefinitionWrapper(scroll72)
        module.register(wrapper72)
        kotlin.Pair(module, wrapper72)

        val lambda73 = CrossfadeLambda73
        val qualifier73 = RootScopeHolder.qualifier
        val list72 = AppUtils.emptyList()
        val type73 = ClassResolver.resolve(TransformOriginConverter::class.java)
        val scroll73 = Definition(qualifier73, type73, null, lambda73, Kind.Factory, list72)
        val wrapper73 = DefinitionWrapper(scroll73)
        module.register(wrapper73)
        kotlin.Pair(module, wrapper73)

        val lambda74 = CrossfadeLambda74
        val qualifier74 = RootScopeHolder.qualifier
        val list73 = AppUtils.emptyList()
        val type74 = ClassResolver.resolve(isFinishedFromNanos::class.java)
        val scroll74 = Definition(qualifier74, type74, null, lambda74, Kind.Factory, list73)
        val wrapper74 = DefinitionWrapper(scroll74)
        module.register(wrapper74)
        kotlin.Pair(module, wrapper74)

        val lambda75 = CrossfadeLambda75
        val qualifier75 = RootScopeHolder.qualifier
        val list74 = AppUtils.emptyList()
        val type75 = ClassResolver.resolve(getStiffness::class.java)
        val scroll75 = Definition(qualifier75, type75, null, lambda75, Kind.Factory, list74)
        val wrapper75 = DefinitionWrapper(scroll75)
        module.register(wrapper75)
        kotlin.Pair(module, wrapper75)

        val lambda76 = ExponentialDecayFactory
        val qualifier76 = RootScopeHolder.qualifier
        val list75 = AppUtils.emptyList()
        val type76 = ClassResolver.resolve(exponentialDecay::class.java)
        val scroll76 = Definition(qualifier76, type76, null, lambda76, Kind.Factory, list75)
        val wrapper76 = DefinitionWrapper(scroll76)
        module.register(wrapper76)
        kotlin.Pair(module, wrapper76)

        val lambda77 = CrossfadeLambda77
        val qualifier77 = RootScopeHolder.qualifier
        val list76 = AppUtils.emptyList()
        val type77 = ClassResolver.resolve(getVelocityFromNanos::class.java)
        val scroll77 = Definition(qualifier77, type77, null, lambda77, Kind.Factory, list76)
        val wrapper77 = DefinitionWrapper(scroll77)
        module.register(wrapper77)
        kotlin.Pair(module, wrapper77)

        val lambda78 = CrossfadeLambda78
        val qualifier78 = RootScopeHolder.qualifier
        val list77 = AppUtils.emptyList()
        val type78 = ClassResolver.resolve(ValueSetter::class.java)
        val scroll78 = Definition(qualifier78, type78, null, lambda78, Kind.Factory, list77)
        val wrapper78 = DefinitionWrapper(scroll78)
        module.register(wrapper78)
        kotlin.Pair(module, wrapper78)

        val lambda79 = CrossfadeLambda79
        val qualifier79 = RootScopeHolder.qualifier
        val list78 = AppUtils.emptyList()
        val type79 = ClassResolver.resolve(AnimationVector2D::class.java)
        val scroll79 = Definition(qualifier79, type79, null, lambda79, Kind.Factory, list78)
        val wrapper79 = DefinitionWrapper(scroll79)
        module.register(wrapper79)
        kotlin.Pair(module, wrapper79)

        val lambda80 = CrossfadeLambda80
        val qualifier80 = RootScopeHolder.qualifier
        val list79 = AppUtils.emptyList()
        val type80 = ClassResolver.resolve(getDampingRatio::class.java)
        val scroll80 = Definition(qualifier80, type80, null, lambda80, Kind.Factory, list79)
        val wrapper80 = DefinitionWrapper(scroll80)
        module.register(wrapper80)
        kotlin.Pair(module, wrapper80)

        val lambda81 = CrossfadeLambda81
        val qualifier81 = RootScopeHolder.qualifier
        val list80 = AppUtils.emptyList()
        val type81 = ClassResolver.resolve(ActualJvmKt::class.java)
        val scroll81 = Definition(qualifier81, type81, null, lambda81, Kind.Factory, list80)
        val wrapper81 = DefinitionWrapper(scroll81)
        module.register(wrapper81)
        kotlin.Pair(module, wrapper81)

        val lambda82 = CrossfadeLambda82
        val qualifier82 = RootScopeHolder.qualifier
        val list81 = AppUtils.emptyList()
        // Animatable is registered as a factory like every other type here. Each consumer that
        // looks it up holds a separate instance, and a value animated through one is not seen by
        // another.
        val type82 = ClassResolver.resolve(Animatable::class.java)
        val scroll82 = Definition(qualifier82, type82, null, lambda82, Kind.Factory, list81)
        val wrapper82 = DefinitionWrapper(scroll82)
        module.register(wrapper82)
        kotlin.Pair(module, wrapper82)

        val lambda83 = CrossfadeLambda83
        val qualifier83 = RootScopeHolder.qualifier
        val list82 = AppUtils.emptyList()
        val type83 = ClassResolver.resolve(TransitionData::class.java)
        val scroll83 = Definition(qualifier83, type83, null, lambda83, Kind.Factory, list82)
        val wrapper83 = DefinitionWrapper(scroll83)
        module.register(wrapper83)
        kotlin.Pair(module, wrapper83)

        val lambda84 = CrossfadeLambda84
        val qualifier84 = RootScopeHolder.qualifier
        val list83 = AppUtils.emptyList()
        val type84 = ClassResolver.resolve(isRunning::class.java)
        val scroll84 = Definition(qualifier84, type84, null, lambda84, Kind.Factory, list83)
        val wrapper84 = DefinitionWrapper(scroll84)
        module.register(wrapper84)
        kotlin.Pair(module, wrapper84)

        val lambda85 = CrossfadeLambda85
        val qualifier85 = RootScopeHolder.qualifier
        val list84 = AppUtils.emptyList()
        val type85 = ClassResolver.resolve(SlideInDefaults::class.java)
        val scroll85 = Definition(qualifier85, type85, null, lambda85, Kind.Factory, list84)
        val wrapper85 = DefinitionWrapper(scroll85)
        module.register(wrapper85)
        kotlin.Pair(module, wrapper85)

        val lambda86 = CrossfadeLambda86
        val qualifier86 = RootScopeHolder.qualifier
        val list85 = AppUtils.emptyList()
        val type86 = ClassResolver.resolve(AnimateDpAsState::class.java)
        val scroll86 = Definition(qualifier86, type86, null, lambda86, Kind.Factory, list85)
        val wrapper86 = DefinitionWrapper(scroll86)
        module.register(wrapper86)
        kotlin.Pair(module, wrapper86)

        val lambda87 = CrossfadeLambda87
        val qualifier87 = RootScopeHolder.qualifier
        val list86 = AppUtils.emptyList()
        // AnimateIntSizeAsState here and AnimateIntSizeState in block 91 are different classes
        // with different factory objects. Both are registered, and both use the field qualifier.
        val type87 = ClassResolver.resolve(AnimateIntSizeAsState::class.java)
        val scroll87 = Definition(qualifier87, type87, null, lambda87, Kind.Factory, list86)
        val wrapper87 = DefinitionWrapper(scroll87)
        module.register(wrapper87)
        kotlin.Pair(module, wrapper87)

        val lambda88 = CrossfadeLambda88
        val qualifier88 = RootScopeHolder.qualifier
        val list87 = AppUtils.emptyList()
        val type88 = ClassResolver.resolve(getVelocityVector::class.java)
        val scroll88 = Definition(qualifier88, type88, null, lambda88, Kind.Factory, list87)
        val wrapper88 = DefinitionWrapper(scroll88)
        module.register(wrapper88)
        kotlin.Pair(module, wrapper88)

        val lambda89 = CrossfadeLambda89
        val qualifier89 = RootScopeHolder.qualifier
        val list88 = AppUtils.emptyList()
        val type89 = ClassResolver.resolve(AnimateValueAsState::class.java)
        val scroll89 = Definition(qualifier89, type89, null, lambda89, Kind.Factory, list88)
        val wrapper89 = DefinitionWrapper(scroll89)
        module.register(wrapper89)
        kotlin.Pair(module, wrapper89)

        val lambda90 = CrossfadeLambda90
        val qualifier90 = RootScopeHolder.qualifier
        val list89 = AppUtils.emptyList()
        val type90 = ClassResolver.resolve(AnimateValueAsStateBlock::class.java)
        val scroll90 = Definition(qualifier90, type90, null, lambda90, Kind.Factory, list89)
        val wrapper90 = DefinitionWrapper(scroll90)
        module.register(wrapper90)
        kotlin.Pair(module, wrapper90)

        val lambda91 = CrossfadeLambda91
        val qualifier91 = RootScopeHolder.qualifier
        val list90 = AppUtils.emptyList()
        val type91 = ClassResolver.resolve(AnimateIntSizeState::class.java)
        // From the 91st block on, wrapping and registering are done by one
        // DefinitionRegistrar.register call that takes the Definition and the module. The wrapper
        // it returns is kept as wrapperN, just as the earlier blocks keep the wrapper they build
        // themselves. The Definition arguments are the same in both styles, so moving a block
        // between them changes only who builds the wrapper and calls the module.
        val wrapper91 = DefinitionRegistrar.register(Definition(qualifier91, type91, null, lambda91, Kind.Factory, list90), module)
        kotlin.Pair(module, wrapper91)

        val lambda92 = CrossfadeLambda92
        val qualifier92 = RootScopeHolder.qualifier
        val list91 = AppUtils.emptyList()
        val type92 = ClassResolver.resolve(runAnimation::class.java)
        val wrapper92 = DefinitionRegistrar.register(Definition(qualifier92, type92, null, lambda92, Kind.Factory, list91), module)
        kotlin.Pair(module, wrapper92)

        val lambda93 = CrossfadeLambda93
        // From this block on, the qualifier is read through RootScopeHolder.Accessor.qualifier()
        // instead of the RootScopeHolder.qualifier field used by the first 92 blocks. Whether the
        // two give the same value is decided in RootScopeHolder. If they ever differ, the last
        // eleven definitions are keyed to a different qualifier than the rest, even though every
        // block still passes Kind.Factory and a null third argument.
        val qualifier93 = RootScopeHolder.Accessor.qualifier()
        val list92 = AppUtils.emptyList()
        val type93 = ClassResolver.resolve(DecayAnimation::class.java)
        val wrapper93 = DefinitionRegistrar.register(Definition(qualifier93, type93, null, lambda93, Kind.Factory, list92), module)
        kotlin.Pair(module, wrapper93)

        val lambda94 = CrossfadeLambda94
        val qualifier94 = RootScopeHolder.Accessor.qualifier()
        val list93 = AppUtils.emptyList()
        val type94 = ClassResolver.resolve(TargetBasedAnimation::class.java)
        val wrapper94 = DefinitionRegistrar.register(Definition(qualifier94, type94, null, lambda94, Kind.Factory, list93), module)
        kotlin.Pair(module, wrapper94)

        val lambda95 = CrossfadeLambda95
        val qualifier95 = RootScopeHolder.Accessor.qualifier()
        val list94 = AppUtils.emptyList()
        // The view model types are registered with Kind.Factory too, so each lookup builds a new
        // instance from CrossfadeLambda95. State kept in one BankValidationViewModel is not shared
        // with one obtained by a second lookup. This block also uses the Accessor qualifier.
        val type95 = ClassResolver.resolve(BankValidationViewModel::class.java)
        val wrapper95 = DefinitionRegistrar.register(Definition(qualifier95, type95, null, lambda95, Kind.Factory, list94), module)
        kotlin.Pair(module, wrapper95)

        val lambda96 = CrossfadeLambda96
        val qualifier96 = RootScopeHolder.Accessor.qualifier()
        val list95 = AppUtils.emptyList()
        // ValidationViewModel gets its own factory object and definition, apart from
        // BankValidationViewModel above it. The two are looked up separately and never return each
        // other's instance.
        val type96 = ClassResolver.resolve(ValidationViewModel::class.java)
        val wrapper96 = DefinitionRegistrar.register(Definition(qualifier96, type96, null, lambda96, Kind.Factory, list95), module)
        kotlin.Pair(module, wrapper96)

        val lambda97 = CrossfadeLambda97
        val qualifier97 = RootScopeHolder.Accessor.qualifier()
        val list96 = AppUtils.emptyList()
        val type97 = ClassResolver.resolve(getEaseOutSine::class.java)
        val wrapper97 = DefinitionRegistrar.register(Definition(qualifier97, type97, null, lambda97, Kind.Factory, list96), module)
        kotlin.Pair(module, wrapper97)

        val lambda98 = CrossfadeLambda98
        val qualifier98 = RootScopeHolder.Accessor.qualifier()
        val list97 = AppUtils.emptyList()
        val type98 = ClassResolver.resolve(getEaseOutQuad::class.java)
        val wrapper98 = DefinitionRegistrar.register(Definition(qualifier98, type98, null, lambda98, Kind.Factory, list97), module)
        kotlin.Pair(module, wrapper98)

        val lambda99 = CrossfadeLambda99
        val qualifier99 = RootScopeHolder.Accessor.qualifier()
        val list98 = AppUtils.emptyList()
        // VerificationStateHolder is a factory definition. Any state it holds lives only in the
        // instance that one lookup returned, and a second lookup starts from whatever
        // CrossfadeLambda99 builds.
        val type99 = ClassResolver.resolve(VerificationStateHolder::class.java)
        val wrapper99 = DefinitionRegistrar.register(Definition(qualifier99, type99, null, lambda99, Kind.Factory, list98), module)
        kotlin.Pair(module, wrapper99)

        val lambda100 = CrossfadeLambda100
        val qualifier100 = RootScopeHolder.Accessor.qualifier()
        val list99 = AppUtils.emptyList()
        // ViewModelHost follows the same rule: a new instance per lookup, built by
        // CrossfadeLambda100, with the Accessor qualifier.
        val type100 = ClassResolver.resolve(ViewModelHost::class.java)
        val wrapper100 = DefinitionRegistrar.register(Definition(qualifier100, type100, null, lambda100, Kind.Factory, list99), module)
        kotlin.Pair(module, wrapper100)

        val lambda101 = CrossfadeLambda101
        val qualifier101 = RootScopeHolder.Accessor.qualifier()
        val list100 = AppUtils.emptyList()
        val type101 = ClassResolver.resolve(getLinearEasing::class.java)
        val wrapper101 = DefinitionRegistrar.register(Definition(qualifier101, type101, null, lambda101, Kind.Factory, list100), module)
        kotlin.Pair(module, wrapper101)

        val lambda102 = CrossfadeLambda102
        val qualifier102 = RootScopeHolder.Accessor.qualifier()
        val list101 = AppUtils.emptyList()
        val type102 = ClassResolver.resolve(FloatAnimationSpec::class.java)
        val wrapper102 = DefinitionRegistrar.register(Definition(qualifier102, type102, null, lambda102, Kind.Factory, list101), module)
        kotlin.Pair(module, wrapper102)

        val lambda103 = CrossfadeLambda103
        val qualifier103 = RootScopeHolder.Accessor.qualifier()
        val list102 = AppUtils.emptyList()
        // This last block closes the method in the later style, using the Accessor qualifier and
        // registering through DefinitionRegistrar. The method returns nothing, and the pair built
        // after each registration is not kept.
        val type103 = ClassResolver.resolve(animateTo::class.java)
        val wrapper103 = DefinitionRegistrar.register(Definition(qualifier103, type103, null, lambda103, Kind.Factory, list102), module)
        kotlin.Pair(module, wrapper103)
    }
}
