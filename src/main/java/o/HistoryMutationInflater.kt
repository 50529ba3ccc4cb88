/*
 * Inflates the history mutation row layout for a parent and wraps it in the
 * ItemHistoryMutationBinding that HistoryMutationBinder fills. Passing attachToRoot false leaves
 * adding the view to the caller. Six required children are looked up by id in order. The first
 * missing one throws NullPointerException with its resource name, so later lookups never run.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R

/**
 * A stateless singleton, so one instance serves every parent.
 */
object HistoryMutationInflater : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        // Inflating from the parent's context keeps the parent's theme. The parent supplies layout
        // params only, because attachToRoot is false.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history_mutation, parent, false)
        val imvIcon = ViewFinder.findChildViewById(R.id.imv_icon, view) as ImageView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.imv_icon)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        val tvAmount = ViewFinder.findChildViewById(R.id.tv_amount, view) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_amount)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        val tvDate = ViewFinder.findChildViewById(R.id.tv_date, view) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_date)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        val tvStatus = ViewFinder.findChildViewById(R.id.tv_status, view) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_status)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_title)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        val tvTitleCenter = ViewFinder.findChildViewById(R.id.tv_title_center, view) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_title_center)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        // The declared return type is the plain ViewBinding interface, so callers that need the
        // named fields must cast. The root must be a ContainerLayout, or this cast throws.
        return ItemHistoryMutationBinding(
            view as ContainerLayout,
            imvIcon,
            tvAmount,
            tvDate,
            tvStatus,
            tvTitle,
            tvTitleCenter
        )
    }
}
