/*
 * Creates a six-digit PIN in two passes handled by the same activity, with the "type" extra
 * choosing the mode. In "create_new" mode, a complete entry starts another instance in
 * "confirmation" mode, passing the entry as "first_pin". The confirmation instance compares its
 * own entry against "first_pin". On a match it asks the view model to create the PIN; on a
 * mismatch it warns and clears the field. When creation succeeds, the confirmation instance
 * finishes with OK, which the "create_new" instance receives on request code 1000 and answers by
 * navigating home. Back exits the app from "create_new" and goes back normally from
 * "confirmation".
 */
package id.melsano.ui.auth.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.util.exitApp
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.util.moveCursorToEnd
import id.melsano.core.util.navigateToHome
import id.melsano.core.util.repeatIndexed
import id.melsano.core.util.showSnackbar
import id.melsano.data.request.PinRequest
import core.app.analytics.AnalyticsTracker
import id.melsano.helper.extension.showKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePinActivity : BaseActivity(R.layout.activity_pin) {

    private val viewModel: CreatePinViewModel by viewModel()

    /**
     * Index matches the digit position; the watcher indexes 0 to 5, so initView must fill this
     * list before any text change.
     */
    private val pinImages: ArrayList<ImageView> = ArrayList(6)

    // The screen's views, by id.
    val tv_title: TextView get() = findViewById(R.id.tv_title)
    val pin_container: LinearLayout get() = findViewById(R.id.pin_container)
    val et_pin: EditText get() = findViewById(R.id.et_pin)

    override fun initView(savedInstanceState: Bundle?) {
        // Any other or missing type leaves the title as the layout sets it.
        when(intent.getStringExtra("type")){
            "confirmation" -> {
                tv_title.text = getString(R.string.registrasi_pin_subtitle)
            }
            "create_new" -> {
                tv_title.text = getString(R.string.registrasi_pin_title)
            }
        }

        setupToolbarWithTitleRes(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            R.string.empty_string,
            if(intent.getStringExtra("type") == "confirmation") R.drawable.ic_keyboard_arrow_left_24dp else null
        )

        // One indicator per PIN digit, spaced apart except before the first
        repeatIndexed(6){
            pinImages.add(ImageView(this))
            pinImages[it].setImageDrawable(getDrawableCompat(R.drawable.pin_empty))

            val params = (LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )).apply{
                gravity = Gravity.CENTER
                val margin = resources.getDimensionPixelSize(R.dimen.dimen_14dp)
                // Index 0 gets no left margin; every indicator gets the dimen_14dp pixel size on
                // its right, and all later ones also get it on their left.
                setMargins(if(it == 0) 0 else margin, 0, margin, 0)
            }

            pin_container.addView(pinImages[it], params)
        }
    }

    override fun initAction(savedInstanceState: Bundle?) {
        et_pin.apply {
            this.showKeyboard(this@CreatePinActivity)
            moveCursorToEnd()
        }

        pin_container.setOnClickListener {
            et_pin.showKeyboard(this@CreatePinActivity)
        }

        et_pin.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(pin: Editable?) {
                // Indicator i is filled when i is below the text length; for "12", indices 0 and 1
                // are filled and 2 to 5 are empty.
                repeatIndexed(6){
                    pinImages[it].setImageDrawable(
                        getDrawableCompat(
                            if (it <= pin.toString().length - 1) R.drawable.pin_filled else R.drawable.pin_empty
                        )
                    )
                }

                // The first entry opens a confirmation screen, which compares against that entry
                if(pin.toString().length == 6){
                    when(intent.getStringExtra("type")){
                        "confirmation" -> {
                            // Plain string equality against the first entry; a missing "first_pin"
                            // extra is null and never matches.
                            if(intent.getStringExtra("first_pin") == pin.toString()){
                                val request = PinRequest(pin.toString())
                                viewModel.isLoading.value = true
                                viewModel.viewModelScope.launch { viewModel.createPin(request) }
                            }else{
                                showSnackbar(this@CreatePinActivity, this@CreatePinActivity.getString(R.string.registrasi_pin_differentpin), true)
                                // Setting the text from inside afterTextChanged re-enters this
                                // watcher with length 0, which only repaints the indicators as
                                // empty.
                                et_pin.setText(this@CreatePinActivity.getString(R.string.empty_string))
                            }
                        }

                        "create_new" -> {
                            val bundle = bundleOf(
                                "type" to "confirmation",
                                "first_pin" to pin.toString(),
                                "change_pin" to intent.getBooleanExtra("change_pin", false)
                            )
                            val confirmIntent = Intent(this@CreatePinActivity, CreatePinActivity::class.java)
                            confirmIntent.putExtras(bundle)
                            // The result of this launch arrives in this instance's
                            // onActivityResult on 1000.
                            this@CreatePinActivity.startActivityForResult(confirmIntent, 1000)
                        }
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        })

        // In the confirmation instance, this OK result is what the "create_new" instance receives
        // on request code 1000.
        observe(viewModel.createPinResult){
            setResult(Activity.RESULT_OK)
            finish()
        }

        bindViewModel(viewModel)

        // Both events are sent each time initAction runs, in either mode.
        AnalyticsTracker.trackCreatePinStarted()
        AnalyticsTracker.trackCreatePinViewed()
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        observe(viewModel.error){ resolvable ->
            resolvable.message?.let{
                // The failure event carries the raw message, logged before any replacement for
                // display.
                AnalyticsTracker.trackCreatePinFailed("fail reason" to it)

                val message =
                    if (it.contains("Something Went Wrong")) this@CreatePinActivity.getString(R.string.error_sww) else it

                showSnackbar(
                    this@CreatePinActivity,
                    message,
                    false
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 1000){
                // Navigates home when the confirmation pass reports OK on 1000; other results
                // leave this screen as it is.
                navigateToHome(this)
            }
        }
    }

    override fun onBackPressed() {
        if(intent.getStringExtra("type") == "create_new") {
            // In the first pass, back leaves the app instead of returning to the previous screen.
            exitApp(this)
        }else{
            super.onBackPressed()
        }
    }
}
