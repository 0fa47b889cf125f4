/*
 * Lists seven tools as drawer rows, and a tap starts the screen class at the same index of
 * SCREENS.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;

/**
 * Drawer section 6: the three calculators and the four word teasers.
 */
public class ChemistryToolsFragment extends SectionListFragment {

    /**
     * TOOLS and SCREENS are parallel arrays, so they must change together. For example, position
     * 3, "Isomer Names Teaser", opens ChemistryAntonymActivity.
     */
    private static final String[] TOOLS = {"Element Details", "Mass of Compound in a Solution",
            "Stock Solution Dilution", "Isomer Names Teaser", "Plural Form Teaser",
            "Spelling Mistake Teaser", "Unscramble Words Teaser"};

    private static final Class<?>[] SCREENS = {MolarMassCalculation.class, MassSolutionActivity.class,
            StockSolutionActivity.class, ChemistryAntonymActivity.class, PluralFormActivity.class,
            SpellingMistakeActivity.class, UnscrambleActivity.class};

    @Override
    protected List<FunctionalGroupItem> createRows() {
        List<FunctionalGroupItem> rows = new ArrayList<>();
        for (String tool : TOOLS) {
            rows.add(new FunctionalGroupItem(tool, R.drawable.navigationicon));
        }
        return rows;
    }

    @Override
    protected Intent createIntent(int position) {
        // No extras are added, so each tool screen is chosen by its class alone.
        return new Intent(getActivity(), SCREENS[position]);
    }
}
