/*
 * Runs a chemistry word-unscramble quiz: it shuffles a fixed list of twenty word pairs, shows the
 * scrambled form of ten of them, and grades the ten typed answers when the check button is
 * pressed. The list `questions` is shared state, and its indices 0 to 9 line up with the ten
 * teaser views and the ten answer fields. `pickQuestions` fills that list, so `onCreate` and the
 * reset button must call it before reading any question. The check button rebuilds `wrongAnswers`
 * through `checkAnswer` and passes the misses to `BrainResultActivity` as an HTML summary plus a
 * count. The screen also loads a banner ad and sends an analytics screen view.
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
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TextPair;

public class UnscrambleActivity extends AppCompatActivity {

    /**
     * Teaser view N shows the uppercased scrambled text of `questions.get(N-1)`, and answer field
     * N holds the guess for that same index.
     */
    private TextView teaserOne, teaserTwo, teaserThree, teaserFour, teaserFive, teaserSix, teaserSeven,
            teaserEight, teaserNine, teaserTen;
    private EditText answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix, answerSeven,
            answerEight, answerNine, answerTen;
    private String currentAnswer;
    /**
     * A new list is created on each check click before any `checkAnswer` call, so it holds only
     * the misses of the latest submission.
     */
    private List<TextPair> wrongAnswers;
    /**
     * Holds the current round of ten pairs. `pickQuestions` appends to it, so it must be cleared
     * before a new round is picked.
     */
    private List<TextPair> questions = new ArrayList<>();
    private AdView adView;
    private int score = 0;

    /**
     * Compares both strings uppercased and trimmed, so a typed " Proton " matches "proton" and
     * scores. Any other text, including a near miss, is recorded as wrong.
     */
    private void checkAnswer(String answer, int position) {
        if(answer.toUpperCase().trim().equals(questions.get(position).getSecond().toUpperCase().trim())){
            score += 1;
        }else{
            // Each wrong entry keeps the typed answer as its first value and the correct word as
            // its second, which is the order `buildResultHtml` reads them in.
            wrongAnswers.add(new TextPair(answer, questions.get(position).getSecond()));

        }

    }

    /**
     * Builds a fresh list of twenty pairs on each call. In each pair the first value is the
     * scrambled form shown to the user and the second is the expected answer.
     */
    private List<TextPair> loadWordPairs() {
        List<TextPair> wordPairs = new ArrayList<>();
        wordPairs.add(new TextPair("ataoticmriy", "aromaticity"));
        wordPairs.add(new TextPair("breeamtor", "barometer"));
        wordPairs.add(new TextPair("catyalst", "catalyst"));
        wordPairs.add(new TextPair("cgreufitne", "centrifuge"));
        wordPairs.add(new TextPair("ctnucdoor", "conductor"));
        wordPairs.add(new TextPair("eoelcltrtye", "electrolyte"));
        wordPairs.add(new TextPair("eceinlsrgmetaotm", "electromagnetism"));
        wordPairs.add(new TextPair("eeotlcrn", "electron"));
        wordPairs.add(new TextPair("eontrpy", "entropy"));
        wordPairs.add(new TextPair("ezymne", "enzyme"));
        wordPairs.add(new TextPair("iontiacdr", "indicator"));
        wordPairs.add(new TextPair("iotiznoian", "ionization"));
        wordPairs.add(new TextPair("Kiinects", "Kinetics"));
        wordPairs.add(new TextPair("mllecuoe", "molecule"));
        wordPairs.add(new TextPair("nelcuus", "nucleus"));
        wordPairs.add(new TextPair("porotn", "proton"));
        wordPairs.add(new TextPair("riiaodtan", "radiation"));
        wordPairs.add(new TextPair("sooituln", "solution"));
        wordPairs.add(new TextPair("suansbcte", "substance"));
        wordPairs.add(new TextPair("trtapemruee", "temperature"));
        return wordPairs;
    }

    /**
     * Adds one block per wrong pair, showing "Your Answer" and "Correct Answer" in bold and ending
     * with three line breaks. An empty list gives an empty string.
     */
    private String buildResultHtml(List<TextPair> wrongQuestions) {
        String html = "";
        for(TextPair twoPair : wrongQuestions){
            html += "<strong>Your Answer:</strong> " + twoPair.getFirst() + "<br/>" +
                    "<strong>Correct Answer:</strong> " +twoPair.getSecond()  + "<br/><br/><br/>";
        }
        return html;
    }

    private int countWrong(List<TextPair> wrongQuestions) {
        return wrongQuestions.size();
    }

    /**
     * Shuffles a fresh copy of the twenty pairs and appends the first ten to `questions`. With
     * fewer than ten pairs it would add them all, and the later `get(9)` calls would throw.
     */
    private void pickQuestions() {
        List<TextPair> wordList = loadWordPairs();
        // A seed taken from the clock gives a different order on each call, so each round can show
        // a different selection.
        long seed = System.nanoTime();

        Collections.shuffle(wordList, new Random(seed));
        // The loop visits all twenty entries, but only indices 0 to 9 are added, which yields
        // exactly ten questions.
        for (int i = 0; i < wordList.size(); i++) {
            if(i < 10) {
                questions.add(wordList.get(i));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unscramble);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        teaserOne = (TextView) findViewById(R.id.teaser_one);
        teaserTwo = (TextView) findViewById(R.id.teaser_two);
        teaserThree = (TextView) findViewById(R.id.teaser_three);
        teaserFour = (TextView) findViewById(R.id.teaser_four);
        teaserFive = (TextView) findViewById(R.id.teaser_five);
        teaserSix = (TextView) findViewById(R.id.teaser_six);
        teaserSeven = (TextView) findViewById(R.id.teaser_seven);
        teaserEight = (TextView) findViewById(R.id.teaser_eight);
        teaserNine = (TextView) findViewById(R.id.teaser_nine);
        teaserTen = (TextView) findViewById(R.id.teaser_ten);


        // Must run before the `setText` calls below, because `questions` starts empty and `get(0)`
        // to `get(9)` need ten entries.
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

        answerOne = (EditText) findViewById(R.id.teaser_one_answer);
        answerTwo = (EditText) findViewById(R.id.teaser_two_answer);
        answerThree = (EditText) findViewById(R.id.teaser_three_answer);
        answerFour = (EditText) findViewById(R.id.teaser_four_answer);
        answerFive = (EditText) findViewById(R.id.teaser_five_answer);
        answerSix = (EditText) findViewById(R.id.teaser_six_answer);
        answerSeven = (EditText) findViewById(R.id.teaser_seven_answer);
        answerEight = (EditText) findViewById(R.id.teaser_eight_answer);
        answerNine = (EditText) findViewById(R.id.teaser_nine_answer);
        answerTen = (EditText) findViewById(R.id.teaser_ten_answer);


        Button checkAnswer = (Button) findViewById(R.id.check_answer);
        Button resetQuestions = (Button) findViewById(R.id.reset_button);

        // Starts a new round: it picks ten new pairs, refreshes all ten teasers and blanks every
        // answer field.
        resetQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this clear, `pickQuestions` would append ten more pairs, growing the
                // list to twenty. Indices 0 to 9 would then still show the old words.
                questions.clear();
                currentAnswer = "";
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
                // Reset here so that misses from an earlier submission are not counted again.
                wrongAnswers = new ArrayList<>();
                String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth;
                first = answerOne.getText().toString();
                second = answerTwo.getText().toString();
                third = answerThree.getText().toString();
                fourth = answerFour.getText().toString();
                fifth = answerFive.getText().toString();
                sixth = answerSix.getText().toString();
                seventh = answerSeven.getText().toString();
                eighth = answerEight.getText().toString();
                ninth = answerNine.getText().toString();
                tenth = answerTen.getText().toString();

                // Only a field that is exactly empty blocks submission. A field holding only
                // spaces passes this check and is then graded as a wrong answer.
                if(first.equals("") || second.equals("") || third.equals("") || fourth.equals("")
                        || fifth.equals("") || sixth.equals("") || seventh.equals("") || eighth.equals("")
                        || ninth.equals("") || tenth.equals("")){
                    Toast.makeText(UnscrambleActivity.this, "You must answer all " +
                            "the questions before you submit your answer", Toast.LENGTH_LONG).show();
                }else{
                    // Each answer is passed with the index of its teaser, so field N is checked
                    // against `questions.get(N-1)`.
                    checkAnswer(first, 0);
                    checkAnswer(second, 1);
                    checkAnswer(third, 2);
                    checkAnswer(fourth, 3);
                    checkAnswer(fifth, 4);
                    checkAnswer(sixth, 5);
                    checkAnswer(seventh, 6);
                    checkAnswer(eighth, 7);
                    checkAnswer(ninth, 8);
                    checkAnswer(tenth, 9);

                    // The answers are cleared but `questions` is kept, so coming back from the
                    // result screen shows the same teasers with blank fields.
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


                    // The result screen receives two extras: "Score" and "Result", the HTML built
                    // from the wrong answers.
                    Intent intent_play = new Intent(UnscrambleActivity.this, BrainResultActivity.class);
                    String result = buildResultHtml(wrongAnswers);
                    // This local value is the number of wrong answers, not correct ones. For
                    // example, seven correct out of ten sends a Score of 3.
                    int score = countWrong(wrongAnswers);
                    intent_play.putExtra("Score", score);
                    intent_play.putExtra("Result", result);
                    startActivity(intent_play);
                }

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unscramble, menu);
        return true;
    }

    /**
     * Destroys the banner ad with the activity. The null check covers the case where `onCreate`
     * did not reach the ad lookup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }

    /**
     * The settings item is reported as handled but does nothing. Every other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
