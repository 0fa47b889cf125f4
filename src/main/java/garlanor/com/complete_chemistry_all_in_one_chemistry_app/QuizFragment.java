/*
 * Shows a quiz menu that locks the host activity to portrait and offers two buttons. Each button
 * starts a separate question activity with no extras.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class QuizFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Runs on every view creation and applies to the whole host activity, not just this
        // fragment. Nothing here restores the previous orientation when the fragment is replaced.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View view = inflater.inflate(R.layout.fragment_quiz,container,false);

        Button startInorganicButton = (Button) view.findViewById(R.id.inorganic_button);
        Button startOrganicButton = (Button) view.findViewById(R.id.organic_button);

        startInorganicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inorganic button opens QuizChemistryQuestionActvity, and the organic button
                // below opens QuizQuestionActvity. Both use getActivity() as the context, which is
                // the host activity while this view is attached.
                Intent inorganicIntent = new Intent(getActivity(),
                        QuizChemistryQuestionActvity.class);
                startActivity(inorganicIntent);
            }
        });

        startOrganicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(getActivity(),
                        QuizQuestionActvity.class);
                startActivity(newIntent);
            }
        });
        return view;
    }




}
