/*
 * Opens three reference sections by index and checks what their lists show and what a tap opens.
 * The solvent grid and the amino acid list each lead to a detail activity. That activity is also
 * opened directly with an int extra, SOLVENT or mKey, to check several entries by index without
 * tapping. The dictionary leads to a WebActivity whose WebView loads the word's Wikipedia article.
 * subscripts counts SubscriptSpan marks, so a formula's text and its subscript styling are checked
 * separately.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static garlanor.com.complete_chemistry_all_in_one_chemistry_app.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The solvent grid, the dictionary and the amino acid list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferenceSectionsTest {

    /**
     * Counts subscript spans over the whole text, e.g. one for H2O and four for C4H8N2O3, one per
     * digit group; the cast needs the view's text to be Spanned, otherwise it throws
     * ClassCastException.
     */
    private static int subscripts(TextView view) {
        return ((Spanned) view.getText()).getSpans(0, view.length(), SubscriptSpan.class).length;
    }

    @Test
    public void solventGridOpensTheTappedSolventAndBlankCellsNothing() {
        Fragment solvents = openSection(5);
        RecyclerView grid = solvents.getView().findViewById(R.id.recycler_view);
        // The grid has 45 cells: index 37 is Water and index 41 is a blank cell.
        assertEquals(45, grid.getAdapter().getItemCount());

        View water = item(grid, 37);
        assertEquals("Water", ((TextView) water.findViewById(R.id.solvent_item_name)).getText().toString());
        water.performClick();
        SolventActivity details = openStartedByApp(SolventActivity.class);
        assertEquals("Water", ((TextView) details.findViewById(R.id.solvent_name)).getText().toString());
        TextView formula = details.findViewById(R.id.solvent_formula);
        assertEquals("H2O", formula.getText().toString());
        assertEquals(1, subscripts(formula));
        // The boiling point is shown with two decimals.
        assertEquals("100.00", ((TextView) details.findViewById(R.id.solvent_boiling_point)).getText().toString());

        item(grid, 41).performClick();
        // Tapping the blank cell must start no activity, so the application has no next started
        // activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Each row holds the index passed as the SOLVENT extra, then the expected formula and
        // weight; indexes 31 and 32 expect the same C3H8O and 60.10.
        String[][] formulaAndWeight = {{"12", "C2H4Cl2", "98.96"}, {"14", "C4H10O", "74.12"},
                {"28", "C5H9NO", "99.13"}, {"31", "C3H8O", "60.10"}, {"32", "C3H8O", "60.10"}};
        for (String[] expected : formulaAndWeight) {
            SolventActivity solvent = open(SolventActivity.class,
                    new Intent().putExtra("SOLVENT", Integer.parseInt(expected[0])));
            assertEquals(expected[1], ((TextView) solvent.findViewById(R.id.solvent_formula)).getText().toString());
            assertEquals(expected[2], ((TextView) solvent.findViewById(R.id.solvent_weight)).getText().toString());
        }
    }

    @Test
    public void dictionaryListsWordsWithMeaningsAndLooksAWordUp() {
        Fragment dictionary = openSection(7);
        ListView words = dictionary.getView().findViewById(R.id.section_list);
        // The list has 32 words; row 9 is Catalyst, with the word in text1 and its meaning in
        // text2.
        assertEquals(32, words.getCount());
        // Asking the adapter for the row with no recycled view builds it whether or not it is on
        // screen.
        View catalyst = words.getAdapter().getView(9, null, words);
        assertEquals("Catalyst", ((TextView) catalyst.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("A substance that speeds up a reaction without being used up.",
                ((TextView) catalyst.findViewById(android.R.id.text2)).getText().toString());

        clickRow(words, 9);
        WebActivity lookup = openStarted(dictionary.getActivity(), WebActivity.class);
        // The word from the tapped row ends the loaded article URL.
        assertEquals("https://en.wikipedia.org/wiki/Catalyst",
                shadowOf((WebView) lookup.findViewById(R.id.wikipedia)).getLastLoadedUrl());
    }

    @Test
    public void aminoAcidRowShowsItsPropertiesAndSummary() {
        Fragment aminoAcids = openSection(8);
        ListView rows = aminoAcids.getView().findViewById(R.id.section_list);
        // The list has 20 rows, and tapping row 2 opens asparagine's details.
        assertEquals(20, rows.getCount());
        clickRow(rows, 2);
        AminoAcidActivity asparagine = openStarted(aminoAcids.getActivity(), AminoAcidActivity.class);

        TextView formula = asparagine.findViewById(R.id.molecular_formula);
        assertEquals("C4H8N2O3", formula.getText().toString());
        assertEquals(4, subscripts(formula));
        // The summary goes in as HTML through loadDataWithBaseURL, so the check reads the data of
        // that call.
        String summary = shadowOf((WebView) asparagine.findViewById(R.id.amino_acid_summary))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(summary.contains("<h3>Asparagine</h3>"));

        // Each row holds the mKey index, three-letter symbol, formula and solubility; the shown
        // texts are trimmed before comparing.
        String[][] properties = {{"0", "Ala", "C3H7NO2", "167.2 g/L (25 oC)"}, {"9", "Ile", "C6H13NO2", "34.4 g/L (25 oC)"},
                {"13", "Phe", "C9H11NO2", "27 g/L (20 oC)"}, {"15", "Ser", "C3H7NO3", "9.15 g/L (25 oC)"}};
        for (String[] expected : properties) {
            AminoAcidActivity aminoAcid = open(AminoAcidActivity.class,
                    new Intent().putExtra("mKey", Integer.parseInt(expected[0])));
            assertEquals(expected[1], ((TextView) aminoAcid.findViewById(R.id.symbol)).getText().toString().trim());
            assertEquals(expected[2], ((TextView) aminoAcid.findViewById(R.id.molecular_formula)).getText().toString().trim());
            assertEquals(expected[3], ((TextView) aminoAcid.findViewById(R.id.solubility)).getText().toString().trim());
        }
        // Indexes 17 and 18 are checked only by a fragment of their IUPAC names.
        String tryptophan = ((TextView) open(AminoAcidActivity.class, new Intent().putExtra("mKey", 17))
                .findViewById(R.id.iupac)).getText().toString();
        String tyrosine = ((TextView) open(AminoAcidActivity.class, new Intent().putExtra("mKey", 18))
                .findViewById(R.id.iupac)).getText().toString();
        // The full name is the failure message, so a mismatch shows what was displayed.
        assertTrue(tryptophan, tryptophan.contains("indol"));
        assertTrue(tyrosine, tyrosine.contains("hydroxyphenyl"));
    }
}
