/*
 * Robolectric tests for the reading sections. Each test opens a drawer section, taps a row or
 * button, builds the activity that was started and inspects what it shows. Web pages are checked
 * through the HTML last passed to loadDataWithBaseURL, and RecyclerView rows through their bound
 * views.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static garlanor.com.complete_chemistry_all_in_one_chemistry_app.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The reading sections: tutorials, formulas, laws, functional groups and organic reactions.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /**
     * Returns null when the WebView never loaded data, which lets a test tell an empty page from a
     * loaded one.
     */
    private static String page(Activity screen, int webViewId) {
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) screen.findViewById(webViewId))
                .getLastLoadDataWithBaseURL();
        return loaded == null ? null : loaded.data;
    }

    private static ListView sectionList(Fragment section) {
        return section.getView().findViewById(R.id.section_list);
    }

    @Test
    public void organicTutorialsComeFromTheDatabaseAndOpenTheirArticle() {
        Fragment tutorials = openSection(0);
        clickRow(sectionList(tutorials), 0);
        OrganicTutorialActivity list = openStarted(tutorials.getActivity(), OrganicTutorialActivity.class);
        ListView rows = list.findViewById(R.id.list_tutorial);
        assertEquals(6, rows.getCount());
        // getView builds a fresh row, so the name can be read without laying the list out.
        assertEquals("Isomerism", ((TextView) rows.getAdapter().getView(3, null, rows).findViewById(R.id.item_name)).getText().toString());

        clickRow(rows, 3);
        ArticleActivity article = openStarted(list, ArticleActivity.class);
        assertTrue(page(article, R.id.article).startsWith("<h3>Isomerism</h3><p>Isomers have the same molecular formula"));
    }

    @Test
    public void inorganicTopicsOpenTheirOwnPage() {
        Fragment tutorials = openSection(0);
        clickRow(sectionList(tutorials), 1);
        InorganicTutorialActivity list = openStarted(tutorials.getActivity(), InorganicTutorialActivity.class);
        ListView rows = list.findViewById(R.id.list_organic);
        // The inorganic list has 21 rows, which makes 20 its last position.
        assertEquals(21, rows.getCount());

        clickRow(rows, 20);
        InorganicArticleActivity topic = openStarted(list, InorganicArticleActivity.class);
        // Position 20 arrives as 21, so the extra is one more than the row position.
        assertEquals(21, topic.getIntent().getIntExtra("INORGANIC", 0));
        assertTrue(page(topic, R.id.article).contains("<h3>Electron Configuration</h3>"));
    }

    @Test
    public void formulaRowsOpenTheirPageAndTheOrganicFormulaList() {
        Fragment formulas = openSection(1);
        clickRow(sectionList(formulas), 2);
        ChemistryFormulasActivity formulaPage = openStarted(formulas.getActivity(), ChemistryFormulasActivity.class);
        assertTrue(page(formulaPage, R.id.chemistry_formula).contains("<h3>Thermochemistry Formulas</h3>"));

        clickRow(sectionList(formulas), 3);
        OrganicFormulaActivity organic = openStarted(formulas.getActivity(), OrganicFormulaActivity.class);
        RecyclerView list = organic.findViewById(R.id.recycler_view);
        assertEquals(22, list.getAdapter().getItemCount());
        // item scrolls to position 6 first, because RecyclerView binds holders only for rows in
        // sight.
        TextView benzene = item(list, 6).findViewById(R.id.formula_description);
        assertTrue(benzene.getText().toString().contains("formula C6H6."));
        // Exactly two SubscriptSpans show that the description is styled text, not raw markup.
        assertEquals(2, ((Spanned) benzene.getText()).getSpans(0, benzene.length(), SubscriptSpan.class).length);
    }

    @Test
    public void lawsSectionShowsItsPage() {
        Fragment laws = openSection(2);
        // The laws fragment's root view is itself the WebView.
        String page = shadowOf((WebView) laws.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<h3>Chemistry Laws</h3>"));
    }

    @Test
    public void functionalGroupRowsOpenTheirPageAndTheFillerRowOpensEmpty() {
        Fragment groups = openSection(3);
        ListView rows = groups.getView().findViewById(R.id.functional_group);
        clickRow(rows, 9);
        FunctionalGroupActivity ketone = openStarted(groups.getActivity(), FunctionalGroupActivity.class);
        assertTrue(page(ketone, R.id.article).contains("<h3>Ketone</h3>"));

        clickRow(rows, 21);
        FunctionalGroupActivity filler = openStarted(groups.getActivity(), FunctionalGroupActivity.class);
        // Row 21 still starts the activity, but that activity loads no page at all.
        assertNull(page(filler, R.id.article));
    }

    @Test
    public void reactionsShowTheOverviewAndEachReactionType() {
        Fragment reactions = openSection(4);
        assertTrue(shadowOf((WebView) reactions.getView().findViewById(R.id.reactions))
                .getLastLoadDataWithBaseURL().data.contains("<h3>Organic Reactions</h3>"));

        // The reaction types are reached through a button on the overview, not through a list row.
        reactions.getView().findViewById(R.id.organic_button).performClick();
        OrganicReactionsActivity types = openStarted(reactions.getActivity(), OrganicReactionsActivity.class);
        clickRow((ListView) types.findViewById(R.id.list_reaction), 2);
        OrganicReactionActivity elimination = openStarted(types, OrganicReactionActivity.class);
        assertTrue(page(elimination, R.id.organic_reaction).contains("<h3>Elimination Reaction</h3>"));
    }
}
