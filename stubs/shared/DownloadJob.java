// Stand-in for PRDownloader (com.mindorks.android:prdownloader, under shrunk names), which no registry
// here serves: one queued download.
package shared;

import com.downloader.Status;

import java.util.concurrent.Future;

public final class DownloadJob {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public DownloadListener downloadListener;
    public int downloadId;
    public Status status;
    public int sequenceNumber;
    public Future<?> future;

    public DownloadJob(DownloadRequest request) {
        this.url = request.url;
        this.dirPath = request.dirPath;
        this.fileName = request.fileName;
    }
}
