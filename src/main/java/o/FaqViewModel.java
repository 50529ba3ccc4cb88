/*
 * Holds the repository and three LiveData holders that observers can watch: one for the FAQ
 * response, one for its questions and one for its topics. All three start with no value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.GetFaqResponse;
import id.melsano.model.response.QuestionModel;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class FaqViewModel extends BaseViewModel2 {
    public final NewHopeRepository repository;
    public final MutableLiveData<GetFaqResponse> faqLiveData;
    public final MutableLiveData<List<QuestionModel>> questionsLiveData;
    public final MutableLiveData<List<String>> topicsLiveData;

    public FaqViewModel(NewHopeRepository newHopeRepository) {
        super();
        // A null repository fails here, when the object is built, rather than later when it is
        // first used.
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.repository = newHopeRepository;
        this.faqLiveData = new MutableLiveData<>();
        this.questionsLiveData = new MutableLiveData<>();
        this.topicsLiveData = new MutableLiveData<>();
    }
}
