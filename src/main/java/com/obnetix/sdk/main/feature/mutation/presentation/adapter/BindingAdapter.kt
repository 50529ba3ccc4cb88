package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.obnetix.sdk.main.R

// The detail card of a debit takes the debit colour; a credit's card is tinted by the detail screen.
fun mutationDetailBackground(view: ImageView, type: String?) {
    if (type == "DEBIT") {
        view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.color_card_detail_mutation_debit))
    }
}
