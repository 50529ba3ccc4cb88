package id.melsano.model.response

/** One mutual-fund product's details: its prospectus, fact sheet and web page, and its documents. */
class DetailReksadanaResponse(val pdf: String?, val factsheet: String?, val website: String?, val documents: Documents?)
