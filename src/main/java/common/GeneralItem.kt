package common

/** An entry of the backend's general option lists (jobs, religions, educations...): its id and name. */
class GeneralItem(val id: String?, val name: String)
