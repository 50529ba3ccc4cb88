package common

/** A saving type of a fund account (RDL). No caller reads or fills its fields yet. */
class RdlAccountType
