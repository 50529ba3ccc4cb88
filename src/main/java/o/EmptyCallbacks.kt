/*
 * Callbacks implementation whose start, reset and stop hooks all do nothing.
 */
package o

class EmptyCallbacks : Callbacks {

    override fun onStart() {}

    override fun onReset() {}

    override fun onStop() {}
}
