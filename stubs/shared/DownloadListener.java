// Stand-in for PRDownloader (com.mindorks.android:prdownloader, under shrunk names), which no registry
// here serves: the callbacks of one download.
package shared;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(FailureInfo failure);
}
