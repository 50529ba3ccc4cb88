package app

/** The account-opening repository under the name the personal-section hub's view model gives it. */
typealias RegistrationRepository = o.BeRepository
