/*
 * Empty AutoSizeTextType implementation with no fields or methods of its own.
 */
package o;

public final class Saver implements AutoSizeTextType
{
}
