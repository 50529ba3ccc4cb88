/*
 * Shows a PhotoSource in the preview screen's ivPhoto view and picks the loading path by its
 * variant. Base64 data is decoded and then loaded. A URL is passed to onLoad as it is. A URI is
 * resolved to a path with UriPaths.readPath and then turned into a bitmap.
 */
package id.melsano.openingaccount.ui.common.previewphoto

import app.PhotoSource
import app.PreviewPhotoActivity
import app.UriPaths
import id.melsano.core.utils.decodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.onLoad

internal class PreviewPhotoObserveAction(
    private val photoPreviewActivity: PreviewPhotoActivity
) : (PhotoSource) -> Unit {
    override fun invoke(src: PhotoSource) {
        when (src) {
            is PhotoSource.Base64 -> {
                // Only this branch passes a fit flag, read from the "fit_Canter" intent extra and
                // false when the extra is absent.
                photoPreviewActivity.viewBinding.ivPhoto.onLoad(
                    photoPreviewActivity,
                    src.path.decodeBase64(),
                    photoPreviewActivity.intent
                        .getBooleanExtra(
                            "fit_Canter",
                            false
                        )
                )
            }

            is PhotoSource.Url -> {
                photoPreviewActivity.viewBinding.ivPhoto.onLoad(
                    photoPreviewActivity,
                    src.url
                )
            }

            is PhotoSource.Uri -> {
                // When readPath returns null, the view is given a null bitmap, which clears
                // whatever image it showed before.
                photoPreviewActivity.viewBinding
                    .ivPhoto.setImageBitmap(
                        UriPaths
                            .readPath(src.uri, "parse(this)")
                            ?.let { getCapturedPhotoBitmap(it) }
                    )
            }
        }
    }
}
