/*
 * Offers two rows, organic and inorganic tutorials, both with the tutorials icon. Position 0 opens
 * the organic list and any other position opens the inorganic one.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;

/**
 * Drawer section 0: the organic and the inorganic tutorial lists.
 */
public class TutorialsFragment extends SectionListFragment {

    @Override
    protected List<FunctionalGroupItem> createRows() {
        List<FunctionalGroupItem> rows = new ArrayList<>();
        rows.add(new FunctionalGroupItem("Organic Chemistry Tutorials", R.drawable.tutsicon));
        rows.add(new FunctionalGroupItem("Inorganic Chemistry Tutorials", R.drawable.tutsicon));
        return rows;
    }

    @Override
    protected Intent createIntent(int position) {
        // With only two rows, the non-zero branch is reached only by position 1.
        return new Intent(getActivity(), position == 0 ? OrganicTutorialActivity.class : InorganicTutorialActivity.class);
    }
}
