package o

/** The RDL SMS-code screen under the name its handlers (OtpFocusAction, OtpRouteAction, OtpStopAction) and the home's balance check use. */
typealias OtpActivity = id.melsano.ui.rdl.ConfirmOtpRdlActivity
