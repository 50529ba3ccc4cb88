// Stand-in for the showcase-view library's dismiss listener (the library is not served here).
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
