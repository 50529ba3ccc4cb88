/*
 * Declares one read method taking a drawGenericBorder continuation, returning Any?.
 */
package o

interface ResultReader {
    fun read(continuation: drawGenericBorder<in invoke_d_4ec7I>): Any?
}
