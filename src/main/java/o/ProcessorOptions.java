/*
 * Wraps an OptionsConfig so that option lookups, such as the input format, read from it. The two
 * static keys name the preview image-info processor and the capture processor options.
 */
package o;

import androidx.camera.core.impl.Config;

public final class ProcessorOptions implements ConfigSource<ResultExtractor>, InputFormatSource, OptionProvider {
    public static final setHeaderTitleInt<setQwertyMode> IMAGE_INFO_PROCESSOR = new setHeaderTitleInt(null, setQwertyMode.class, "camerax.core.preview.imageInfoProcessor");
    public static final setHeaderTitleInt<setPopupTheme> CAPTURE_PROCESSOR = new setHeaderTitleInt(null, setPopupTheme.class, "camerax.core.preview.captureProcessor");

    @Override
    public final Config getConfig() {
        return this.config;
    }

    public final OptionsConfig config;

    public ProcessorOptions(OptionsConfig config) {
        this.config = config;
    }

    @Override
    public final int getInputFormat() {
        // Reads the INPUT_FORMAT option through retrieveOption, casts the value to Integer and
        // unboxes it to the int format code.
        return ((Integer) retrieveOption(InputFormatOptions.INPUT_FORMAT)).intValue();
    }
}
