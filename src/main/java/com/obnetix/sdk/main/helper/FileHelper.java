/*
 * Contract for opening a PDF, given as a Uri, in another app.
 */
package com.obnetix.sdk.main.helper;

import android.net.Uri;

public interface FileHelper {
    void openFilePdf(Uri uri);
}
