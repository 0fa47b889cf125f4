/*
 * Runs a ten-word spelling quiz. A fixed bank of twenty misspelled or scrambled chemistry terms is
 * shuffled, and the first ten fill the teaser TextViews in upper case. The user types the correct
 * spelling of each term into the matching EditText. The check button grades only when all ten
 * boxes hold text; it compares each answer with its pair through checkAnswer and collects the
 * misses in mistakes, which are rendered as HTML and sent with their count to BrainResultActivity.
 * The reset button draws a fresh ten and empties the answer boxes, and grading goes by position
 * alone, so questions index i, teaser i and answer box i must stay aligned.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TextPair;

public class SpellingMistakeActivity extends AppCompatActivity{
    private TextView teaserOne,teaserTwo,teaserThree,teaserFour,teaserFive,teaserSix,teaserSeven,
            teaserEight,teaserNine,teaserTen;
    private EditText answerOne,answerTwo,answerThree,answerFour,answerFive,answerSix,answerSeven,answerEight,answerNine,answerTen;
    /**
     * Current round of pairs. getFirst is the shown misspelling and getSecond the expected answer,
     * and position i matches teaser i and answer box i.
     */
    private List<TextPair> questions=new ArrayList<>();
    private String lastInput;
    /**
     * Counts correct answers; checkAnswer increments it, and it is not reset between checks or by
     * the reset button.
     */
    private int score=0;
    private AdView adView;
    /**
     * Wrong answers of the current check, stored as (typed text, correct spelling) pairs. It is
     * null until the first check, and the check listener replaces it with a new list before
     * grading.
     */
    private List<TextPair>mistakes;

    /**
     * Grades one answer against questions[number], so it needs mistakes to be non-null and number
     * to be in 0–9. Both sides are upper-cased and trimmed, so " Thermometer " matches
     * "thermometer". A miss stores the raw, untrimmed input together with the correct spelling.
     */
    private void checkAnswer(String input,int number){

        System.out.println("Entered: " + input.toUpperCase().trim() + "  Answer " + questions.get(number).getSecond().toUpperCase().trim());
        if(input.toUpperCase().trim().equals(questions.get(number).getSecond().toUpperCase().trim())){
            score++;
        }else{
            mistakes.add(new TextPair(input, questions.get(number).getSecond()));
        }




    }
    

    /**
     * Builds a new list of twenty pairs on each call: the first string is a misspelled or
     * letter-scrambled term and the second its correct spelling. Because the list is new,
     * shuffling it leaves earlier draws untouched. Case in the bank does not matter, since both
     * the display and the grading upper-case it.
     */
    private List<TextPair>  buildQuestionBank(){
        List<TextPair> questionBank=new ArrayList<>();
        questionBank.add(new TextPair("therommeter","thermometer"));
        questionBank.add(new TextPair("vicossity","viscosity"));
        questionBank.add(new TextPair("theormdnamyics","thermodynamics"));
        questionBank.add(new TextPair("thetiorecal","theoretical"));
        questionBank.add(new TextPair("sumbliation","sublimation"));
        questionBank.add(new TextPair("spectrcooospy","spectroscopy"));
        questionBank.add(new TextPair("agentre","reagent"));
        questionBank.add(new TextPair("tionradia","radiation"));
        questionBank.add(new TextPair("quatan","quanta"));
        questionBank.add(new TextPair("ptonho","photon"));
        questionBank.add(new TextPair("precipittae","precipitate"));
        questionBank.add(new TextPair("potentail","potential"));
        questionBank.add(new TextPair("ciorgan","organic"));
        questionBank.add(new TextPair("neuntro","neutron"));
        questionBank.add(new TextPair("meoidtall","metalloid"));
        questionBank.add(new TextPair("lattece","lattice"));
        questionBank.add(new TextPair("Jouls","Joule"));
        questionBank.add(new TextPair("ionizatios","ionization"));
        questionBank.add(new TextPair("insuletor","insulator"));
        questionBank.add(new TextPair("halegens","halogens"));

        return  questionBank;


    }
    /**
     * Renders each mistake as two bold-labelled HTML lines followed by blank lines, inserting the
     * entries as given. An empty list yields an empty string.
     */
    private String buildResultText(List<TextPair> mistakes){
        String resultText= "";

        for(TextPair entry: mistakes){
            resultText+="<strong>Your Answer:</strong> "+entry.getFirst()+"<br/>"+"<strong>Correct Answer:</strong> "+entry.getSecond()+"<br/><br/><br/>";
        }
        return resultText;
    }
    /**
     * Returns the number of wrong answers; with ten questions, a result of 3 means 7 were right.
     */
    private int countMistakes(List<TextPair> mistakes){
        return mistakes.size();

    }

    /**
     * Appends the first ten entries of a freshly shuffled bank to questions, seeding the shuffle
     * from System.nanoTime so each call gives a new order. It does not clear questions first, so
     * callers must start from an empty list. With twenty bank entries exactly ten are added, which
     * the fixed indices 0–9 below rely on.
     */
    private void pickQuestions(){
        List<TextPair> completeQuestionBank=buildQuestionBank();
        long seed = System.nanoTime();
        Collections.shuffle(completeQuestionBank,new Random(seed));
        for(int i = 0; i<completeQuestionBank.size() && i< 10; i++ ){
            questions.add(completeQuestionBank.get(i));
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling_mistake);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        adView=(AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AnalyticsApplication application=(AnalyticsApplication)getApplication();
        com.google.android.gms.analytics.Tracker mTracker=application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        teaserOne=(TextView)findViewById(R.id.teaser_one);
        teaserTwo=(TextView)findViewById(R.id.teaser_two);
        teaserThree=(TextView)findViewById(R.id.teaser_three);
        teaserFour=(TextView)findViewById(R.id.teaser_four);
        teaserFive=(TextView)findViewById(R.id.teaser_five);
        teaserSix=(TextView)findViewById(R.id.teaser_six);
        teaserSeven=(TextView)findViewById(R.id.teaser_seven);
        teaserEight=(TextView)findViewById(R.id.teaser_eight);
        teaserNine=(TextView)findViewById(R.id.teaser_nine);
        teaserTen=(TextView)findViewById(R.id.teaser_ten);
        // Must run before the setText calls, which read positions 0–9.
        pickQuestions();
        teaserOne.setText(questions.get(0).getFirst().toUpperCase());
        teaserTwo.setText(questions.get(1).getFirst().toUpperCase());
        teaserThree.setText(questions.get(2).getFirst().toUpperCase());
        teaserFour.setText(questions.get(3).getFirst().toUpperCase());
        teaserFive.setText(questions.get(4).getFirst().toUpperCase());
        teaserSix.setText(questions.get(5).getFirst().toUpperCase());
        teaserSeven.setText(questions.get(6).getFirst().toUpperCase());
        teaserEight.setText(questions.get(7).getFirst().toUpperCase());
        teaserNine.setText(questions.get(8).getFirst().toUpperCase());
        teaserTen.setText(questions.get(9).getFirst().toUpperCase());
        answerOne=(EditText)findViewById(R.id.teaser_one_answer);
        answerTwo=(EditText)findViewById(R.id.teaser_two_answer);
        answerThree=(EditText)findViewById(R.id.teaser_three_answer);
        answerFour=(EditText)findViewById(R.id.teaser_four_answer);
        answerFive=(EditText)findViewById(R.id.teaser_five_answer);
        answerSix=(EditText)findViewById(R.id.teaser_six_answer);
        answerSeven=(EditText)findViewById(R.id.teaser_seven_answer);
        answerEight=(EditText)findViewById(R.id.teaser_eight_answer);
        answerNine=(EditText)findViewById(R.id.teaser_nine_answer);
        answerTen=(EditText)findViewById(R.id.teaser_ten_answer);
        Button checkAnswer=(Button)findViewById(R.id.check_answer);
        Button resetButton=(Button)findViewById(R.id.reset_button);
        // Starts a new round. Clearing questions first keeps pickQuestions from appending past
        // index 9, so the teasers at indices 0–9 show the new draw.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questions.clear();
                lastInput="";
                pickQuestions();
                teaserOne.setText(questions.get(0).getFirst().toUpperCase());
                teaserTwo.setText(questions.get(1).getFirst().toUpperCase());
                teaserThree.setText(questions.get(2).getFirst().toUpperCase());
                teaserFour.setText(questions.get(3).getFirst().toUpperCase());
                teaserFive.setText(questions.get(4).getFirst().toUpperCase());
                teaserSix.setText(questions.get(5).getFirst().toUpperCase());
                teaserSeven.setText(questions.get(6).getFirst().toUpperCase());
                teaserEight.setText(questions.get(7).getFirst().toUpperCase());
                teaserNine.setText(questions.get(8).getFirst().toUpperCase());
                teaserTen.setText(questions.get(9).getFirst().toUpperCase());
                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");
                answerSix.setText("");
                answerSeven.setText("");
                answerEight.setText("");
                answerNine.setText("");
                answerTen.setText("");
            }
        });

        checkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list for each check, so misses from an earlier submission are not
                // carried into this result.
                mistakes=new ArrayList<>();
                String  input_one=answerOne.getText().toString();
                String input_two=answerTwo.getText().toString();
                String input_three=answerThree.getText().toString();
                String input_four=answerFour.getText().toString();
                String input_five=answerFive.getText().toString();
                String input_six=answerSix.getText().toString();
                String input_seven=answerSeven.getText().toString();
                String input_eight=answerEight.getText().toString();
                String input_nine=answerNine.getText().toString();
                String input_ten=answerTen.getText().toString();
                // Any empty box stops grading with a toast; nothing is scored and the boxes keep
                // their text. A box holding only spaces passes this test and is graded, then fails
                // because its trimmed text is empty.
                if(input_one.equals("")||input_two.equals("")||input_three.equals("")
                        ||input_four.equals("")||input_five.equals("")||input_six.equals("")
                        ||input_seven.equals("")||input_eight.equals("")||input_nine.equals("")
                        ||input_ten.equals("")){
                    Toast.makeText(SpellingMistakeActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                }else{
                    // Each input is graded against the question at its own position, so box order
                    // and question order must agree.
                    checkAnswer(input_one,0);
                    checkAnswer(input_two,1);
                    checkAnswer(input_three,2);
                    checkAnswer(input_four,3);
                    checkAnswer(input_five,4);
                    checkAnswer(input_six,5);
                    checkAnswer(input_seven,6);
                    checkAnswer(input_eight,7);
                    checkAnswer(input_nine,8);
                    checkAnswer(input_ten,9);
                    // The boxes are emptied after grading, but the same ten teasers remain until
                    // reset.
                    answerOne.setText("");
                    answerTwo.setText("");
                    answerThree.setText("");
                    answerFour.setText("");
                    answerFive.setText("");
                    answerSix.setText("");
                    answerSeven.setText("");
                    answerEight.setText("");
                    answerNine.setText("");
                    answerTen.setText("");
                    // The result screen receives the HTML from buildResultText under "Result".
                    // Under "Score" it receives the mistake count held in the local score, which
                    // shadows the field; for example, two misses send 2.
                    Intent checkAnswers=new Intent(SpellingMistakeActivity.this,BrainResultActivity.class);
                    String resultText=buildResultText(mistakes);
                    int score=countMistakes(mistakes);
                    checkAnswers.putExtra("Score",score);
                    checkAnswers.putExtra("Result",resultText);

                    startActivity(checkAnswers);
                }

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_spelling_mistake, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner loaded in onCreate along with the activity.
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
