// Stand-in for PRDownloader (com.mindorks.android:prdownloader, under shrunk names), which no registry
// here serves: why a download failed.
package shared;

public final class FailureInfo {
    public final String message;

    public FailureInfo(String message) {
        this.message = message;
    }
}
