/*
 * Declares an empty abstract base type with no members.
 */
package o

abstract class EnterEmitter
