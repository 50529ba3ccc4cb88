/*
 * Abstract class declaring no members, so it adds nothing beyond its type.
 */
package o;

public abstract class ResetHolder {
}
