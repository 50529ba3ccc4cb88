package id.melsano.ui.rdlbca

import id.melsano.model.response.OssFileResponse
import o.PersonalInformationActivity

/**
 * Routes an uploaded file's signed URI to the image that requested it.
 */
internal class OssFileObserver(private val activity: PersonalInformationActivity) : (OssFileResponse) -> Unit {

  override fun invoke(file: OssFileResponse) {
    activity.apply {
      // The pending upload state decides which image receives the signed URI
      when (uploadState) {
        2 -> uploadKtp(file.ossUriSignedUri)
        48 -> uploadSignature(file.ossUriSignedUri)
      }
      // Runs for every state, including ones that match neither branch.
      updateSubmitState()
    }
  }
}
