/*
 * An empty bottom-sheet dialog fragment with no behaviour added to BottomSheetDialogFragment.
 */
package app

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BaseBottomSheetFragment : BottomSheetDialogFragment()
