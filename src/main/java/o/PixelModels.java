/*
 * Holds a fixed-size list of two device model strings; the Arrays.asList list rejects add and
 * remove.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class PixelModels implements SaverState {
    public static final List<String> MODELS = Arrays.asList("PIXEL 3A", "PIXEL 3A XL");
}
