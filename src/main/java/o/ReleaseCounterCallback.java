/*
 * Image-close listener for a CountedImageReader. Each closed image lowers the reader's open-image
 * count. Once a close has been requested and the count reaches zero, it finishes closing the
 * reader.
 */
package o;

public final class ReleaseCounterCallback implements ForwardingImage.OnImageCloseListener {
    public final CountedImageReader reader;

    public ReleaseCounterCallback(CountedImageReader countedImageReader) {
        this.reader = countedImageReader;
    }

    @Override // o.ForwardingImage.OnImageCloseListener
    public final void onImageClosed(ClosableImage closableImage) {
        CountedImageReader countedImageReader = this.reader;
        // The reader's lock guards both openCount and closeRequested, so a concurrent close
        // request cannot slip between the decrement and the check.
        synchronized (countedImageReader.lock) {
            int i = countedImageReader.openCount - 1;
            countedImageReader.openCount = i;
            // Example: with openCount 2 and a close requested, the first image close leaves 1 and
            // nothing happens. The second leaves 0 and calls finishClose.
            if (countedImageReader.closeRequested && i == 0) {
                countedImageReader.finishClose();
            }
        }
    }
}
