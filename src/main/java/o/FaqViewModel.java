package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.GetFaqResponse;
import id.melsano.model.response.QuestionModel;

import java.util.List;

/**
 * Holds the repository and three holders for the FAQ response, the questions and the topic names.
 * Nothing fills them here.
 */
@StabilityInferred(parameters = 0)
public final class FaqViewModel extends BaseViewModel2 {
    public final NewHopeRepository repository;
    public final c0<GetFaqResponse> faqLiveData;
    public final c0<List<QuestionModel>> questionsLiveData;
    public final c0<List<String>> topicsLiveData;

    public FaqViewModel(NewHopeRepository newHopeRepository) {
        super();
        genericClickableWithoutGesture_bdNGguI$clickSemantics.write(newHopeRepository, "newHopeRepository");
        this.repository = newHopeRepository;
        this.faqLiveData = new c0<>();
        this.questionsLiveData = new c0<>();
        this.topicsLiveData = new c0<>();
    }
}
