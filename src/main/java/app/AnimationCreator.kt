package app

import o.LenderRepository

/**
 * View model holding the lender repository; ConfirmRegisterAction launches registerReksadana on
 * it.
 */
public class AnimationCreator(public val lenderRepository: LenderRepository) : BaseViewModel() {

}
