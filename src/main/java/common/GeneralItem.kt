package common

/** An entry of the backend's general option lists (jobs, religions, educations...). No caller reads its fields yet. */
class GeneralItem
