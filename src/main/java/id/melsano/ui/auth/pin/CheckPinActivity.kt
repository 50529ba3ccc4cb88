/*
 * Verifies a six-digit PIN the user types into a single edit field that is drawn as six indicator
 * images. Each text change repaints the indicators, and a complete six-character entry is sent to
 * the view model as a PinRequest. Results come back through observed view model streams. A
 * verified PIN either closes the screen with an OK result or, when started with "change_pin",
 * opens CreatePinActivity in "create_new" mode. An error clears both the field and the indicators.
 * The forgot-PIN link sends its own request and shows a success dialog when the result arrives.
 */
package id.melsano.ui.auth.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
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
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.util.moveCursorToEnd
import id.melsano.core.util.repeatIndexed
import id.melsano.core.utils.showToast
import id.melsano.data.request.PinRequest
import id.melsano.helper.extension.showKeyboard
import id.melsano.ui.common.CustomDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPinActivity : BaseActivity(R.layout.activity_pin){

    val viewModel: CheckPinViewModel by viewModel()

    /**
     * Filled in initView, with the list index matching the digit position; the text watcher and
     * error observer index 0 to 5, so initView must have run before them.
     */
    private val pinImages: ArrayList<ImageView> = ArrayList(6)

    // The screen's views, by id.
    val tv_title: TextView get() = findViewById(R.id.tv_title)
    /**
     * Like the other view getters, this calls findViewById on every access rather than caching the
     * view.
     */
    val pin_container: LinearLayout get() = findViewById(R.id.pin_container)
    val et_pin: EditText get() = findViewById(R.id.et_pin)
    val tv_desc: TextView get() = findViewById(R.id.tv_desc)
    val tv_forgot_pin: TextView get() = findViewById(R.id.tv_forgot_pin)

    /**
     * Lazy, so the dialog is built on its first show; its button refers back to this same property
     * to dismiss itself.
     */
    private val popUpSuccessForgotPin: CustomDialog by lazy{
        CustomDialog(
            this,
            getString(R.string.accountsetting_successresettitle),
            getString(R.string.accountsetting_successresetdesc),
            R.drawable.ic_success_forgot_password,
            getString(R.string.accountsetting_successbutton),
            { popUpSuccessForgotPin.dismiss() },
            isCancelable = true
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            "",
            R.drawable.ic_back_white
        )

        with(tv_forgot_pin){
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.viewModelScope.launch { viewModel.requestForgotPin() }
            }
        }

        tv_title.text = getString(R.string.registrasi_pin_title1)
        tv_desc.text = getString(R.string.registrasi_pin_desc)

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
                // The first indicator gets no left margin; every indicator gets the dimen_14dp
                // pixel size as its right margin, and all later ones also get it as their left
                // margin.
                setMargins(if(it == 0) 0 else margin, 0, margin, 0)
            }

            pin_container.addView(pinImages[it], params)
        }
    }

    override fun initAction(savedInstanceState: Bundle?) {
        et_pin.apply {
            showKeyboard(this@CheckPinActivity)
            moveCursorToEnd()
        }

        pin_container.setOnClickListener {
            et_pin.showKeyboard(this@CheckPinActivity)
        }

        et_pin.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(pin: Editable?) {
                repeatIndexed(6){
                    // Indicator i is filled when i is below the text length. For "123", length 3
                    // gives indices 0 to 2 filled and 3 to 5 empty; for empty text, length minus
                    // one is -1, so all six stay empty.
                    pinImages[it].setImageDrawable(
                        getDrawableCompat(
                            if (it <= pin.toString().length - 1) R.drawable.pin_filled else R.drawable.pin_empty
                        )
                    )
                }

                // Only an exact length of six sends the request; clearing the field after an error
                // calls this watcher again with length 0, which only repaints.
                if(pin.toString().length == 6){
                    val request = PinRequest(pin.toString())
                    // Set on the main thread before the coroutine is launched, so loading is
                    // flagged before verification starts.
                    viewModel.isLoading.value = true
                    viewModel.viewModelScope.launch { viewModel.verifyPin(request) }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        })

        bindViewModel(viewModel)

        // A good PIN either goes on to a new PIN (changing the PIN, answered on request code 1000)
        // or closes this screen with an OK result for the screen that asked for it.
        observe(viewModel.checkPinResult){
            // A missing "change_pin" extra counts as false, which gives the plain
            // verify-and-return path.
            if (intent.getBooleanExtra("change_pin", false)) {
                val bundle = bundleOf("type" to "create_new", "change_pin" to true)
                // The "create_new" type makes CreatePinActivity take a first entry; its OK result
                // on request code 1000 is handled in onActivityResult below.
                startActivityForResult(Intent(this, CreatePinActivity::class.java).putExtras(bundle), 1000)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        observe(viewModel.forgotPinResult){
            popUpSuccessForgotPin.show()
        }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        observe(viewModel.error){ resolvable ->
            resolvable.message?.let{
                showToast(it)
            }
            // Clearing the text runs the watcher at length 0, so no new request is sent; the loop
            // below then resets the indicators.
            et_pin.setText("")

            repeatIndexed(6){
                pinImages[it].setImageDrawable(getDrawableCompat(R.drawable.pin_empty))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the new-PIN flow on 1000 closes this screen; any other result
        // leaves it open so the PIN can be entered again.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 1000){
                finish()
            }
        }
    }
}
