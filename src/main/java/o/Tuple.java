/*
 * Declares an empty generic marker interface with two type parameters.
 */
package o;

public interface Tuple <T1, T2>{

}
