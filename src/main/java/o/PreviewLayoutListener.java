/*
 * Listens for layout changes of a PreviewView. On a resize it runs four calls in order: write on
 * the preview, a static write, getDisplay, and RemoteActionCompatParcelizer.
 */
package o;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    private PreviewView previewView;

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView.ImplementationMode implementationMode = PreviewView.asBinder_3;
        // Only reacts when the size of the view changed
        if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) ? false : true) {
            this.previewView.write();
            superDispatchKeyEvent.write();
            this.previewView.getDisplay();
            this.previewView.RemoteActionCompatParcelizer();
        }
    }
}
