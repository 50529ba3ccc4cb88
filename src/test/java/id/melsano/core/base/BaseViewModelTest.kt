/*
 * Checks BaseViewModel.handleResult, which takes a Retrofit response and calls either the success
 * handler with the wrapped data or the error handler with an ErrorResponse. A 2xx answer whose
 * meta status is 201 counts as success and clears isLoading; an HTTP error takes its code from the
 * status and its message from the JSON body's meta.
 */
package id.melsano.core.base

import android.app.Application
import common.BaseResponse
import o.ErrorResponse
import o.Meta
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

/** The view models' base routes a backend answer to its success or error handler and ends loading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    private val viewModel = BaseViewModel()

    @Test
    fun createdAnswerGoesToSuccessAndEndsLoading() {
        // Set beforehand so the test can see handleResult clear it.
        viewModel.isLoading.value = true
        var data: String? = null
        // Meta status 201, not 200, still goes to the success handler, which receives only the
        // data part, "id-7".
        viewModel.handleResult(Response.success(BaseResponse(Meta(201, null, "Created"), "id-7")), { data = it }, { })
        // The loading flag's change shows only after the main looper runs.
        ShadowLooper.idleMainLooper()
        assertEquals("id-7", data)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun httpErrorGoesToErrorWithItsCode() {
        var error: ErrorResponse? = null
        var data: String? = null
        // A 401 whose body holds only meta, no data.
        val answer = Response.error<BaseResponse<String>>(401, """{"meta":{"status":401,"message":"Unauthorized"}}""".toResponseBody("application/json".toMediaType()))
        viewModel.handleResult(answer, { data = it }, { error = it })
        // The success handler must not run for an HTTP error.
        assertNull(data)
        assertEquals(401, error?.code)
        assertEquals("Unauthorized", error?.message)
    }
}
