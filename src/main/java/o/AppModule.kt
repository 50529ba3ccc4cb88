/*
 * Registers ten classes in a Koin module as factories, so each request builds a new instance and
 * nothing is cached; eight of them take a dragGestureDetector that Koin resolves from the
 * container when the instance is created.
 */
package o

import org.koin.dsl.module

val appModule = module {
    factory { CreateModifierViewModel() }
    factory {
        ExpandVerticalAnimation()
    }
    factory {
        DomicileAddressViewModel(dragGestureDetector = get())
    }
    factory {
        ShrinkExpandAnimation(dragGestureDetector = get())
    }
    factory {
        FadeOutAnimation(dragGestureDetector = get())
    }
    factory {
        ShrinkHorizontalAnimation(dragGestureDetector = get())
    }
    factory {
        CoupleDataViewModel(dragGestureDetector = get())
    }
    factory {
        ExpandVerticalDefaultAnimation(dragGestureDetector = get())
    }

    factory {
        RegistrationViewModel(dragGestureDetector = get())
    }
    factory {
        FormFieldsViewModel(dragGestureDetector = get())
    }
}
