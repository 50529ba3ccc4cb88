// Stand-in for PRDownloader (com.mindorks.android:prdownloader, under shrunk names), which no registry
// here serves: what to fetch and where to put it.
package shared;

public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
