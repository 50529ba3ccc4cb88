/*
 * Relays each scroll change in a view's tree to the PiP hint tracking flow, passing the producer
 * scope and view captured at construction.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope $producerScope;
    public final View $this_trackPipAnimationHintView;

    public ScrollListener(ProducerScope producerScope, View view) {
        this.$producerScope = producerScope;
        this.$this_trackPipAnimationHintView = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // Runs on every scroll change of the tree this listener is registered with; it stores no
        // state between calls.
        androidx.activity.PipHintTrackerKt$trackPipAnimationHintView$flow$1.h(this.$producerScope,
                this.$this_trackPipAnimationHintView);
    }
}
