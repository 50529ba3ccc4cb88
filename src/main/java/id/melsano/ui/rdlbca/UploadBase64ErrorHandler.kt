/*
 * Returns a failure callback that still saves the request's file key, null when it has no file,
 * before publishing the error.
 */
package id.melsano.ui.rdlbca

import o.BankValidationViewModel
import o.ErrorResponse
import o.UploadBase64Request

internal fun uploadBase64ErrorHandler(
    vm: BankValidationViewModel,
    uploadData: UploadBase64Request
): (o.ErrorResponse) -> Unit = { errorResponse ->
    vm.saveFileKey(uploadData.file?.fileKey)
    vm.errorResponse.value = errorResponse
}
