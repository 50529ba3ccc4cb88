/*
 * An empty final type implementing AutoSizeTextType, adding no members.
 */
package o;

public final class InternalInteractionSource implements AutoSizeTextType {
}
