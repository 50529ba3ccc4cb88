/*
 * Walks an array front to back, one element per next() call, and signals exhaustion with
 * NoSuchElementException.
 */
package o

import java.util.NoSuchElementException

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed next() leaves index at size and hasNext() keeps
            // returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
