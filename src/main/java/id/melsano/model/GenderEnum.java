/*
 * Two gender constants, each carrying its one-letter code as a string value.
 */
package id.melsano.model;

public enum GenderEnum {
    M("M"),
    F("F");
    private final String value;

    GenderEnum(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
