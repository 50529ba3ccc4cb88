package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.viewModelScope
import id.melsano.model.response.ReksadanaModel
import kotlinx.coroutines.launch
import o.setTitleTextAppearance

class ReksadanaInitialLoader(
    private val viewModel: ListReksadanaViewModel
) : (setTitleTextAppearance.write<Int>, setTitleTextAppearance.asBinder<Int, ReksadanaModel>) -> Unit {

    override fun invoke(
        params: setTitleTextAppearance.write<Int>,
        callback: setTitleTextAppearance.asBinder<Int, ReksadanaModel>
    ) {
        // The invoke returns at once; the callback is called later from this coroutine.
        viewModel.viewModelScope.launch {
            // Always requests page 1, whatever params holds, so the page loader's keys start from
            // 2.
            val result = viewModel.reksadanaRepository.api.getReksadana(1)
            with(viewModel) {
                result.handleResult(
                    onSuccess = {
                        isEmptyLiveData.i(it.data.isEmpty())
                        // First page is loaded; the next page key is 2
                        callback.write(it.data, 2)
                    },
                    onError = {
                        errorLiveData.i(it)
                    }
                )
            }
        }
    }
}
