package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The header section that form screens stack their fields under; a subclass gives its own
 * background by overriding getBackground.
 */
open class BaseHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
