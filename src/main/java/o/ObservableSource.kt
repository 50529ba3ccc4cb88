/*
 * Source of T values that accepts any Observer able to consume T.
 */
package o

interface ObservableSource<T> {
    fun subscribe(observer: Observer<in T>)
}
