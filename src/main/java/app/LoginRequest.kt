package app

/** The log-in screen's name for the body of NewHopeApiService.login. */
typealias LoginRequest = common.LoginNhRequest
