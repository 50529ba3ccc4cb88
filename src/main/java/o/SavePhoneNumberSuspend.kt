/*
 * Hands the SavePhoneNumberCall object itself, not a bound invoke, to outer.execute.
 */
package o

class SavePhoneNumberSuspend(private val outer: ApiRequestScope, private val savePhoneRequest: SavePhoneRequest) {
    suspend operator fun invoke(): Any
        = outer.execute(SavePhoneNumberCall(outer, savePhoneRequest))
}
