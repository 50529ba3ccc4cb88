package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.viewModelScope
import id.melsano.model.response.ReksadanaModel
import kotlinx.coroutines.launch
import o.setTitleTextAppearance

class ReksadanaPageLoader(
    private val viewModel: ListReksadanaViewModel
) : (setTitleTextAppearance._1<Int>, setTitleTextAppearance.RemoteActionCompatParcelizer<Int, ReksadanaModel>) -> Unit {

    override fun invoke(
        params: setTitleTextAppearance._1<Int>,
        callback: setTitleTextAppearance.RemoteActionCompatParcelizer<Int, ReksadanaModel>
    ) {
        viewModel.viewModelScope.launch {
            // The page fetched is params.write, and the next key is one more: page 2 hands back
            // key 3.
            val result = viewModel.reksadanaRepository.api.getReksadana(params.write)
            with(viewModel) {
                // isEmptyLiveData is not updated here; only the initial loader sets it.
                result.handleResult(
                    onSuccess = {
                        callback.write(it.data, params.write + 1)
                    },
                    onError = {
                        errorLiveData.i(it)
                    }
                )
            }
        }
    }
}
