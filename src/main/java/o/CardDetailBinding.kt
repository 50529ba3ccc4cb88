/*
 * Holds a card detail layout's views: two buttons, a MaterialCardView, three images and six
 * TextViews, grouped in value/label and detail/label pairs.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class CardDetailBinding(
  private val rootView: ContainerLayout,
  val primaryButton: Button,
  val secondaryButton: Button,
  val card: MaterialCardView,
  val leftImage: ImageView,
  val centerImage: ImageView,
  val rightImage: ImageView,
  val titleText: TextView,
  val subtitleText: TextView,
  val valueText: TextView,
  val valueLabel: TextView,
  val detailText: TextView,
  val detailLabel: TextView,
) : ViewBinding {
  /**
   * The card is held as a separate field; getRoot returns the ContainerLayout.
   */
  override fun getRoot(): View = rootView
}
