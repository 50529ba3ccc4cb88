/*
 * Single-method callback taking an enabled flag; as a fun interface it can be written as a lambda.
 */
package o

fun interface StateChangeListener {

    fun onStateChanged(
        enabled: Boolean
    )
}
