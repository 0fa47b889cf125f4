/*
 * Plays four word teasers, each opened from a row of the tools list section, through the same
 * script in play. shownPairs reads the teaser's private list of TextPair by reflection and checks
 * that the ten shown prompts are its first words upper-cased. answer types each pair's second
 * word, or a wrong word at one index, and presses check. play then checks a fully right round and
 * a round with one wrong answer, including its exact intent extras. It also checks that a blank
 * answer is refused with a toast and that reset reorders the prompts and clears the fields.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static garlanor.com.complete_chemistry_all_in_one_chemistry_app.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TextPair;

/**
 * Each word teaser of the Chemistry Tools section, played to its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WordTeasersTest {

    /**
     * TEASERS[i] shows prompt i and ANSWERS[i] takes its answer, so the two arrays must stay in
     * the same order.
     */
    private static final int[] TEASERS = {R.id.teaser_one, R.id.teaser_two, R.id.teaser_three, R.id.teaser_four,
            R.id.teaser_five, R.id.teaser_six, R.id.teaser_seven, R.id.teaser_eight, R.id.teaser_nine, R.id.teaser_ten};
    private static final int[] ANSWERS = {R.id.teaser_one_answer, R.id.teaser_two_answer, R.id.teaser_three_answer,
            R.id.teaser_four_answer, R.id.teaser_five_answer, R.id.teaser_six_answer, R.id.teaser_seven_answer,
            R.id.teaser_eight_answer, R.id.teaser_nine_answer, R.id.teaser_ten_answer};

    /**
     * The ten pairs on screen, read from the teaser's own list so that each shown teaser can be
     * answered.
     */
    @SuppressWarnings("unchecked")
    private static List<TextPair> shownPairs(Activity teaser, String listField) throws Exception {
        Field field = teaser.getClass().getDeclaredField(listField);
        field.setAccessible(true);
        // The copy keeps this order even if the activity later reorders its own list in place,
        // which the reset check relies on.
        List<TextPair> pairs = new ArrayList<>((List<TextPair>) field.get(teaser));
        assertEquals(10, pairs.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(pairs.get(i).getFirst().toUpperCase(), ((TextView) teaser.findViewById(TEASERS[i])).getText().toString());
        }
        return pairs;
    }

    private static List<String> firstWords(List<TextPair> pairs) {
        List<String> words = new ArrayList<>();
        for (TextPair pair : pairs) {
            words.add(pair.getFirst());
        }
        return words;
    }

    /**
     * A wrongIndex of -1 matches no field, so all ten answers are right.
     */
    private static void answer(Activity teaser, List<TextPair> pairs, int wrongIndex) {
        for (int i = 0; i < 10; i++) {
            // Case and surrounding spaces do not count.
            String typed = i == wrongIndex ? "nothing" : " " + pairs.get(i).getSecond().toLowerCase() + " ";
            ((EditText) teaser.findViewById(ANSWERS[i])).setText(typed);
        }
        click(teaser, R.id.check_answer);
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /**
     * toolRow is the row of the tools list, screen the teaser's activity class and listField the
     * name of its private pair list.
     */
    private void play(int toolRow, Class<? extends Activity> screen, String listField) throws Exception {
        Fragment tools = openSection(6);
        clickRow((ListView) tools.getView().findViewById(R.id.section_list), toolRow);
        Activity teaser = openStarted(tools.getActivity(), screen);
        List<TextPair> pairs = shownPairs(teaser, listField);

        answer(teaser, pairs, -1);
        BrainResultActivity allRight = openStarted(teaser, BrainResultActivity.class);
        assertEquals("All 10 answers are right", text(allRight, R.id.brain_score));
        // After a fully right round the teaser clears its answer fields; the first field is
        // checked.
        assertEquals("", text(teaser, ANSWERS[0]));

        // Only pair 3 gets the wrong answer "nothing", so the Score extra is 1 and Result holds
        // one HTML entry for it.
        answer(teaser, pairs, 3);
        Intent oneWrong = startedIntent(teaser, BrainResultActivity.class);
        assertEquals(1, oneWrong.getIntExtra("Score", -1));
        assertEquals("<strong>Your Answer:</strong> nothing<br/><strong>Correct Answer:</strong> "
                + pairs.get(3).getSecond() + "<br/><br/><br/>", oneWrong.getStringExtra("Result"));
        // The result screen renders the Result HTML, so its text is checked without tags.
        BrainResultActivity result = open(BrainResultActivity.class, oneWrong);
        assertEquals("1 of 10 answers are wrong", text(result, R.id.brain_score));
        assertTrue(text(result, R.id.brain_result).contains("Correct Answer: " + pairs.get(3).getSecond()));

        answer(teaser, pairs, -1);
        // Takes the result screen started by the previous round off the queue, so the later null
        // check sees only what the blank submission starts.
        shadowOf(teaser).getNextStartedActivity();
        ((EditText) teaser.findViewById(ANSWERS[9])).setText("");
        click(teaser, R.id.check_answer);
        assertEquals("You must answer all the questions before you submit your answer", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(teaser).getNextStartedActivity());

        click(teaser, R.id.reset_button);
        // After reset the first words must come in a different order.
        assertNotEquals(firstWords(pairs), firstWords(shownPairs(teaser, listField)));
        // Reset must also clear all ten answer fields.
        for (int answerId : ANSWERS) {
            assertEquals("", text(teaser, answerId));
        }
    }

    @Test
    public void isomerNamesTeaser() throws Exception {
        // Row 3 opens this teaser, which keeps its pairs in wordPairs; the other three keep theirs
        // in questions.
        play(3, ChemistryAntonymActivity.class, "wordPairs");
    }

    @Test
    public void pluralFormTeaser() throws Exception {
        play(4, PluralFormActivity.class, "questions");
    }

    @Test
    public void spellingMistakeTeaser() throws Exception {
        play(5, SpellingMistakeActivity.class, "questions");
    }

    @Test
    public void unscrambleTeaser() throws Exception {
        play(6, UnscrambleActivity.class, "questions");
    }
}
