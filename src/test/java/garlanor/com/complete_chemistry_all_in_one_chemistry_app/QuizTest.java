/*
 * Drives both quizzes under Robolectric from the section's buttons, through all ten questions, to
 * the result screen, and checks the percentages shown there. startQuiz opens the quiz activity.
 * answerAll reads each question's right answer from the activity's private currentQuestion field
 * by reflection. It then clicks a matching or a non-matching option, so the chosen wrong numbers
 * decide the expected score. One test picks options by known answer text instead. Another rebuilds
 * each quiz from a saved index of 10.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static garlanor.com.complete_chemistry_all_in_one_chemistry_app.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Both quizzes of the Chemistry Quiz section, played to their results.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four option buttons in a fixed order; both answering loops scan them in this order and
     * click the first that fits.
     */
    private static final int[] OPTIONS = {R.id.question_one, R.id.question_two, R.id.question_three, R.id.question_four};

    /**
     * Opens the section fragment at index 9, clicks the given button in its view and returns the
     * quiz activity that click started from the section's host activity.
     */
    private static Activity startQuiz(int buttonId, Class<? extends Activity> quiz) {
        Fragment section = openSection(9);
        section.getView().findViewById(buttonId).performClick();
        return openStarted(section.getActivity(), quiz);
    }

    /**
     * Answers the ten questions, wrongly those numbered in `wrong` (1-based), and opens the result.
     */
    private static QuizResultActivity answerAll(Activity quiz, List<Integer> wrong) throws Exception {
        // Reading the shown question through reflection takes the answer from whatever question
        // the quiz actually drew, so no fixed answer list is needed, including for the picture
        // quiz.
        Field current = quiz.getClass().getDeclaredField("currentQuestion");
        current.setAccessible(true);
        for (int number = 1; number <= 10; number++) {
            // Checked before every answer, so a click that did not advance the quiz fails at the
            // next number.
            assertEquals("Question " + number + " of 10", text(quiz, R.id.question_number));
            Object question = current.get(quiz);
            String answer = (String) question.getClass().getMethod("getAnswer").invoke(question);
            for (int option : OPTIONS) {
                Button button = quiz.findViewById(option);
                // A button is clicked when "matches the answer" differs from "should be wrong".
                // Example: number 2 is in wrong and option one's text differs, so false != true
                // and option one is clicked; for a number not in wrong only the matching button
                // gives true != false.
                if (button.getText().toString().equals(answer) != wrong.contains(number)) {
                    click(quiz, option);
                    break;
                }
            }
        }
        // Finishing is required once the tenth answer is in; the result screen is then read from
        // what the quiz started.
        assertTrue("the quiz stays open after its last answer", quiz.isFinishing());
        return openStarted(quiz, QuizResultActivity.class);
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    @Test
    public void inorganicQuizAllRightScoresFullMarks() {
        Activity quiz = startQuiz(R.id.inorganic_button, QuizChemistryQuestionActvity.class);
        // Right answers in question order, each found among the options by its text; if one
        // matched no option nothing would be clicked and the quiz would not reach its result.
        List<String> rightAnswers = Arrays.asList("180g per 1000g", "Ammonium chloride", "M is the most acidic solution",
                "evaporation", "where purity of the product is important", "Soap", "spraying with detergent",
                "Amphoteric Oxide", "Atomic Numbers", "+5");
        for (String answer : rightAnswers) {
            for (int option : OPTIONS) {
                if (text(quiz, option).equals(answer)) {
                    click(quiz, option);
                    break;
                }
            }
        }
        QuizResultActivity result = openStarted(quiz, QuizResultActivity.class);
        // Ten right answers out of ten give 100% right and 0% wrong.
        assertEquals("100%", text(result, R.id.correct));
        assertEquals("0%", text(result, R.id.wrong));
    }

    @Test
    public void quizRecreatedAfterItsLastAnswerStartsAgain() {
        for (Class<? extends Activity> quiz : Arrays.asList(QuizChemistryQuestionActvity.class, QuizQuestionActvity.class)) {
            Bundle saved = new Bundle();
            // QuestionIndex is set to 10, the question count, and the restored quiz must show
            // question 1 rather than go past its end.
            saved.putInt("QuestionIndex", 10);
            // create(saved) hands the bundle to onCreate as saved instance state.
            Activity restored = Robolectric.buildActivity(quiz).create(saved).get();
            assertEquals("Question 1 of 10", text(restored, R.id.question_number));
        }
    }

    @Test
    public void inorganicQuizListsItsWrongAnswersAndLeadsBackToTheDashboard() throws Exception {
        // Questions 2, 5 and 10 are answered wrongly, so 7 of 10 are right: 70% and 30%.
        QuizResultActivity result = answerAll(startQuiz(R.id.inorganic_button, QuizChemistryQuestionActvity.class),
                Arrays.asList(2, 5, 10));
        assertEquals("70%", text(result, R.id.correct));
        assertEquals("30%", text(result, R.id.wrong));

        click(result, R.id.view_result);
        ViewResultActivity wrongAnswers = openStarted(result, ViewResultActivity.class);
        RecyclerView list = wrongAnswers.findViewById(R.id.result_viewer);
        // One row per wrong answer. Row index 2 is the third of them, question 10, whose right
        // answer is +5.
        assertEquals(3, list.getAdapter().getItemCount());
        View lastWrong = item(list, 2);
        assertEquals("Question 10", ((TextView) lastWrong.findViewById(R.id.result_number)).getText().toString());
        assertEquals("Correct answer: +5", ((TextView) lastWrong.findViewById(R.id.result_correct)).getText().toString());

        // The new-quiz button must lead to the dashboard rather than straight into another quiz.
        click(result, R.id.new_quiz);
        startedIntent(result, DashboardActivity.class);
    }

    @Test
    public void organicPictureQuizReachesItsResult() throws Exception {
        // Only question 1 is answered wrongly: 9 of 10, so 90% and 10%.
        QuizResultActivity result = answerAll(startQuiz(R.id.organic_button, QuizQuestionActvity.class),
                Arrays.asList(1));
        assertEquals("90%", text(result, R.id.correct));
        assertEquals("10%", text(result, R.id.wrong));
    }
}
