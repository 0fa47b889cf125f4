/*
 * Runs a ten-question naming quiz. Each round draws ten of eleven hard-coded (name, answer) pairs
 * at random, shows each first name in uppercase, and shows a shuffled list of the matching
 * answers. The user types answers into ten fields. The wordPairs field is the shared state: teaser
 * i, answer field i and checkAnswer index i all refer to wordPairs.get(i), so selectRandomPairs
 * must fill it before any of those lookups. Reset draws a new round. Check grades only when all
 * ten fields are non-empty, then opens BrainResultActivity with the number of misses and an HTML
 * list of them.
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

public class ChemistryAntonymActivity extends AppCompatActivity {

    /**
     * Goes up by one per matching answer in checkAnswer. Nothing in this class resets it, so it
     * keeps adding across submissions.
     */
    private int score = 0;
    /**
     * The current round's pairs in display order. It is appended to, not replaced, so it must be
     * cleared before each new draw.
     */
    private List<TextPair> wordPairs = new ArrayList<TextPair>();
    /**
     * Shows the shuffled, comma-separated list of correct answers for the current round.
     */
    private TextView answerOptionsText;
    /**
     * Ten labels. Teaser k shows the first name of wordPairs.get(k - 1) in uppercase.
     */
    private TextView teaserOneText;
    private TextView teaserTwoText;
    private TextView teaserThreeText;
    private TextView teaserFourText;
    private TextView teaserFiveText;
    private TextView teaserSixText;
    private TextView teaserSevenText;
    private TextView teaserEightText;
    private TextView teaserNineText;
    private TextView teaserTenText;
    /**
     * Ten input fields. Field k is graded against the second name of wordPairs.get(k - 1).
     */
    private EditText teaserOneAnswer;
    private EditText teaserTwoAnswer;
    private EditText teaserThreeAnswer;
    private EditText teaserFourAnswer;
    private EditText teaserFiveAnswer;
    private EditText teaserSixAnswer;
    private EditText teaserSevenAnswer;
    private EditText teaserEightAnswer;
    private EditText teaserNineAnswer;
    private EditText teaserTenAnswer;
    private AdView adView;
    /**
     * Stays null until the first Check press. Each press that gets past the empty-field check
     * assigns a fresh list, so misses from earlier presses are not carried over.
     */
    private List<TextPair> wrongAnswers;
    /**
     * Accumulates the answer list. buildAnswerOptions appends to it, so callers must set it to ""
     * before rebuilding.
     */
    private String answerText = "";

    /**
     * Both strings are uppercased and trimmed before comparing. For example, " 2-methylpropane "
     * and "2-Methylpropane" both become "2-METHYLPROPANE" and match. A miss records the raw typed
     * text together with the expected answer.
     */
    private void checkAnswer(String answer, int index) {
        System.out.println("Entered: " + answer.toUpperCase().trim() + "  " + "Answer " + wordPairs.get(index)
                .getSecond().toUpperCase().trim());
        if (answer.toUpperCase().trim().equals(wordPairs.get(index).getSecond().toUpperCase().trim())) {
            score++;
        }
        else {
            wrongAnswers.add(new TextPair(answer, wordPairs.get(index).getSecond()));
        }
    }

    /**
     * Returns a new list of eleven pairs on every call. Because selectRandomPairs takes at most
     * ten of them, one pair is left out of each round.
     */
    private List<TextPair> createWordPairs() {
        List<TextPair> wordPairs = new ArrayList<TextPair>();

        wordPairs.add(new TextPair("Butane", "2-Methylpropane"));
        wordPairs.add(new TextPair("Pentane", "2,2-Dimethylpropane"));
        wordPairs.add(new TextPair("Hexane", "2,3-Dimethylbutane"));
        wordPairs.add(new TextPair("Heptane", "2,2,3-Trimethylbutane"));
        wordPairs.add(new TextPair("Octane", "2,2-Dimethylhexane"));
        wordPairs.add(new TextPair("Nonane", "2,3-Dimethylheptane"));
        wordPairs.add(new TextPair("Decane", "2,7-Dimethyloctane"));
        wordPairs.add(new TextPair("Undecane", "3,3-Dimethylnonane"));
        wordPairs.add(new TextPair("Dodecane", "3,4-Dimethyldecane"));
        wordPairs.add(new TextPair("Tridecane", "3,8-Dimethylundecane"));
        wordPairs.add(new TextPair("Tetradecane", "2,6-Dimethyldodecane"));
        return wordPairs;
    }

    /**
     * Builds one block per wrong answer: the typed text, then the correct answer, then three line
     * breaks. An empty list gives an empty string.
     */
    private String buildResultHtml(List<TextPair> wrongAnswerList) {
        String resultHtmlString = "";
        for (TextPair wordPair : wrongAnswerList) {
            resultHtmlString += "<strong>Your Answer:</strong> " + wordPair.getFirst() + "<br/>" + "<strong>Correct "
                    + "Answer:</strong> " + wordPair.getSecond() + "<br/><br/><br/>";
        }
        return resultHtmlString;
    }

    private int countWrongAnswers(List<TextPair> wrongAnswerList) {
        return wrongAnswerList.size();
    }

    /**
     * Refills wordPairs, collects the second name of each pair, shuffles that list with a
     * time-seeded Random, and appends the non-empty names to answerText. Each name is followed by
     * ", ". The names themselves contain commas without spaces (as in "2,2-Dimethylpropane"), so
     * only comma-plus-space marks a boundary between options.
     */
    private String buildAnswerOptions() {
        selectRandomPairs();
        List<String> answerList = new ArrayList<String>();

        for (TextPair wordPair : wordPairs) {
            answerList.add(wordPair.getSecond());
        }

        // The answers get their own time-seeded shuffle so that their order does not follow the
        // order of the teasers.
        long seed = System.nanoTime();

        Collections.shuffle(answerList, new Random(seed));

        for (String answer : answerList) {
            if (!answer.equals("")) {
                answerText += answer + ", ";
            }
        }

        return answerText;
    }

    /**
     * A shuffler that randomly selects pair of words for the game.
     **/
    private void selectRandomPairs() {
        List<TextPair> shuffledWords = createWordPairs();

        long seed = System.nanoTime();

        Collections.shuffle(shuffledWords, new Random(seed));

        // Both limits apply here. With the eleven pairs from createWordPairs, exactly ten are
        // appended, which is what the fixed get(0) to get(9) calls need.
        for (int i = 0; i < shuffledWords.size() && i < 10; i++) {
            wordPairs.add(shuffledWords.get(i));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_antonym);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // The banner is loaded here, and onDestroy releases it.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication
                .TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        answerOptionsText = (TextView) findViewById(R.id.answer_options);
        // Word teasers
        teaserOneText = (TextView) findViewById(R.id.teaser_one);
        teaserTwoText = (TextView) findViewById(R.id.teaser_two);
        teaserThreeText = (TextView) findViewById(R.id.teaser_three);
        teaserFourText = (TextView) findViewById(R.id.teaser_four);
        teaserFiveText = (TextView) findViewById(R.id.teaser_five);
        teaserSixText = (TextView) findViewById(R.id.teaser_six);
        teaserSevenText = (TextView) findViewById(R.id.teaser_seven);
        teaserEightText = (TextView) findViewById(R.id.teaser_eight);
        teaserNineText = (TextView) findViewById(R.id.teaser_nine);
        teaserTenText = (TextView) findViewById(R.id.teaser_ten);

        // Must run before the setText calls below, because it is what fills wordPairs with the ten
        // pairs they read.
        answerText = buildAnswerOptions();

        teaserOneText.setText(wordPairs.get(0).getFirst().toUpperCase());
        teaserTwoText.setText(wordPairs.get(1).getFirst().toUpperCase());
        teaserThreeText.setText(wordPairs.get(2).getFirst().toUpperCase());
        teaserFourText.setText(wordPairs.get(3).getFirst().toUpperCase());
        teaserFiveText.setText(wordPairs.get(4).getFirst().toUpperCase());
        teaserSixText.setText(wordPairs.get(5).getFirst().toUpperCase());
        teaserSevenText.setText(wordPairs.get(6).getFirst().toUpperCase());
        teaserEightText.setText(wordPairs.get(7).getFirst().toUpperCase());
        teaserNineText.setText(wordPairs.get(8).getFirst().toUpperCase());
        teaserTenText.setText(wordPairs.get(9).getFirst().toUpperCase());

        answerOptionsText.setText(answerText);

        teaserOneAnswer = (EditText) findViewById(R.id.teaser_one_answer);
        teaserTwoAnswer = (EditText) findViewById(R.id.teaser_two_answer);
        teaserThreeAnswer = (EditText) findViewById(R.id.teaser_three_answer);
        teaserFourAnswer = (EditText) findViewById(R.id.teaser_four_answer);
        teaserFiveAnswer = (EditText) findViewById(R.id.teaser_five_answer);
        teaserSixAnswer = (EditText) findViewById(R.id.teaser_six_answer);
        teaserSevenAnswer = (EditText) findViewById(R.id.teaser_seven_answer);
        teaserEightAnswer = (EditText) findViewById(R.id.teaser_eight_answer);
        teaserNineAnswer = (EditText) findViewById(R.id.teaser_nine_answer);
        teaserTenAnswer = (EditText) findViewById(R.id.teaser_ten_answer);

        Button checkAnswerButton = (Button) findViewById(R.id.check_answer);
        Button resetButton = (Button) findViewById(R.id.reset_button);

        resetButton.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {
                        // Clearing comes first because selectRandomPairs appends. Without it,
                        // wordPairs would hold twenty entries and indexes 0 to 9 would still show
                        // the old round.
                        wordPairs.clear();
                        // Resets the accumulator, because buildAnswerOptions appends to answerText
                        // rather than replacing it.
                        answerText = "";
                        answerText = buildAnswerOptions();

                        teaserOneText.setText(wordPairs.get(0).getFirst().toUpperCase());
                        teaserTwoText.setText(wordPairs.get(1).getFirst().toUpperCase());
                        teaserThreeText.setText(wordPairs.get(2).getFirst().toUpperCase());
                        teaserFourText.setText(wordPairs.get(3).getFirst().toUpperCase());
                        teaserFiveText.setText(wordPairs.get(4).getFirst().toUpperCase());
                        teaserSixText.setText(wordPairs.get(5).getFirst().toUpperCase());
                        teaserSevenText.setText(wordPairs.get(6).getFirst().toUpperCase());
                        teaserEightText.setText(wordPairs.get(7).getFirst().toUpperCase());
                        teaserNineText.setText(wordPairs.get(8).getFirst().toUpperCase());
                        teaserTenText.setText(wordPairs.get(9).getFirst().toUpperCase());

                        answerOptionsText.setText(answerText);
                        teaserOneAnswer.setText("");
                        teaserTwoAnswer.setText("");
                        teaserThreeAnswer.setText("");
                        teaserFourAnswer.setText("");
                        teaserFiveAnswer.setText("");
                        teaserSixAnswer.setText("");
                        teaserSevenAnswer.setText("");
                        teaserEightAnswer.setText("");
                        teaserNineAnswer.setText("");
                        teaserTenAnswer.setText("");
                    }
                });

        checkAnswerButton.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {
                        // The misses list is rebuilt on every press, including presses that are
                        // then rejected by the empty-field check.
                        wrongAnswers = new ArrayList<TextPair>();
                        String teaserOneWord = teaserOneAnswer.getText().toString();
                        String teaserTwoWord = teaserTwoAnswer.getText().toString();
                        String teaserThreeWord = teaserThreeAnswer.getText().toString();
                        String teaserFourWord = teaserFourAnswer.getText().toString();
                        String teaserFiveWord = teaserFiveAnswer.getText().toString();
                        String teaserSixWord = teaserSixAnswer.getText().toString();
                        String teaserSevenWord = teaserSevenAnswer.getText().toString();
                        String teaserEightWord = teaserEightAnswer.getText().toString();
                        String teaserNineWord = teaserNineAnswer.getText().toString();
                        String teaserTenWord = teaserTenAnswer.getText().toString();

                        // Only a completely empty field blocks grading. A field holding just
                        // spaces passes this check and is graded, and it fails the match after
                        // trimming.
                        if (teaserOneWord.equals("") || teaserTwoWord.equals("") || teaserThreeWord.equals("") ||
                                teaserFourWord.equals("") || teaserFiveWord.equals("") || teaserSixWord.equals("") ||
                                teaserSevenWord.equals("") || teaserEightWord.equals("") || teaserNineWord.equals("") ||
                                teaserTenWord.equals("")) {

                            Toast.makeText(ChemistryAntonymActivity.this, "You must answer all the questions before " +
                                            "you submit your answer",
                                    Toast.LENGTH_LONG).show();
                        }

                        else {

                            // The indexes line up with the teaser order, so field k is compared
                            // with the pair shown in teaser k.
                            checkAnswer(teaserOneWord, 0);
                            checkAnswer(teaserTwoWord, 1);
                            checkAnswer(teaserThreeWord, 2);
                            checkAnswer(teaserFourWord, 3);
                            checkAnswer(teaserFiveWord, 4);
                            checkAnswer(teaserSixWord, 5);
                            checkAnswer(teaserSevenWord, 6);
                            checkAnswer(teaserEightWord, 7);
                            checkAnswer(teaserNineWord, 8);
                            checkAnswer(teaserTenWord, 9);

                            teaserOneAnswer.setText("");
                            teaserTwoAnswer.setText("");
                            teaserThreeAnswer.setText("");
                            teaserFourAnswer.setText("");
                            teaserFiveAnswer.setText("");
                            teaserSixAnswer.setText("");
                            teaserSevenAnswer.setText("");
                            teaserEightAnswer.setText("");
                            teaserNineAnswer.setText("");
                            teaserTenAnswer.setText("");

                            // The answer fields are already cleared at this point, but wordPairs
                            // is kept, so coming back to this screen shows the same ten teasers.
                            Intent resultIntent = new Intent(ChemistryAntonymActivity.this, BrainResultActivity.class);

                            final String resultHtmlString = buildResultHtml(wrongAnswers);
                            // The "Score" extra carries the number of misses, not the number of
                            // matches, so 0 means all ten answers were correct.
                            resultIntent.putExtra("Score", countWrongAnswers(wrongAnswers));
                            resultIntent.putExtra("Result", resultHtmlString);
                            startActivity(resultIntent);
                        }
                    }
                });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chemistry_antonym, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where adView was never assigned.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
