/*
 * Three kinds of UI action, each carrying a single text.
 */
package o

sealed class UiAction {
    class Label(@JvmField val text: String) : UiAction()
    class Message(@JvmField val text: String) : UiAction()
    class Value(@JvmField val text: String) : UiAction()
}
