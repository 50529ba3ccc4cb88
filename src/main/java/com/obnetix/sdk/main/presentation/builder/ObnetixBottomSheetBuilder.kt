/*
 * Gathers the settings for an ObnetixBottomSheet in one mutable data class, then passes the
 * builder itself to the sheet's constructor in build. Content fields are Int values or null, and
 * callbacks default to doing nothing.
 */
package com.obnetix.sdk.main.presentation.builder

import android.view.View
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet

/**
 * Data-class equality covers every field, including the lambdas, which compare by reference.
 */
data class ObnetixBottomSheetBuilder(
  var headerImage: Int = R.drawable.ic_image,
  var titleIcon: Int = R.drawable.ic_sad,
  var isShowTitleIcon: Boolean = false,
  var title: Int? = null,
  var subtitle: Int? = null,
  var isComingSoon: Boolean = false,
  var body: Int? = null,
  var customLayoutStubId: Int? = null,
  var customLayoutId: Int? = null,
  var customLayoutView: View? = null,
  var dynamicButtonEnabledText: Int? = null,
  var dynamicButtonDisabledText: Int? = null,
  var dynamicButtonClick: () -> Boolean = { false },
  var primaryButtonText: Int? = null,
  var secondaryButtonText: Int? = null,
  var primaryButtonClick: () -> Unit = {},
  var secondaryButtonClick: () -> Unit = {},
  var disablePrimaryButton: Boolean = false,
  var isDynamicButtonDisabled: Boolean = false,
  var showSecondaryCloseButton: Boolean = false,
  var showBackButton: Boolean = false,
  var onDismiss: () -> Unit = {},
  var onViewCreated: () -> Unit = {},
) {
  // Each call creates a new sheet from this same builder.
  fun build(): ObnetixBottomSheet {
    return ObnetixBottomSheet(this)
  }
}
