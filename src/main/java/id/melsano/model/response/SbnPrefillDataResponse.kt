package id.melsano.model.response

/**
 * The SBN investor data the register screen is prefilled from (GET frontoffice/lender/sbn/investor-data).
 * Its callers only hand the object on, so no field of it is read yet.
 */
class SbnPrefillDataResponse
