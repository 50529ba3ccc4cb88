package o;

/**
 * Exposes both a label and a name as strings.
 */
public interface Labeled {

    String getLabel();
    String getName();
}
