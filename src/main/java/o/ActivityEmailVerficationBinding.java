/*
 * Holds the e-mail verification screen's views, each looked up once by id when the layout is
 * inflated. The constructor is private, so an instance comes only from inflate. Unlike a binding
 * that checks each lookup, a field here is simply null when the layout has no view with that id,
 * and callers meet that only when they use the field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import id.melsano.R;

/** The e-mail verification screen's views (R.layout.activity_email_verfication), as o.EmailVerificationActivity2 reads them. */
public final class ActivityEmailVerficationBinding implements ViewBinding {
    private final View rootView;
    public final AppBarBinding appBar;
    public final ImageView imvLogo;
    public final TextView textTitle, textDesc, tvError, tvErrorDesc, tvCountDownOtp;
    public final View otpContainer;
    /**
     * etOtp and the six numbered etOtp fields are seven distinct views, each found by its own id.
     */
    public final EditText etOtp, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6;
    public final Button btnResendOtp, btnOpenEmail, btnVerifPhone;

    private ActivityEmailVerficationBinding(View root) {
        rootView = root;
        // The app bar's root is found first and then handed to AppBarBinding.bind, which binds the
        // views inside it.
        appBar = AppBarBinding.bind(root.findViewById(R.id.app_bar));
        imvLogo = root.findViewById(R.id.imv_logo);
        textTitle = root.findViewById(R.id.text_title);
        textDesc = root.findViewById(R.id.text_desc);
        tvError = root.findViewById(R.id.tv_error);
        tvErrorDesc = root.findViewById(R.id.tv_error_desc);
        tvCountDownOtp = root.findViewById(R.id.tv_count_down_otp);
        otpContainer = root.findViewById(R.id.otp_container);
        etOtp = root.findViewById(R.id.et_otp);
        etOtp1 = root.findViewById(R.id.et_otp1);
        etOtp2 = root.findViewById(R.id.et_otp2);
        etOtp3 = root.findViewById(R.id.et_otp3);
        etOtp4 = root.findViewById(R.id.et_otp4);
        etOtp5 = root.findViewById(R.id.et_otp5);
        etOtp6 = root.findViewById(R.id.et_otp6);
        btnResendOtp = root.findViewById(R.id.btn_resend_otp);
        btnOpenEmail = root.findViewById(R.id.btn_open_email);
        btnVerifPhone = root.findViewById(R.id.btn_verif_phone);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityEmailVerficationBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the root detached with no parent layout
        // params, until the caller adds it, for example through setContentView.
        return new ActivityEmailVerficationBinding(inflater.inflate(R.layout.activity_email_verfication, null, false));
    }
}
