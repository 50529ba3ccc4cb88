/*
 * Loads the lender profile and gives handleResult one lambda for the data and one for an error.
 * With the data, it saves selected fields and the profile's JSON to preferences and maps the
 * registration step to a RegistrationState. It also builds a CashInHandExtras summary and passes
 * the step, summary, profile, verified status and stored addendum flag to the view model's
 * holders. The error lambda only passes the error to errorState.
 */
package o

import id.melsano.core.utils.encodeJson
import model.CashInHandExtras

internal suspend fun HomeViewModel.fetchProfile() {
    handleResult(
        dataSource.loader.loadProfile(),
        { data ->
            // Save essential fields to preferences
            preferenceManager.lenderStatus = data.lenderStatus
            // If any link in this chain is null, 0 is stored.
            preferenceManager.pmpStatusId = data.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0

            // Map the lender's registration step id to its screen state
            val savedStep = data.registrationStep?.lender?.stepId?.toInt()
            // A null step, or any value outside 5 to 13, falls to Default. For example, stepId 8
            // gives Retrying, and stepId 4 gives Default.
            val newStep = when (savedStep) {
                5 -> RegistrationState.Registration(data.registrationStep)
                6 -> RegistrationState.Step6()
                7 -> RegistrationState.Step7()
                8 -> RegistrationState.Retrying()
                9 -> RegistrationState.Step9()
                10 -> RegistrationState.Pending()
                11 -> RegistrationState.Step11()
                12 -> RegistrationState.Step12()
                13 -> RegistrationState.Step13()
                else -> RegistrationState.Default()
            }
            stepState.i(newStep)

            // Publish basic user info
            val info = CashInHandExtras(
                data.email ?: "",
                data.amarUserIdentifier ?: "",
                data.phoneNumber ?: "",
                data.idCard ?: "",
                data.lenderStatusRegister?.statusRegister?.isAmarRegistered == true,
                data.nationality?.toInt() ?: 0
            )
            keyValue.i(info)

            preferenceManager.registerAmar = data.lenderStatusRegister?.statusRegister?.isAmarRegistered == true

            preferenceManager.identifierAmar = data.amarUserIdentifier ?: ""


            val profileJson = data.encodeJson()
            preferenceManager.lenderProfile = profileJson

            profileState.i(data)


            isVerifiedLender.i(data.verifiedStatus)

            isAddendumInfoShown.i(preferenceManager.isAddendumPmpInfoShow)

            // The old flag was already handed to isAddendumInfoShown above. Clearing it now
            // changes only what later reads of the preference see.
            if (data.hasNewAddendumPmp()) {
                preferenceManager.isAddendumPmpInfoShow = false
            }
        },
        { err ->
            errorState.i(err)
        }
    )
}
