/*
 * Shows the quiz outcome as whole-number percentages. They are worked out from the size of the
 * FailedResult list sent by the quiz screen, divided by the fixed totalQuestions. From here the
 * user either opens the dashboard or opens ViewResultActivity with the same list under the key
 * ViewResult.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FailedAnswer;

public class QuizResultActivity extends AppCompatActivity {

    private ArrayList<FailedAnswer> failedAnswers;
    private AdView adView;
    /**
     * Divisor for both percentages, set to the ten entries of the quiz's question list.
     */
    public static double totalQuestions = 10.0;

    /**
     * The empty override swallows the back key, so this screen is left through its two buttons or
     * by leaving the app.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        TextView correct = (TextView) findViewById(R.id.correct);
        TextView wrong = (TextView) findViewById(R.id.wrong);
        double percentCorrect;
        double percentWrong;

        Intent intent = getIntent();
        failedAnswers = intent.getParcelableArrayListExtra("FailedResult");
        // percentCorrect first holds the number of misses. For example, 3 misses give percentWrong
        // = 3 / 10.0 * 100 = 30.0, and then percentCorrect = 100 - 30.0 = 70.0.
        percentCorrect = failedAnswers.size();
        percentWrong = (percentCorrect / totalQuestions) * 100;

        percentCorrect = (100-percentWrong);

        String correctResult = String.valueOf(percentCorrect);
        // Cuts at the decimal point instead of rounding, so 70.0 becomes "70" and a value such as
        // 66.66 would show as "66".
        String correctDone = correctResult.substring(0, correctResult.indexOf("."));
        correctResult = correctDone + "%";
        correct.setText(correctResult);

        String wrongResult = String.valueOf(percentWrong);
        String wrongDone = wrongResult.substring(0, wrongResult.indexOf("."));
        wrongResult = wrongDone + "%";
        wrong.setText(wrongResult);

        Button newQuiz = (Button) findViewById(R.id.new_quiz);
        Button viewResult = (Button) findViewById(R.id.view_result);
        newQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dashboard without finishing this activity, so this screen stays in
                // the back stack.
                Intent dashboardIntent = new Intent(QuizResultActivity.this,
                        DashboardActivity.class);
                startActivity(dashboardIntent);
            }
        });

        viewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent quizResult = new Intent(QuizResultActivity.this,
                        ViewResultActivity.class);
                // Passes the same misses on under a different key, ViewResult.
                quizResult.putParcelableArrayListExtra("ViewResult", failedAnswers);
                startActivity(quizResult);
            }
        });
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is
        // present.
        getMenuInflater().inflate(R.menu.menu_quiz_result, menu);
        // Returning true shows the inflated menu.
        return true;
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
