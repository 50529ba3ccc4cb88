/*
 * Inflates a question item binding into the given parent, taking the layout inflater from that
 * parent's context.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

object QuestionItemInflater : (ViewGroup) -> ViewBinding {
    override fun invoke(it: ViewGroup): ViewBinding  =
       QuestionItemBinding.inflate(LayoutInflater.from(it.context), it)
}
