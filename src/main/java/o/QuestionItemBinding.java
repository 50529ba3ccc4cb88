package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.melsano.R;

/**
 * A question row of the help tab (written from HelpFragment, its caller): the question, its answer
 * and the arrow that shows whether the answer is open.
 */
public final class QuestionItemBinding implements androidx.viewbinding.ViewBinding {
    private final View root;
    public final TextView question;
    public final TextView answer;
    public final ImageView arrow;

    private QuestionItemBinding(View root, TextView question, TextView answer, ImageView arrow) {
        this.root = root;
        this.question = question;
        this.answer = answer;
        this.arrow = arrow;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_faq_question, parent, false);
        return new QuestionItemBinding(root, root.findViewById(R.id.tv_question), root.findViewById(R.id.tv_answer),
                root.findViewById(R.id.iv_arrow));
    }
}
