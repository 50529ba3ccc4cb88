/*
 * Extends TypedConverter with a boolean test and an apply step that takes a Chronology.
 */
package o;

public interface BooleanSource extends TypedConverter {
    boolean evaluate();

    void apply(AnimationCallback animationCallback, Object obj, Chronology chronology);
}
