/*
 * Feeds a RecyclerView one row per FailedAnswer, in list order. onCreateViewHolder inflates a
 * result_item row and wraps it in a ResultHolder, which finds its four views once.
 * onBindViewHolder then fills those views from the answer at the given position. The adapter only
 * reads the list it was given, so the caller decides which answers appear and in what order.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.R;

/**
 * Lists the failed answers of a quiz: question number, picture, the answer given and the right one.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {
    private final Context context;
    private final List<FailedAnswer> failedAnswers;

    public ResultAdapter(Context context, List<FailedAnswer> failedAnswers) {
        this.context = context;
        this.failedAnswers = failedAnswers;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row gets the parent for its layout parameters but is not attached, because
        // RecyclerView adds the view itself.
        return new ResultHolder(LayoutInflater.from(context).inflate(R.layout.result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        // The position indexes the list directly, so row 0 shows failedAnswers.get(0).
        FailedAnswer answer = failedAnswers.get(position);
        holder.number.setText("Question " + answer.getQuestionNumber());
        // getPicture goes straight to setImageResource, so it has to be a drawable resource id.
        holder.picture.setImageResource(answer.getPicture());
        holder.given.setText("Your answer: " + answer.getGivenAnswer());
        holder.correct.setText("Correct answer: " + answer.getCorrectAnswer());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and then onBindViewHolder is never called.
        return failedAnswers.size();
    }

    /**
     * Caches the row's views at inflation, so each rebind only sets text and images.
     */
    static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final ImageView picture;
        final TextView given;
        final TextView correct;

        ResultHolder(View view) {
            super(view);
            number = view.findViewById(R.id.result_number);
            picture = view.findViewById(R.id.result_picture);
            given = view.findViewById(R.id.result_given);
            correct = view.findViewById(R.id.result_correct);
        }
    }
}
