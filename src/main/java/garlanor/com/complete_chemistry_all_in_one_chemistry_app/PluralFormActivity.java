/*
 * Runs a ten-item quiz in which the user types the plural of each singular chemistry word shown.
 * pickRandomQuestions shuffles a fixed pool of twenty word pairs and appends the first ten to the
 * shared questions list. Positions 0 to 9 of that list map onto the ten teaser labels and their
 * answer fields. The check button grades all ten inputs through checkAnswer, which fills
 * wrongAnswers, then hands the wrong-answer count and an HTML summary to BrainResultActivity. The
 * reset button clears questions, draws a new ten and empties the fields.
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

public class PluralFormActivity extends AppCompatActivity {

	/**
	 * One label per quiz slot: label N shows the singular word at questions index N-1,
	 * upper-cased.
	 */
	private TextView teaserOne;
	private TextView teaserTwo;
	private TextView teaserThree;
	private TextView teaserFour;
	private TextView teaserFive;
	private TextView teaserSix;
	private TextView teaserSeven;
	private TextView teaserEight;
	private TextView teaserNine;
	private TextView teaserTen;

	/**
	 * Answer field N is graded against questions index N-1, so labels, fields and indices must
	 * stay aligned in the same order.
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
	private String lastInput;
	/**
	 * Created fresh on every check press before grading, so it holds only the misses of the latest
	 * submission; each entry pairs the typed text with the expected plural.
	 */
	private List<TextPair> wrongAnswers;
	/**
	 * Holds the current ten pairs. It is only ever appended to, so it must be cleared before each
	 * new draw.
	 */
	private List<TextPair> questions = new ArrayList<TextPair>();
	private int correctCount = 0;

	/**
	 * Grades one answer by upper-casing and trimming both sides before comparing, so " atoms "
	 * matches "atoms" because both become "ATOMS". A match raises correctCount, and a miss stores
	 * the raw input together with the expected plural. wrongAnswers must already exist before the
	 * first call.
	 */
	private void checkAnswer(String input, int index){
		System.out.println("Entered: " + input.toUpperCase().trim() + "  Answer " + questions.get(index).getSecond().toUpperCase().trim());
		if (input.toUpperCase().trim().equals(questions.get(index).getSecond().toUpperCase().trim())){
			correctCount ++;

		} else {
			wrongAnswers.add(new TextPair(input, questions.get(index).getSecond()));
		}
	}


	/**
	 * Builds a new list on each call, so shuffling it never changes the pool itself. The twenty
	 * entries mean a draw of ten always has enough items.
	 */
	private List<TextPair> buildQuestionList(){
		List<TextPair> questions = new ArrayList<TextPair>();

		questions.add(new TextPair("Acid", "Acids"));
		questions.add(new TextPair("anion", "anions"));
		questions.add(new TextPair("allotrope", "allotropes"));
		questions.add(new TextPair("anode", "anodes"));
		questions.add(new TextPair("atom", "atoms" ));
		questions.add(new TextPair("base", "bases"));
		questions.add(new TextPair("bond", "bonds"));
		questions.add(new TextPair("centrifuge", "centrifuges"));
		questions.add(new TextPair("colloid", "colloids"));
		questions.add(new TextPair("cation", "cations"));
		questions.add(new TextPair("alcohol", "alcohols"));
		questions.add(new TextPair("aldose", "aldoses"));
		questions.add(new TextPair("brass", "brasses"));
		questions.add(new TextPair("bronze", "bronzes"));
		questions.add(new TextPair("inhibitor", "inhibitors"));
		questions.add(new TextPair("phenomenon", "phenomena"));
		questions.add(new TextPair("iodine", "iodines"));
		questions.add(new TextPair("datum", "data"));
		questions.add(new TextPair("nitrogen", "nitrogens"));
		questions.add(new TextPair("Orbital", "Orbitals"));

		return questions;
	}

	/**
	 * Appends one block per wrong answer showing the typed text and the correct plural, each
	 * followed by blank lines; an empty list gives an empty string.
	 */
	private String buildResultHtml(List<TextPair> wrongAnswers){
		String returnValue = "";
		for (TextPair wrongAnswer: wrongAnswers){
			returnValue += "<strong>Your Answer:</strong> " + wrongAnswer.getFirst() + "<br/>" +
					"<strong>Correct Answer:</strong> " + wrongAnswer.getSecond() + "<br/>" +
					"<br/><br/>";
		}
		return returnValue;
	}

	/**
	 * Counts by walking the list, so the result equals its size, and zero for an empty list.
	 */
	private int countWrong(List<TextPair> wrongAnswers) {
		int wrongCount = 0;
		for (TextPair wrongAnswer: wrongAnswers){
			wrongCount++;
		}
		return wrongCount;
	}

	/**
	 * Seeds the shuffle with the current nanosecond clock so each draw gets a different order. The
	 * loop copies only positions 0 to 9, so with twenty pairs exactly ten are appended.
	 */
	private void pickRandomQuestions() {
		List<TextPair> mappedQuestions = buildQuestionList();
		long seed = System.nanoTime();
		Collections.shuffle(mappedQuestions, new Random(seed));

		for (int i = 0; i < mappedQuestions.size(); i++) {
			if (i < 10){
				questions.add(mappedQuestions.get(i));
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plural_form);

		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		myToolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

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

		// Must run before the labels are filled, since they read indices 0 to 9 of questions.
		pickRandomQuestions();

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

		Button checkAnswer = (Button) findViewById(R.id.check_answer);
		Button resetButton = (Button) findViewById(R.id.reset_button);
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clearing first keeps the list at ten entries. Without it, the new draw would be
				// appended after the old one and the labels would still read the old ten.
				questions.clear();
				lastInput = "";
				pickRandomQuestions();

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
		// Grades all ten fields in one press, or none of them if any field is empty.
		checkAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				wrongAnswers = new ArrayList<TextPair>();
				String one = teaserOneAnswer.getText().toString();
				String two = teaserTwoAnswer.getText().toString();
				String three = teaserThreeAnswer.getText().toString();
				String four = teaserFourAnswer.getText().toString();
				String five = teaserFiveAnswer.getText().toString();
				String six  = teaserSixAnswer.getText().toString();
				String seven = teaserSevenAnswer.getText().toString();
				String eight = teaserEightAnswer.getText().toString();
				String nine = teaserNineAnswer.getText().toString();
				String ten  = teaserTenAnswer.getText().toString();

				// The test only rejects exactly empty text. A field holding only spaces passes
				// here, is trimmed to empty in checkAnswer and is counted wrong.
				if (!one.equals("") && !two.equals("") && !three.equals("") && !four.equals("") && !five.equals("") && !six.equals("")
						&& !seven.equals("") && !eight.equals("") && !nine.equals("") && !ten.equals("") ){

					checkAnswer(one, 0);
					checkAnswer(two, 1);
					checkAnswer(three, 2);
					checkAnswer(four, 3);
					checkAnswer(five, 4);
					checkAnswer(six, 5);
					checkAnswer(seven, 6);
					checkAnswer(eight, 7);
					checkAnswer(nine, 8);
					checkAnswer(ten, 9);

					// The fields are emptied before the result screen starts, so on return the
					// same ten words show with blank answers.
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

					Intent intentWrong = new Intent(PluralFormActivity.this, BrainResultActivity.class);
					String result = buildResultHtml(wrongAnswers);
					int wrong =  countWrong(wrongAnswers);

					// The "Score" extra carries the number of wrong answers, not the number
					// correct; for example, 3 misses out of 10 sends 3.
					intentWrong.putExtra("Score", wrong);
					intentWrong.putExtra("Result", result);
					startActivity(intentWrong);

				} else {
					// When any field is empty nothing is graded and wrongAnswers stays as just
					// created.
					Toast.makeText(PluralFormActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
				}
			}
		});
	}




	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_plural_form, menu);
		return true;
	}



	/**
	 * The ad view is released after the superclass teardown; the null check covers a destroy
	 * before the view was assigned.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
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

}
