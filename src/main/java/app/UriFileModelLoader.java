/*
 * Resolves a content Uri to a local File for a Glide-based loading pipeline. Factory creates
 * loaders bound to its Context, and a loader accepts a model only if UriChecks.isHandled approves
 * it. buildLoadResult pairs a CacheKey for the Uri with a FilePathFetcher. The fetcher queries the
 * content resolver for the _data column and reports either a File or a FileNotFoundException
 * through its callback.
 */
package app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileModelLoader
implements UriLoader {
    private Context context;

    public UriFileModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean handles(Object model) {
        // Casts without checking, so a non-Uri model throws ClassCastException.
        return UriChecks.isHandled((Uri)model);
    }

    @Override
    public final UriLoader.LoadResult buildLoadResult(Object model, int width, int height, LoaderOptions options) {
        Uri uri = (Uri)model;
        return new UriLoader.LoadResult<>(new CacheKey(uri), new FilePathFetcher(this.context, uri));
    }

    public static final class Factory
    implements UriLoaderFactory<Uri, File> {
        private Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final UriLoader<Uri, File> build(LoaderFactoryRegistry registry) {
            // Each call returns a new loader sharing this factory's Context.
            return new UriFileModelLoader(this.context);
        }
    }

    public static final class FilePathFetcher
    implements ResourceFetcher<File> {
        /**
         * Only the _data column is requested. Media-store style providers keep the file-system
         * path in it.
         */
        private static String[] projection = new String[]{"_data"};
        private Context context;
        private Uri uri;

        public FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public final void release() {
        }

        @Override
        public final void load(Priority priority, ResourceFetcher.Callback<? super File> callback) {
            // The query runs synchronously on the calling thread.
            Cursor cursor = this.context.getContentResolver().query(this.uri, projection, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Only the first row is read. getColumnIndexOrThrow throws
                        // IllegalArgumentException if the result has no _data column.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                }
                finally {
                    // Closed in finally, so the cursor is released even when reading throws.
                    cursor.close();
                }
            }
            // One failure path covers a null cursor, an empty result and a null or empty column
            // value.
            if (TextUtils.isEmpty(path)) {
                callback.onFailure(new FileNotFoundException("Failed to find file path for: " + this.uri));
                return;
            }
            callback.onResult(new File(path));
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final void cancel() {
        }
    }
}
