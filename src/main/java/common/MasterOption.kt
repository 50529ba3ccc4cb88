package common

/** An option of the backend's master lists (jobs, marital status...). No caller reads or fills its fields yet. */
class MasterOption
