/*
 * Handles clicks for four views of InitialDataActivity, choosing the action by the index given at
 * construction. It works on the activity's state directly: updateProfileRequest, selfiePath and
 * its views. Index 0 clears the selfie, 1 previews it, and 2 opens a date picker for the date of
 * birth. Index 3 sends form analytics and then asks the view model to update the profile with the
 * edited request.
 */
package id.melsano.ui.completingdata.initialdata

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import id.melsano.R
import id.melsano.common.EventTracker
import app.core.common.extension.textValue
import id.melsano.core.utils.showDatePicker
import id.melsano.ui.common.PreviewPhotoActivity

import kotlinx.coroutines.launch

class InitialDataClickListener(
    private val index: Int,
    private val activity: InitialDataActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Indexes other than 0 to 3 do nothing.
        when (index) {
            0 -> {
                // Both the encoded selfie and selfiePath are cleared, and Save turns off until a new
                // selfie is taken.
                activity.updateProfileRequest.selfieFile = ""
                activity.selfiePath = ""
                activity.run {
                    // Save is disabled here because clearing selfiePath does not make the combined
                    // text stream re-evaluate.
                    findViewById<Button>(R.id.btn_save).isEnabled = false
                    (findViewById<LinearLayout>(R.id.layout_take_selfie)).visibility =
                        View.VISIBLE
                    (findViewById<LinearLayout>(R.id.layout_show_selfie))
                        .visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_file_name).text = ""
                }
            }

            1 -> {
                activity.startActivity(
                    Intent(activity, PreviewPhotoActivity::class.java).apply {
                        // The preview receives selfiePath, which is either a URI string from
                        // SelfieActivity or the selfieFile value restored in setupView.
                        putExtras(bundleOf("data" to activity.selfiePath))
                    }
                )
            }

            2 -> {
                // The picked date is handled by DateOfBirthSetListener.
                activity.showDatePicker(
                    DateOfBirthSetListener(activity),
                    -17
                )
            }

            3 -> {
                val radioButton = activity.findViewById<RadioGroup>(R.id.rg_gender)
                // setupView checks one gender button, so checkedRadioButtonId names a button in
                // the group here.
                val text =
                    activity.findViewById<RadioButton>(radioButton.checkedRadioButtonId).text
                        .toString()

                // First name is the text before the first space, e.g. "Ana Maria" gives "Ana"; a
                // name without a space is sent whole. The selfie entry is 1 when the request
                // already holds an encoded selfie.
                EventTracker.trackFormSubmit(
                    "data gender" to text,
                    "data first name" to activity.findViewById<EditText>(R.id.et_full_name)
                        .textValue()
                        .substringBefore(" "),
                    "data mobile number code" to activity.findViewById<TextView>(R.id.tv_code_phone_number)
                        .text.toString(),
                    "data mobile number" to activity.findViewById<EditText>(R.id.et_phone_number)
                        .textValue(),
                    "data nationality" to activity.findViewById<EditText>(R.id.et_nationality)
                        .textValue(),
                    "data email" to activity.findViewById<EditText>(R.id.et_email).textValue(),
                    "data place of birth" to activity.findViewById<EditText>(R.id.et_place_of_birth)
                        .textValue(),
                    "data date of birth" to activity.findViewById<EditText>(R.id.et_date_of_birth)
                        .textValue(),
                    "data take a selfie" to if (activity.updateProfileRequest.selfieFile.isNullOrEmpty()) 0 else 1
                )

                with(activity.viewModel) {
                    // apply changes the shared request in place, so placeOfBirth is the only field
                    // copied from the form here; every other value comes from what the request
                    // already holds.
                    val request = activity.updateProfileRequest.apply {
                        placeOfBirth = activity.findViewById<EditText>(R.id.et_place_of_birth).textValue()
                    }
                    // The update runs in the view model's scope rather than in the listener.
                    viewModelScope.launch {
                        updateProfile(request)
                    }
                }
            }
        }
    }
}
