/*
 * Runs a ten-question picture quiz. createQuestions builds a fixed list, and onCreate shows the
 * entry at questionIndex on four option buttons. onClick is shared by all four buttons: it grades
 * the tapped option, records misses in failedAnswers and advances to the next question. The
 * current question, the index, the count and the view fields are shared between onCreate and
 * onClick, so onCreate must finish setting them before the first tap. After the last question,
 * onClick hands failedAnswers to QuizResultActivity and finishes.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FailedAnswer;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.Question;

public class QuizQuestionActvity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Built once in onCreate by createQuestions. Display order follows list position, not each
     * Question's number field.
     */
    private List<Question> questions;

    /**
     * The entry on screen. onClick grades against it before moving questionIndex.
     */
    private Question currentQuestion;

    private TextView questionNumberText;
    private ImageView questionImage;
    private Button optionOneButton;
    private Button optionTwoButton;
    private Button optionThreeButton;
    private Button optionFourButton;

    /**
     * Zero-based position of the question on screen, shown as questionIndex + 1; for example, 0
     * shows "Question 1 of 10".
     */
    private int questionIndex;
    private int questionCount;
    /**
     * Counts correct taps. onClick only prints it to standard output.
     */
    private int score = 0;
    private AdView adView;
    /**
     * Wrong picks in the order they were made. It is created fresh in onCreate and passed as a
     * Parcelable list to the result screen.
     */
    private ArrayList<FailedAnswer> failedAnswers;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved. On recreation, onCreate starts failedAnswers and score empty,
        // so earlier misses are not carried over.
        outState.putInt("QuestionIndex", questionIndex);
    }

    /**
     * Builds ten fixed entries, and the last string of each repeats one of its four options.
     * onClick compares a button's text with getAnswer using equals, so that string must match an
     * option's text exactly, including case.
     */
    private List<Question> createQuestions() {
        List<Question> questions = new ArrayList<Question>();
        questions.add(
                new Question(1, R.drawable.question, "Methanoic acid", "Methylpropanoic acid", "3-methylpentanoic acid", "Ethanoic acid", "Methanoic acid"));
        questions.add(
                new Question(2, R.drawable.question1, "Benzene", "Amide", "Amino", "Glycerol", "Benzene"));
        questions.add(
                new Question(3, R.drawable.question2, "Ester", "Glycerol", "Histidine", "Halides", "Glycerol"));
        questions.add(
                new Question(4, R.drawable.question3, "Folic Acid", "1-methylbenzene", "Methylbenzene", "Ethylbenzene", "Ethylbenzene"));
        questions.add(
                new Question(5, R.drawable.question4, "Phenol", "Glycerol", "Benzene", "Cyclobenzene", "Phenol"));
        questions.add(
                new Question(6, R.drawable.question5, "Furan", "Thiophene", "Pyran", "Pyridine", "Furan"));
        questions.add(
                new Question(7, R.drawable.question6, "Methyl cyanide", "Ethyl cyanide", "Cyanide", "Phenol", "Ethyl cyanide"));
        questions.add(
                new Question(8, R.drawable.question7, "Methanol", "Ethanol", "Propanol", "Butanol", "Ethanol"));
        questions.add(
                new Question(9, R.drawable.question8, "Chlorobenzene", "Chloride", "Phenol", "Benzene", "Chlorobenzene"));
        questions.add(
                new Question(10, R.drawable.question9, "Propane", "Pentane", "Butane", "Hexane", "Butane"));

return questions;
    }

    @Override
    public void onClick(View v) {
        // Only the four option buttons register this listener, so the cast to Button holds.
        Button answerBtn = (Button) v;
        String answer = answerBtn.getText().toString();
        String correctAnswer = currentQuestion.getAnswer();
        int questionNumber = currentQuestion.getQuestionNumber();
        int questionImageId = currentQuestion.getImage();

        System.out.println("My Answers " + answer + " Correct " +
                "Answer " + correctAnswer);

        // This is a case-sensitive exact match. For question 4, a tap on "Ethylbenzene" scores,
        // while "Methylbenzene" is stored as a FailedAnswer with the question number, the image
        // and both texts.
        if (!answer.equals(correctAnswer)) {
            failedAnswers.add(new FailedAnswer(questionNumber, questionImageId, answer, correctAnswer));
        } else {
            score++;
        }

        questionIndex++;
        if (questionIndex < 0)
            questionIndex = 0;
        // With ten questions, answering the one at index 9 moves the index to 10. That equals
        // questionCount and ends the quiz.
        if (questionIndex >= questionCount){
            Intent intent = new Intent(this, QuizResultActivity.class);
            intent.putParcelableArrayListExtra("FailedResult", failedAnswers);

            startActivity(intent);
            // finish drops this activity so it is not left behind the result screen in the back
            // stack.
            finish();
        }

        else {
            // Repeats the view refresh from onCreate, so both places must change together if the
            // layout gains fields.
            currentQuestion = questions.get(questionIndex);
            questionNumberText.setText("Question "
                    + (questionIndex + 1) + " of " + questionCount);
            questionImage.setImageResource(currentQuestion.getImage());
            optionOneButton.setText(currentQuestion.getOptionOne());
            optionTwoButton.setText(currentQuestion.getOptionTwo());
            optionThreeButton.setText(currentQuestion.getOptionThree());
            optionFourButton.setText(currentQuestion.getOptionFour());
        }
        System.out.println("My Score " + score);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, since a window feature cannot be requested once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_question_actvity);

        adView = (AdView)findViewById(R.id.adView);
        // A default request with no extra targeting; the AdView is released in onDestroy.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // The screen name sent is the simple class name, QuizQuestionActvity, as one screen view
        // each time onCreate runs.
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        failedAnswers = new ArrayList<FailedAnswer>();

        questionNumberText = (TextView) findViewById(R.id.question_number);
        questionImage = (ImageView) findViewById(R.id.image_question);
        optionOneButton = (Button) findViewById(R.id.question_one);
        optionTwoButton = (Button) findViewById(R.id.question_two);
        optionThreeButton = (Button) findViewById(R.id.question_three);
        optionFourButton = (Button) findViewById(R.id.question_four);

        // questionCount is taken from the list so the end test in onClick and the "of N" label
        // follow the list's length.
        questions = createQuestions();
        questionCount = questions.size();

        // getInt returns 0 when the key is absent. The index must lie in 0..questionCount-1, or
        // questions.get throws, so a finished quiz starts again.
        if (savedInstanceState != null)
            questionIndex = savedInstanceState.getInt("QuestionIndex");
        else
            questionIndex = 0;
        if (questionIndex < 0 || questionIndex >= questionCount)
            questionIndex = 0;
        currentQuestion = questions.get(questionIndex);

        questionNumberText.setText("Question " + (questionIndex + 1) +
                " of " + questionCount);
        questionImage.setImageResource(currentQuestion.getImage());
        optionOneButton.setText(currentQuestion.getOptionOne());
        optionTwoButton.setText(currentQuestion.getOptionTwo());
        optionThreeButton.setText(currentQuestion.getOptionThree());
        optionFourButton.setText(currentQuestion.getOptionFour());
        // Listeners are attached last, after currentQuestion and every view field are set, because
        // onClick reads them all.
        optionOneButton.setOnClickListener(this);
        optionTwoButton.setOnClickListener(this);
        optionThreeButton.setOnClickListener(this);
        optionFourButton.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is
        // present.
        getMenuInflater().inflate(R.menu.menu_quiz_question_actvity, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources; the null test covers destruction before the field was
        // assigned.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action. Every other item goes to the superclass.
        int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
