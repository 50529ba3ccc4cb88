/*
 * Marks either the selfie or the signature upload as in progress, then sends the base64 payload
 * and routes the result to the upload success and error handlers.
 */
package id.melsano.ui.rdlbca

import o.BankValidationViewModel
import o.UploadBase64Request

internal suspend fun uploadBase64(
    vm: BankValidationViewModel,
    isSelfie: Boolean,
    isSignature: Boolean,
    uploadData: UploadBase64Request
) {
    // Selfie takes precedence when both flags are true; when both are false, no progress flag is
    // set.
    if (isSelfie) {
        vm.selfieUploading.value = true
    } else if (isSignature) {
        vm.signatureUploading.value = true
    }

    val request = vm.repository.apiScope.upload(uploadData)
    vm.launchRequest(request, uploadBase64SuccessHandler(vm, uploadData), uploadBase64ErrorHandler(vm, uploadData))
}
