/*
 * Declares callbacks that take RxJava group-join subscribers: values and close signals carry an
 * isLeft flag naming their side, while completion and errors arrive separately.
 */
package app

import io.reactivex.internal.operators.flowable.FlowableGroupJoin.LeftRightEndSubscriber
import io.reactivex.internal.operators.flowable.FlowableGroupJoin.LeftRightSubscriber

interface GroupJoinCallbacks {
    fun innerClose(isLeft: Boolean, leftRightEndSubscriber: LeftRightEndSubscriber?)
    fun innerCloseError(error: Throwable?)
    fun innerComplete(leftRightSubscriber: LeftRightSubscriber?)
    fun innerError(error: Throwable?)
    fun innerValue(isLeft: Boolean, value: Any?)
}
