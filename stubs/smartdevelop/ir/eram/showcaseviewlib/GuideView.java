// Stand-in for the showcase-view library's coach mark (the library is not served here): it keeps
// the options it is built with; show() puts nothing on screen and dismiss() tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public final class GuideView {
    private final Builder builder;
    private boolean showing;

    private GuideView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
        if (builder.listener != null) builder.listener.onDismiss(builder.target);
    }

    public static final class Builder {
        final Context context;
        String title;
        Spannable contentSpan;
        View target;
        GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            return this;
        }

        public Builder setContentSpan(Spannable span) {
            this.contentSpan = span;
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setContentTypeFace(Typeface typeface) {
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeface) {
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            return this;
        }

        public Builder setDismissType(DismissType type) {
            return this;
        }

        public Builder setPointerType(PointerType type) {
            return this;
        }

        public Builder setTargetView(View view) {
            this.target = view;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
