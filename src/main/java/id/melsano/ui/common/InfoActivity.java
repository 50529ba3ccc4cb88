/*
 * Shows a generic information screen whose title, description and illustration come from the
 * launching intent's extras. onCreateActivity reads them once and fills three views found through
 * findCachedView.
 */
package id.melsano.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.melsano.core.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InfoActivity extends BaseActivity {
    public HashMap viewCache;

    public InfoActivity() {
        super(id.melsano.R.layout.activity_info);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // With no extras, the views keep whatever the layout defines. A missing "title" or "desc"
        // key gives null, which leaves that text empty. A missing "image_content" key gives 0,
        // which removes the illustration's background.
        if (extras != null) {
            TextView textView = (TextView) findCachedView(id.melsano.R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_title");
            textView.setText(extras.getString("title"));
            TextView textView2 = (TextView) findCachedView(id.melsano.R.id.tv_desc);
            Intrinsics.checkNotNullExpressionValue(textView2, "tv_desc");
            textView2.setText(extras.getString("desc"));
            ((ImageView) findCachedView(id.melsano.R.id.iv_illustration)).setBackgroundResource(extras.getInt("image_content"));
        }
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null stored for an unknown id counts as a miss, so findViewById runs again for that
        // id.
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), foundView);
        return foundView;
    }
}
