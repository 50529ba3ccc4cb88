package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Flat binding for a long form with three checkboxes, three rows and sixteen value texts (the BCA
 * RDL registration's summary, o.ActivityScope). Fields are positional, so callers must pass views in
 * this exact order.
 */
class ActivitySummarizeRdlBcaBinding(
    private val rootView: ContainerLayout,
    val panel: AppBarBinding,
    val headerView: View,
    val contentView: View,
    val footerView: View,
    val dividerView: View,
    val submitButton: Button,
    val checkBox1: CheckBox,
    val checkBox2: CheckBox,
    val checkBox3: CheckBox,
    val personalImage: ImageView,
    val occupationImage: ImageView,
    val financialImage: ImageView,
    val icon4: ImageView,
    val icon5: ImageView,
    val personalLayout: LinearLayout,
    val occupationLayout: LinearLayout,
    val financialLayout: LinearLayout,
    val label1: TextView,
    val label2: TextView,
    val label3: TextView,
    val label4: TextView,
    val value1: TextView,
    val value2: TextView,
    val value3: TextView,
    val value4: TextView,
    val value5: TextView,
    val value6: TextView,
    val value7: TextView,
    val value8: TextView,
    val value9: TextView,
    val value10: TextView,
    val value11: TextView,
    val value12: TextView,
    val value13: TextView,
    val value14: TextView,
    val value15: TextView,
    val value16: TextView,
    val footnoteText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
