/*
 * Runs a ten-question multiple-choice chemistry quiz, showing one question at a time with four
 * answer buttons. onCreate builds the list, restores the saved position and shows that question,
 * and the activity itself listens for clicks on all four buttons. Each press compares the button
 * text with the current answer and either records a miss in wrongAnswers or raises score. It then
 * shows the next question or, after the last one, sends the misses to QuizResultActivity and
 * finishes. Only the position survives recreation, through onSaveInstanceState.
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

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FailedAnswer;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.Question2;

public class QuizChemistryQuestionActvity extends AppCompatActivity implements View.OnClickListener  {

    private AdView adView;
    /**
     * Fixed list built in onCreate. questionCount caches its size, and questionIndex points at
     * currentQuestion within it.
     */
    private List<Question2> questions;
    private int questionCount;
    private int questionIndex;
    private Question2 currentQuestion;
    private Button optionButtonOne;
    private Button optionButtonTwo;
    private Button optionButtonThree;
    private Button optionButtonFour;
    private TextView questionText;
    private TextView questionNumberView;
    private ImageView questionImage;
    private int score = 0;
    /**
     * Declared as an ArrayList because it is passed whole as a parcelable extra. Each entry holds
     * the question number, image, chosen text and correct answer.
     */
    private ArrayList<FailedAnswer> wrongAnswers;


    /**
     * In each entry the last string equals one of the four before it character for character. This
     * matters because onClick compares the pressed button's text with the answer using exact,
     * case-sensitive equals. Every entry uses the blank drawable as its image.
     */
    private List<Question2> createQuestions(){
        List<Question2> questions = new ArrayList<Question2>();

        questions.add(new Question2(1, "If the solubility or sodium tetraoxosulphate (IV) at 300c is 18g per 100g. How much is this gram per kilogram?", R.drawable.blank,"18g per 100g", "180g per 100g","180g per 1000g","l80g per mg","180g per 1000g"));
        questions.add(new Question2(2, "The following are example of colloid except?", R.drawable.blank, "Milk", "Starch in water", "Aerosol", "Ammonium chloride", "Ammonium chloride"));
        questions.add(new Question2(3, "The pH of the solution M, H,O, and P are 4,6,8 and 10 respectively. Therefore", R.drawable.blank, "non of the solution is acidic", "the H of the 0 made neutral by adding water", "the most acidic solution is P", "M is the most acidic solution", "M is the most acidic solution"));
        questions.add(new Question2(4, "Sodium chloride may be obtain from brine by", R.drawable.blank, "detection", "distillation", "evaporation", "sublimation", "evaporation"));
        questions.add(new Question2(5, "Crystallization is a separation method used", R.drawable.blank, "where purity of the product is important", "Where beauty of the product is important", "where the product is a solid", "Where the product cannot be destroy by heat", "where purity of the product is important"));
        questions.add(new Question2(6, "Which of the following is a chemical compound?", R.drawable.blank,"Soap","Milk","Urine","Gold","Soap"));
        questions.add(new Question2(7, "Oil spillage in pond and creek can be cleared by", R.drawable.blank, "Burning of the oil layer", "spraying with detergent", "spraying with common salt", "spraying with oil", "spraying with detergent"));
        questions.add(new Question2(8, "Zinc Oxide is a", R.drawable.blank, "Basic Oxide", "Acidic Oxide", "Amphoteric Oxide", "Neutral Oxide", "Amphoteric Oxide"));
        questions.add(new Question2(9, "The periodic classification of elements is an arrangement of the elements in order of their", R.drawable.blank, "Atomic Weights", "Isotopic Weights", "Molecular Weights", "Atomic Numbers", "Atomic Numbers"));
        questions.add(new Question2(10, "The oxidation state of chlorine in potassium chlorate is", R.drawable.blank,"+1","+2","+3","+5","+5"));

        return questions;
    }

    /**
     * Handles a press on any of the four option buttons. The view is cast to Button, so only
     * buttons may be registered with this listener.
     */
    @Override
    public void onClick(View v) {
        String btnText = ((Button) v).getText().toString();
        String answer = currentQuestion.getAnswer();
        int questionNumber = currentQuestion.getQuestionNumber();
        int picture = currentQuestion.getPicture();

        System.out.println("My Answers " + btnText + " Correct Answer " + answer);

        // Example: pressing "+3" when the answer is "+5" adds a FailedAnswer for question 10 and
        // leaves score unchanged, while pressing "+5" raises score by one.
        if (!btnText.equals(answer)){
            wrongAnswers.add(new FailedAnswer(questionNumber, picture, btnText, answer));
        } else {
            score++;
        }

        // After the tenth press the index becomes 10, equal to questionCount, so the quiz ends
        // instead of reading past the list.
        questionIndex++;
        if (questionIndex < 0) questionIndex = 0;
        if (questionIndex >= questionCount) {
            Intent intent = new Intent(QuizChemistryQuestionActvity.this, QuizResultActivity.class);
            // Only the failed answers travel to the result screen; score is not put in the intent.
            intent.putParcelableArrayListExtra("FailedResult", wrongAnswers);

            startActivity(intent);
            // Finishing ends this quiz, so going back from the results does not return to it.
            finish();

        } else {
            currentQuestion = questions.get(questionIndex);
            // Shows a one-based number; for example, index 3 displays "Question 4 of 10".
            questionNumberView.setText("Question " + (questionIndex + 1) + " of " + questionCount);
            questionImage.setImageResource(currentQuestion.getPicture());
            questionText.setText(currentQuestion.getQuestion());
            optionButtonOne.setText(currentQuestion.getOptionOne());
            optionButtonTwo.setText(currentQuestion.getOptionTwo());
            optionButtonThree.setText(currentQuestion.getOptionThree());
            optionButtonFour.setText(currentQuestion.getOptionFour());
        }
        System.out.println("My Score " + score);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen window settings come before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_chemistry_question_actvity);


        // Loads a banner ad with a default request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);

        // Reports a screen view named after this class; the cast requires the application object
        // to be an AnalyticsApplication.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        com.google.android.gms.analytics.Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        // Must exist before any button press, since onClick adds to it.
        wrongAnswers = new ArrayList<FailedAnswer>();

        questionNumberView = (TextView) findViewById(R.id.question_number);
        questionText = (TextView)findViewById(R.id.match_question);
        questionImage = (ImageView)findViewById(R.id.image_question);
        optionButtonOne = (Button)findViewById(R.id.question_one);
        optionButtonTwo = (Button)findViewById(R.id.question_two);
        optionButtonThree = (Button)findViewById(R.id.question_three);
        optionButtonFour = (Button)findViewById(R.id.question_four);

        questions = createQuestions();
        questionCount = questions.size();


        // Resumes at the saved position when the activity is recreated, and otherwise starts at
        // the first question; a saved position past the last question starts again too. The score
        // and the wrong-answer list are not saved, so they start empty again.
        if (savedInstanceState != null){
            questionIndex = savedInstanceState.getInt("QuestionIndex");
        } else {
            questionIndex = 0;
        }

        if (questionIndex < 0 || questionIndex >= questionCount) questionIndex = 0;
        currentQuestion = questions.get(questionIndex);
        questionNumberView.setText("Question " + (questionIndex + 1) + " of " + questionCount);
        questionText.setText(currentQuestion.getQuestion());
        questionImage.setImageResource(currentQuestion.getPicture());
        optionButtonOne.setText(currentQuestion.getOptionOne());
        optionButtonTwo.setText(currentQuestion.getOptionTwo());
        optionButtonThree.setText(currentQuestion.getOptionThree());
        optionButtonFour.setText(currentQuestion.getOptionFour());

        // Listeners are attached only after the first question is shown, so onClick always finds
        // currentQuestion set.
        optionButtonOne.setOnClickListener(this);
        optionButtonTwo.setOnClickListener(this);
        optionButtonThree.setOnClickListener(this);
        optionButtonFour.setOnClickListener(this);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_chemistry_question_actvity, menu);
        return true;
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The ad view is released after the superclass teardown; the null check covers a destroy
        // before the view was assigned.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled without doing anything else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate. Only the position is stored here.
        outState.putInt("QuestionIndex", questionIndex);
    }
}
