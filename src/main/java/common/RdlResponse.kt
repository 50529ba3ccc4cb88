package common

/** The answer to a funding from a fund account (RDL). No caller reads or fills its fields yet. */
class RdlResponse
