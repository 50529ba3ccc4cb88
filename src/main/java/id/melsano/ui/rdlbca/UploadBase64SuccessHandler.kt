/*
 * Returns a success callback that saves the file key from the request, null when it has no file,
 * then publishes the upload result.
 */
package id.melsano.ui.rdlbca

import id.melsano.model.response.OssFileResponse

import o.BankValidationViewModel
import o.UploadBase64Request

internal fun uploadBase64SuccessHandler(
    vm: BankValidationViewModel,
    uploadData: UploadBase64Request
): (OssFileResponse) -> Unit = { result ->
    vm.saveFileKey(uploadData.file?.fileKey)
    vm.uploadResult.value = result
}
