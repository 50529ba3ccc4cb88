package id.melsano.model.response

/** One mutual-fund product's details. No caller reads its fields yet. */
class DetailReksadanaResponse
