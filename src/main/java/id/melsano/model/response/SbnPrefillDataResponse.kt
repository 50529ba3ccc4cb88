package id.melsano.model.response

/** The data a government bond (SBN) registration form starts with. No caller reads or fills its fields yet. */
class SbnPrefillDataResponse
