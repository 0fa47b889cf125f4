/*
 * Robolectric tests that drive the calculators the way a user would. openTool opens drawer section
 * 6, taps a row and builds the activity that the tap started. The tests then type into fields,
 * pick spinner entries, click the button and read the result view or the latest toast. Each test
 * starts from a fresh dashboard, so no input carries over between tests.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static garlanor.com.complete_chemistry_all_in_one_chemistry_app.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The calculators of the Chemistry Tools section.
 */
@RunWith(RobolectricTestRunner.class)
public class ChemistryToolsTest {

    /**
     * Row numbers follow the section list's order, for example 0 for the element lookup and 2 for
     * the stock solution.
     */
    private static <T extends Activity> T openTool(int row, Class<T> tool) {
        Fragment tools = openSection(6);
        clickRow((ListView) tools.getView().findViewById(R.id.section_list), row);
        return openStarted(tools.getActivity(), tool);
    }

    /**
     * Sets the text directly, without key events, so the screen reads it only when the button is
     * clicked.
     */
    private static void type(Activity screen, int fieldId, String text) {
        ((EditText) screen.findViewById(fieldId)).setText(text);
    }

    private static void choose(Activity screen, int spinnerId, int position) {
        ((Spinner) screen.findViewById(spinnerId)).setSelection(position);
        // Idles the main looper so that any selection listener on the spinner has run before the
        // next step.
        idle();
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    @Test
    public void elementLookupShowsDetailsOrSaysTheSymbolDoesNotExist() {
        MolarMassCalculation lookup = openTool(0, MolarMassCalculation.class);
        click(lookup, R.id.detailbutton);
        // With the field empty, the button shows a toast.
        assertEquals("Input field must be filled", ShadowToast.getTextOfLatestToast());

        // A lower-case "na" still finds sodium, so the symbol lookup does not depend on case.
        type(lookup, R.id.molarmass, "na");
        click(lookup, R.id.detailbutton);
        String sodium = text(lookup, R.id.result);
        assertTrue(sodium, sodium.startsWith("Atomic Number: 11"));
        assertTrue(sodium, sodium.contains("Name: Sodium"));
        assertTrue(sodium, sodium.contains("Boiling Point: 882.85oC"));
        assertTrue(sodium, sodium.endsWith("Group: 1"));

        // An unknown symbol writes a message into the result view instead of showing a toast.
        type(lookup, R.id.molarmass, "Xx");
        click(lookup, R.id.detailbutton);
        assertEquals("The symbol does not exist", text(lookup, R.id.result));
    }

    @Test
    public void massSolutionGivesGramsOrAsksForNumbers() {
        MassSolutionActivity mass = openTool(1, MassSolutionActivity.class);
        type(mass, R.id.concentration_input, "10");
        type(mass, R.id.volume_input, "500");
        type(mass, R.id.weight_input, "58.44");
        click(mass, R.id.calbutton);
        // Worked example: 10 mM is 0.010 mol/L, times 0.5 L, times 58.44 g/mol, gives 0.2922 g,
        // shown to four decimals.
        assertEquals("To get a mass of 0.2922 g from a compound with Molecular Weight of 58.44 g/mol you need a "
                + "concentration value of 10.0 mM and a volume of 500.0 ml", text(mass, R.id.calresult));

        choose(mass, R.id.concentration_units, 1);
        choose(mass, R.id.volume_unit, 1);
        type(mass, R.id.concentration_input, "0.5");
        type(mass, R.id.volume_input, "2");
        type(mass, R.id.weight_input, "40");
        click(mass, R.id.calbutton);
        // 40.0000 equals 0.5 × 2 × 40, so with position 1 in both spinners the product needs no
        // unit scaling.
        assertTrue(text(mass, R.id.calresult).startsWith("To get a mass of 40.0000 g "));

        type(mass, R.id.concentration_input, "ten");
        type(mass, R.id.volume_input, "500");
        type(mass, R.id.weight_input, "58.44");
        click(mass, R.id.calbutton);
        assertEquals("Please enter a numeric value", ShadowToast.getTextOfLatestToast());
        // A non-numeric field produces a toast and leaves the typed text in place.
        assertEquals("ten", text(mass, R.id.concentration_input));
    }

    @Test
    public void stockSolutionComparesConcentrationsInTheSameUnit() {
        StockSolutionActivity stock = openTool(2, StockSolutionActivity.class);
        choose(stock, R.id.concunit, 1);
        type(stock, R.id.stockconcbox, "1");
        type(stock, R.id.finalconcbox, "100");
        type(stock, R.id.volumes, "500");
        click(stock, R.id.calbutton);
        // 100 mM × 500 ml / 1 M is 0.1 × 0.5 / 1, which gives the 0.0500 L in the result.
        assertTrue(text(stock, R.id.calresult).startsWith("To get 0.0500 L of a stock solution, you will need 1.0 M stock "
                + "solution, 100.0 mM of final solution and 500.0 ml"));

        choose(stock, R.id.concunit, 0);
        choose(stock, R.id.finalunit, 1);
        type(stock, R.id.stockconcbox, "100");
        type(stock, R.id.finalconcbox, "1");
        type(stock, R.id.volumes, "500");
        click(stock, R.id.calbutton);
        // The raw numbers 100 > 1 would pass, yet the toast appears after the unit change, so the
        // values are converted to a common unit before the comparison.
        assertEquals("Stock concentration must be greater than final concentration", ShadowToast.getTextOfLatestToast());
        // The rejected input stays in its field.
        assertEquals("100", text(stock, R.id.stockconcbox));
    }

    @Test
    public void stockSolutionAsksForEachEmptyOrNonNumericField() {
        StockSolutionActivity stock = openTool(2, StockSolutionActivity.class);
        click(stock, R.id.calbutton);
        assertEquals("Please enter a concentration value", ShadowToast.getTextOfLatestToast());
        type(stock, R.id.stockconcbox, "1");
        click(stock, R.id.calbutton);
        // With both final concentration and volume empty, the volume message is the one shown.
        assertEquals("Please enter a volume value", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(stock, R.id.calresult));

        // A lone "." counts as missing, gives the concentration message and leaves the result
        // blank.
        type(stock, R.id.stockconcbox, ".");
        type(stock, R.id.volumes, "500");
        type(stock, R.id.finalconcbox, "1");
        click(stock, R.id.calbutton);
        assertEquals("Please enter a concentration value", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(stock, R.id.calresult));
    }
}
