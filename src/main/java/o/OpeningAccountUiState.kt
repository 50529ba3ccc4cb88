package o

/**
 * A master list as the account-opening screens observe it (written from their list observers and
 * view models): loading, loaded, loaded empty, or failed. (o/UiState.java, out of the build, is another class
 * under this name.)
 */
abstract class UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>() {
        val items: T get() = data
    }
    class Loading<out T> : UiState<T>()
    class Empty<out T> : UiState<T>()
    data class Error<out T>(val message: String?) : UiState<T>()
}
