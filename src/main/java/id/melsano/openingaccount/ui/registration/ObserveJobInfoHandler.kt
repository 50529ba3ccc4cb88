/*
 * Keeps the activity's jobInformation equal to the latest emitted value, which the job menu action
 * sends.
 */
package id.melsano.openingaccount.ui.registration


import app.personal.JobInformation

class ObserveJobInfoHandler(private val activity: RegistrationActivity) : Function1<JobInformation, Unit> {
    override fun invoke(jobInfo: JobInformation) {
        activity.jobInformation = jobInfo
    }
}
