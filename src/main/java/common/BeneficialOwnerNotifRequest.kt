package common

/** The body of a beneficial-owner notification subscription. No caller reads or fills its fields yet. */
class BeneficialOwnerNotifRequest
