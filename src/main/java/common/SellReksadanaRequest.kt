package common

/** The body of a mutual-fund sell (or tag-loan) request. No caller reads its fields yet. */
class SellReksadanaRequest
