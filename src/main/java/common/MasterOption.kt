package common

/** An option of the backend's master lists (jobs, marital status, income levels...): the code sent and the label shown. */
class MasterOption(val value: String? = null, val label: String? = null)
