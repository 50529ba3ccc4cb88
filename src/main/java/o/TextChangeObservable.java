/*
 * Turns an EditText's text changes into a stream of TextChangeEvent values delivered to an
 * EventObserver. Subscribing creates a listener that is first handed to the observer as its
 * disposable and only then attached to the view. Disposing that listener detaches it from the
 * view. getInitialValue reports the current text as an event with start, before and count all
 * zero.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class TextChangeObservable extends ValueObservable {
   private TextView view;

   public TextChangeObservable(EditText view) {
      this.view = view;
   }

   @Override
   public final void subscribeListener(EventObserver observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      TextView view = this.view;
      TextChangeListener listener = new TextChangeListener(view, observer);
      // onSubscribe comes before addTextChangedListener, so the observer holds the disposable
      // before any change event can reach it.
      observer.onSubscribe(listener);
      view.addTextChangedListener(listener);
   }

   @Override
   public final Object getInitialValue() {
      TextView view = this.view;
      CharSequence text = view.getText();
      Intrinsics.checkNotNullExpressionValue(text, "view.text");
      // Example: text "abc" gives an event with start 0, before 0 and count 0, not count 3,
      // because no edit has taken place.
      return new TextChangeEvent(view, text, 0, 0, 0);
   }

   public static final class TextChangeListener extends UiDisposable implements TextWatcher {
      private TextView view;
      private EventObserver<? super TextChangeEvent> observer;

      public TextChangeListener(TextView view, EventObserver<? super TextChangeEvent> observer) {
         super();
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(observer, "observer");
         this.view = view;
         this.observer = observer;
      }

      @Override
      public final void afterTextChanged(Editable editable) {
         // This and beforeTextChanged only validate their argument; every event is built in
         // onTextChanged.
         Intrinsics.checkNotNullParameter(editable, "editable");
      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
         Intrinsics.checkNotNullParameter(s, "s");
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
         Intrinsics.checkNotNullParameter(s, "s");
         // Once disposed, any change that arrives before the watcher is removed is dropped instead
         // of forwarded.
         if (!this.isDisposed()) {
            TextView view = this.view;
            TextChangeEvent event = new TextChangeEvent(view, s, start, before, count);
            this.observer.onNext(event);
         }

      }

      @Override
      public final void onDispose() {
         // Detaching from the view stops further callbacks, which completes the disposal begun by
         // the isDisposed guard.
         this.view.removeTextChangedListener(this);
      }
   }
}
