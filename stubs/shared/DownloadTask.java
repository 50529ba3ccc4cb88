// Stand-in for PRDownloader (com.mindorks.android:prdownloader, under shrunk names), which no registry
// here serves: runs one job: fetches the URL into dirPath/fileName and reports to the job's listener.
package shared;

import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadTask implements Runnable {
    private final DownloadJob job;

    public DownloadTask(DownloadJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.status = Status.RUNNING;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(job.url).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                fail("HTTP " + code);
                return;
            }
            File dir = new File(job.dirPath);
            dir.mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, job.fileName))) {
                byte[] buffer = new byte[8192];
                int read;
                // Unlike PRDownloader, which checks in this loop for pause or cancel and reports
                // progress, this stub copies the whole body and sends no progress.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            job.status = Status.COMPLETED;
            if (job.downloadListener != null) {
                job.downloadListener.onDownloadComplete();
            }
        } catch (Exception e) {
            fail(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            DownloadTracker tracker = DownloadTracker.instance;
            if (tracker != null) {
                tracker.requests.remove(job.downloadId);
            }
        }
    }

    private void fail(String message) {
        job.status = Status.FAILED;
        if (job.downloadListener != null) {
            job.downloadListener.onError(new FailureInfo(message));
        }
    }
}
