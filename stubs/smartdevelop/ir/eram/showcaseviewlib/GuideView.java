// Stand-in for the showcase-view library's coach mark (the library is not served here): it keeps
// the options it is built with; show() lays its title and content over the activity's window, and a
// tap on it (its dismiss type: outside the target) or dismiss() takes it off and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public final class GuideView extends FrameLayout {
    private final Builder builder;
    private boolean showing;

    private GuideView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        TextView content = new TextView(builder.context);
        content.setText(builder.contentSpan);
        box.addView(title);
        box.addView(content);
        addView(box);
        // In this stub any tap dismisses the guide, whatever dismiss type was set, unlike the
        // library.
        setOnClickListener(v -> dismiss());
    }

    /**
     * In this stub show() only adds the text; it does not dim the screen or point at the target
     * view as the library does.
     */
    public void show() {
        if (builder.context instanceof Activity) {
            ((ViewGroup) ((Activity) builder.context).getWindow().getDecorView()).addView(this);
        }
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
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

        /**
         * In this stub this setter and the text-size, typeface, gravity, dismiss-type and
         * pointer-type ones ignore their argument; the library applies them.
         */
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
