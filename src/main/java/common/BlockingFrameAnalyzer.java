/*
 * Pulls frames with acquireNext and closes each frame if its analysis future fails.
 */
package common;

public final class BlockingFrameAnalyzer extends FrameAnalyzerBase {
    @Override
    public final FrameProxy acquireFrame(FrameReader reader) {
        return reader.acquireNext();
    }

    @Override
    public final void onFrame(FrameProxy frame) {
        FutureUtils.addCallback(analyzeFrame(frame), new FrameCloseCallback(frame), ImageLoader.defaultExecutor());
    }

    /**
     * No frames are held between calls, so clearing has nothing to do.
     */
    @Override
    public final void clearCache() {
    }
}
