package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.melsano.R;

/**
 * A question row of the FAQ search screen (written from its binder and factory): the question, its
 * answer and the arrow that shows whether the answer is open.
 */
public final class ItemFaqBinding implements androidx.viewbinding.ViewBinding {
    private final View root;
    public final TextView tvQuestion;
    public final TextView tvAnswer;
    public final ImageView ivQuestionMark;

    private ItemFaqBinding(View root, TextView tvQuestion, TextView tvAnswer, ImageView ivQuestionMark) {
        this.root = root;
        this.tvQuestion = tvQuestion;
        this.tvAnswer = tvAnswer;
        this.ivQuestionMark = ivQuestionMark;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_faq_question, parent, false);
        return new ItemFaqBinding(root, root.findViewById(R.id.tv_question), root.findViewById(R.id.tv_answer),
                root.findViewById(R.id.iv_arrow));
    }
}
