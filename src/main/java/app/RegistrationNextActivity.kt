package app

/** The screens the registration goes on to once the lending preference is saved: the fingerprint set-up, else home. */
typealias FingerprintSetupActivity = id.melsano.ui.auth.fingerprint.SetFingerprintActivity
typealias RegistrationNextActivity = id.melsano.MainActivity
