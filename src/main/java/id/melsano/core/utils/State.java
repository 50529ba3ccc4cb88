/*
 * Lists three states a caller can report: DONE, LOADING and ERROR.
 */
package id.melsano.core.utils;

public enum State {
    DONE,
    LOADING,
    ERROR
}
