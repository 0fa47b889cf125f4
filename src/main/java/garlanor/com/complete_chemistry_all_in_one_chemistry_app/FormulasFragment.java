/*
 * Lists the three formula pages and then an organic formulas row. Taps on the first three open
 * ChemistryFormulasActivity with "CHEMISTRY_FORMULA" set to the position, and the last opens
 * OrganicFormulaActivity.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;

/**
 * Drawer section 1: the formula pages, each row's position naming its asset formula<i>.html, and
 * last the organic formula list.
 */
public class FormulasFragment extends SectionListFragment {

    private static final String[] PAGES = {
            "Gas Law Formulas", "Solution and Concentration Formulas", "Thermochemistry Formulas"};

    @Override
    protected List<FunctionalGroupItem> createRows() {
        List<FunctionalGroupItem> rows = new ArrayList<>();
        for (String page : PAGES) {
            rows.add(new FunctionalGroupItem(page, R.drawable.navigationicon));
        }
        // Added after the PAGES loop, so this row's position equals PAGES.length, which is 3.
        rows.add(new FunctionalGroupItem("Organic Formulas", R.drawable.navigationicon));
        return rows;
    }

    @Override
    protected Intent createIntent(int position) {
        // For example, position 3 opens the organic screen, while positions 0 to 2 pass their own
        // index as the page number.
        if (position == PAGES.length) {
            return new Intent(getActivity(), OrganicFormulaActivity.class);
        }
        Intent intent = new Intent(getActivity(), ChemistryFormulasActivity.class);
        intent.putExtra("CHEMISTRY_FORMULA", position);
        return intent;
    }
}
