/*
 * Carries one missed question through a Parcel. writeToParcel writes the two ints and then the two
 * strings, and the Parcel constructor reads them back in that order through the main constructor.
 * CREATOR rebuilds single instances and arrays when a list of them is taken out of an intent.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wrongly answered quiz question: its number, its picture, the answer given and the right one.
 * Parcelable, since the list travels between the quiz screens in intents.
 */
public class FailedAnswer implements Parcelable {
    private final int questionNumber;
    private final int picture;
    private final String givenAnswer;
    private final String correctAnswer;

    public FailedAnswer(int questionNumber, int picture, String givenAnswer, String correctAnswer) {
        this.questionNumber = questionNumber;
        this.picture = picture;
        this.givenAnswer = givenAnswer;
        this.correctAnswer = correctAnswer;
    }

    protected FailedAnswer(Parcel in) {
        // Reads must follow writeToParcel's order: number, picture, given answer, correct answer.
        // Java evaluates arguments left to right, which keeps that order.
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    /**
     * Android looks this up by the exact name CREATOR, so it must stay public static.
     */
    public static final Creator<FailedAnswer> CREATOR = new Creator<FailedAnswer>() {
        @Override
        public FailedAnswer createFromParcel(Parcel in) {
            return new FailedAnswer(in);
        }

        @Override
        public FailedAnswer[] newArray(int size) {
            return new FailedAnswer[size];
        }
    };

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getPicture() {
        return picture;
    }

    public String getGivenAnswer() {
        return givenAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionNumber);
        dest.writeInt(picture);
        dest.writeString(givenAnswer);
        dest.writeString(correctAnswer);
    }
}
