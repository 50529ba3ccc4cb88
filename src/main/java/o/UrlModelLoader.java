/*
 * Lets an image loader accept http and https Uris by converting each one to a GlideUrl and passing
 * it to a delegate loader. The Factory gets that delegate from the MultiModelLoaderFactory as the
 * GlideUrl-to-InputStream loader.
 */
package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UrlModelLoader<Data> implements ModelLoader {
    /**
     * The scheme check is an exact, case-sensitive match against "http" and "https". A Uri with no
     * scheme gives null, which is never in the set.
     */
    private static Set<String> schemes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    private ModelLoader<GlideUrl, Data> delegate;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UrlModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlModelLoader(ModelLoader<GlideUrl, Data> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object model) {
        return schemes.contains(((Uri) model).getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        // Width, height and options are passed through unchanged; only the model is converted,
        // using the Uri's string form.
        return this.delegate.buildLoadData(new GlideUrl(((Uri) model).toString()), width, height, options);
    }
}
