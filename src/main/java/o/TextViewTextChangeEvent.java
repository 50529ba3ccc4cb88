/*
 * Records one text-change callback on a TextView as a value with field-wise equality: the view,
 * the new text, and the start, before and count values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

public final class TextViewTextChangeEvent {
    public final CharSequence text;
    private int before;
    private int count;
    private int start;
    private TextView view;

    public final int hashCode() {
        // With view hash v, text hash t, start 1, before 0 and count 2, the result is (((v*31 +
        // t)*31 + 1)*31 + 0)*31 + 2, and int overflow wraps silently.
        int result = (this.view != null ? this.view.hashCode() : 0) * 31;
        CharSequence charSequence = this.text;
        return (((((((charSequence != null ? charSequence.hashCode() : 0) + result) * 31) + this.start) * 31) + this.before) * 31) + this.count;
    }

    public TextViewTextChangeEvent(TextView view, CharSequence text, int start, int before, int count) {
        // Both references pass through checkNotNullParameter with their names before any
        // field is set.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextViewTextChangeEvent)) {
            return false;
        }
        TextViewTextChangeEvent that = (TextViewTextChangeEvent) other;
        // view and text go through Intrinsics.areEqual and the three ints through ==, and the
        // chain stops at the first mismatch.
        return Intrinsics.areEqual(this.view, that.view) && Intrinsics.areEqual(this.text, that.text) && this.start == that.start && this.before == that.before && this.count == that.count;
    }

    public final String toString() {
        // The text is appended as a CharSequence, so it prints its contents at the moment toString
        // is called.
        return new StringBuilder("TextViewTextChangeEvent(view=").append(this.view).append(", text=").append(this.text).append(", start=").append(this.start).append(", before=").append(this.before).append(", count=").append(this.count).append(")").toString();
    }
}
