/*
 * Contract for starting file downloads and observing their outcome. Failures come through an error
 * LiveData, finished files come as a content Uri, and a flag picks the public Downloads folder.
 */
package com.obnetix.sdk.main.helper;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.external.Event;
import kotlin.Unit;


public interface DownloadFileHelper {
    void downloadFile(String str, String str2);

    LiveData<Event<Result<Unit>>> getErrorResponse();

    LiveData<Event<Uri>> getUrlDownloadedFile();

    void saveToPublicDirectory(boolean z);
}
