/*
 * Starts downloads through a shared download core and reports the results as one-shot LiveData
 * events. downloadFile picks a root directory, builds a job, derives a stable id from url,
 * directory and name, then registers it with a lazily created tracker and submits it to the
 * executor. Listener callbacks use postValue, so they may run on the download thread while
 * observers get the values on the main thread.
 */
package com.obnetix.sdk.main.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.downloader.Status;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.external.Event;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import shared.DownloadCore;
import shared.DownloadJob;
import shared.DownloadListener;
import shared.DownloadRequest;
import shared.DownloadTask;
import shared.DownloadTracker;
import shared.FailureInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFileHelperImpl implements DownloadFileHelper {
    /**
     * Failure events are exposed through getErrorResponse. Each Event wraps one outcome so an
     * observer can consume it once.
     */
    public final MutableLiveData<Event<Result<Unit>>> _downloadError = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> _downloadSuccess;
    public final MutableLiveData<Event<Uri>> _urlDownloadedFile = new MutableLiveData<>();
    public final Context context;
    /**
     * Read only by getRootDirPath, which runs at the start of each download.
     */
    public boolean isNeedToSavePublicDirectory;

    public DownloadFileHelperImpl(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this._downloadSuccess = new MutableLiveData<>();
    }

    @Override
    public LiveData<Event<Uri>> getUrlDownloadedFile() {
        return this._urlDownloadedFile;
    }

    @Override
    public LiveData<Event<Result<Unit>>> getErrorResponse() {
        return this._downloadError;
    }

    @Override
    public void saveToPublicDirectory(boolean needToSave) {
        // The root directory is resolved when a download starts. Changing this flag affects only
        // downloads started afterwards.
        this.isNeedToSavePublicDirectory = needToSave;
    }

    @Override
    public void downloadFile(String url, String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The directory is captured here and used both by the request and by the completion
        // callback, so both refer to the same folder.
        String rootDirPath = getRootDirPath();
        DownloadRequest request = new DownloadRequest(url, rootDirPath, fileName);
        DownloadJob job = new DownloadJob(request);
        job.downloadListener = new DownloadListener() {
            @Override
            public final void onError(FailureInfo failure) {
                MutableLiveData data = DownloadFileHelperImpl.this._downloadError;
                // A null failure yields an Exception with a null message, and it is still
                // reported.
                String message = failure != null ? failure.message : null;
                Exception exception = new Exception(message);
                Result.Error error = new Result.Error(exception, "");
                data.postValue(new Event<>(error));
            }

            @Override
            public final void onDownloadComplete() {
                // The path uses the root resolved when the download started, the same directory
                // the request wrote to.
                File file = new File(rootDirPath, fileName);
                // The authority must match a FileProvider declared in the manifest, and the file
                // must lie in one of its configured paths, or getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(DownloadFileHelperImpl.this.context, "com.obnetix.sdk.main.provider", file);
                DownloadFileHelperImpl.this._urlDownloadedFile.postValue(new Event<>(uriForFile));
                MutableLiveData data = DownloadFileHelperImpl.this._downloadSuccess;
                data.postValue(new Event<>(Unit.INSTANCE));
            }
        };
        // The download id is the hash of the MD5 hex digest of url, directory and file name
        String separator = File.separator;
        String requestKey = new StringBuilder().append(job.url).append(separator).append(job.dirPath).append(separator).append(job.fileName).toString();
        byte[] digest;
        try {
            // MD5 and UTF-8 are required on every Java platform, so the two catch branches only
            // rethrow as unchecked exceptions.
            digest = MessageDigest.getInstance("MD5").digest(requestKey.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // A 16-byte MD5 digest gives 32 hex characters. Byte -1 masks to 255 and gives "ff", and
        // byte 10 is below 16, so it gives "0a". Padding keeps each byte at two characters.
        StringBuilder hexBuilder = new StringBuilder(digest.length << 1);
        for (byte b : digest) {
            int value = b & 0xff;
            if (value < 16) {
                hexBuilder.append("0");
            }
            hexBuilder.append(Integer.toHexString(value));
        }
        // Identical url, directory and file name always give the same id, so repeated requests for
        // one file share a key in the tracker.
        job.downloadId = hexBuilder.toString().hashCode();
        if (DownloadTracker.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a tracker.
            synchronized (DownloadTracker.class) {
                if (DownloadTracker.instance == null) {
                    DownloadTracker.instance = new DownloadTracker();
                }
            }
        }
        // Register the job as queued and submit it to the download executor
        DownloadTracker tracker = DownloadTracker.instance;
        // The job is stored and marked queued before submission, so it can be found by id and has
        // its status and sequence number before the task starts.
        tracker.requests.put(job.downloadId, job);
        job.status = Status.QUEUED;
        job.sequenceNumber = tracker.sequenceGenerator.incrementAndGet();
        job.future = DownloadCore.getInstance().executorSupplier.downloadExecutor.submit(new DownloadTask(job));
    }

    /**
     * There are three cases. With the flag set, the public Downloads folder is used whatever the
     * storage state. With the flag clear and storage "mounted", the first app-specific external
     * files directory is used. With the flag clear and any other state, such as "removed", the
     * app's internal files directory is used.
     */
    public final String getRootDirPath() {
        if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) || this.isNeedToSavePublicDirectory) {
            if (this.isNeedToSavePublicDirectory) {
                String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "{\n            Environmen…  .absolutePath\n        }");
                return absolutePath;
            }
            String absolutePath2 = this.context.getApplicationContext().getFilesDir().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath2, "{\n            context.ap…ir.absolutePath\n        }");
            return absolutePath2;
        }
        // Index 0 is the primary external storage volume.
        File file = ContextCompat.getExternalFilesDirs(this.context.getApplicationContext(), null)[0];
        Intrinsics.checkNotNullExpressionValue(file, "ContextCompat.getExterna…    null\n            )[0]");
        String absolutePath3 = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath3, "{\n            val file: …le.absolutePath\n        }");
        return absolutePath3;
    }
}
