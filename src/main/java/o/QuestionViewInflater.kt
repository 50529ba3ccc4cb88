/*
 * Inflates a question row layout for a parent without attaching it and wraps it in a
 * QuestionViewHolder with its number and question text views. A missing tv_no or tv_question
 * throws NullPointerException naming the id.
 */
package o

import androidx.viewbinding.ViewBindings

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import id.melsano.R

object QuestionViewInflater : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131558775, parent, false)
        // The lookup uses the library's ViewBindings.findChildViewById, which takes the view first
        // and the id second.
        val tvNo = ViewBindings.findChildViewById(view, R.id.tv_no) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_no)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        val tvQuestion = ViewBindings.findChildViewById(view, R.id.tv_question) as TextView?
            ?: return (run {
                val missingId = view.resources.getResourceName(R.id.tv_question)
                throw NullPointerException("Missing required view with ID: $missingId")
            })
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return QuestionViewHolder(view as LinearLayout, tvNo, tvQuestion)
    }
}
