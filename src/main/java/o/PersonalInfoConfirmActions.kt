package o

/** The summary's confirmation "yes": sends the confirmed data. */
class `PersonalInfoActivity$6$1`(private val activity: PersonalInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.confirmDialog.value.dismiss()
        activity.viewModelLazy.value.save()
    }
}

/** The summary's confirmation "back": closes the confirmation. */
class `PersonalInfoActivity$6$2`(private val activity: PersonalInfoActivity) : () -> Unit {
    override fun invoke() = activity.confirmDialog.value.dismiss()
}
