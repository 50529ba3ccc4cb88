package app

/** The personal section is sent in the shape the server lists it (o.submitPersonalInformation). */
typealias SubmitPersonalInformationRequest = app.personal.ApiUserInfo
