package common

/** The body of an identity or tax card reading. No caller reads or fills its fields yet. */
class OcrRequest
