/*
 * Shows organic solvents as a three-column, vertically scrolling staggered grid, where each cell
 * is a name with its own drawable. createSolvents builds the item list in display order, and
 * onCreateView binds it through a SolventAdapter to the RecyclerView. Every time the view is
 * created, a banner ad request is also sent to the layout's AdView. Unlike the functional group
 * list, this grid sets no click handling.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.SolventAdapter;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.SolventItem;

public class OrganicSolventsFragment extends Fragment {

    /**
     * Created anew in each onCreateView call, together with the adapter and item list.
     */
    private StaggeredGridLayoutManager layoutManager;
    private AdView adView;

    /**
     * Builds 45 items: 41 named solvents, each paired with drawables sol1 to sol41 in the same
     * order, followed by four entries with empty names and the blank drawable. Nothing but their
     * shared line links a name to its drawable, so an insertion must keep each pair together.
     */
    private List<SolventItem> createSolvents() {

        List<SolventItem> items = new ArrayList<>();

        items.add(new SolventItem("Acetic acid", R.drawable.sol1));
        items.add(new SolventItem("Acetone", R.drawable.sol2));
        items.add(new SolventItem("Acetonitrile", R.drawable.sol3));
        items.add(new SolventItem("Benzene", R.drawable.sol4));
        items.add(new SolventItem("1-butanol", R.drawable.sol5));
        items.add(new SolventItem("2-butanol", R.drawable.sol6));
        items.add(new SolventItem("2-butanone", R.drawable.sol7));
        items.add(new SolventItem("t-butyl alcohol", R.drawable.sol8));
        items.add(new SolventItem("Carbon tetrachloride", R.drawable.sol9));
        items.add(new SolventItem("Chlorobenzene", R.drawable.sol10));
        items.add(new SolventItem("Chloroform", R.drawable.sol11));
        items.add(new SolventItem("Cyclohexane", R.drawable.sol12));
        items.add(new SolventItem("1,2-dichloroethane", R.drawable.sol13));
        items.add(new SolventItem("Diethylene glycol", R.drawable.sol14));
        items.add(new SolventItem("Diethyl ether", R.drawable.sol15));
        items.add(new SolventItem("Diglyme", R.drawable.sol16));
        items.add(new SolventItem("1,2-dimethoxy-ethane", R.drawable.sol17));
        items.add(new SolventItem("Dimethyl-formamide", R.drawable.sol18));
        items.add(new SolventItem("Dimethyl sulfoxide", R.drawable.sol19));
        items.add(new SolventItem("1,4-dioxane", R.drawable.sol20));
        items.add(new SolventItem("Ethanol", R.drawable.sol21));
        items.add(new SolventItem("Ethyl acetate", R.drawable.sol22));
        items.add(new SolventItem("Ethylene glycol", R.drawable.sol23));
        items.add(new SolventItem("Glycerin", R.drawable.sol24));
        items.add(new SolventItem("Heptane", R.drawable.sol25));
        items.add(new SolventItem("Methanol", R.drawable.sol26));
        items.add(new SolventItem("Methyl t-butyl ether", R.drawable.sol27));
        items.add(new SolventItem("Methylene chloride", R.drawable.sol28));
        items.add(new SolventItem("N-methyl-2-pyrrolidinone", R.drawable.sol29));
        items.add(new SolventItem("Nitromethane", R.drawable.sol30));
        items.add(new SolventItem("Pentane", R.drawable.sol31));
        items.add(new SolventItem("1-propanol", R.drawable.sol32));
        items.add(new SolventItem("2-propanol", R.drawable.sol33));
        items.add(new SolventItem("Pyridine", R.drawable.sol34));
        items.add(new SolventItem("Tetrahydrofuran", R.drawable.sol35));
        items.add(new SolventItem("Toluene", R.drawable.sol36));
        items.add(new SolventItem("Triethyl amine", R.drawable.sol37));
        items.add(new SolventItem("Water", R.drawable.sol38));
        items.add(new SolventItem("O-xylene", R.drawable.sol39));
        items.add(new SolventItem("M-xylene", R.drawable.sol40));
        items.add(new SolventItem("P-xylene", R.drawable.sol41));
        // If all cells share one height, the 41 named cells fill 13 rows of three and two cells of
        // row 14. The four blanks then take the last cell of row 14 and all of row 15, for 45
        // cells in 15 rows.
        items.add(new SolventItem("", R.drawable.blank));
        items.add(new SolventItem("", R.drawable.blank));
        items.add(new SolventItem("", R.drawable.blank));
        items.add(new SolventItem("", R.drawable.blank));
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_organic_solvents, container, false);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip re-measuring itself on such changes.
        recyclerView.setHasFixedSize(true);

        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Span count 3 gives three columns. A staggered grid places each item in the column with
        // the least content so far, so rows need not line up when cells differ in height.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        List<SolventItem> solvents = createSolvents();

        // The adapter receives the application context and the list just built by createSolvents.
        SolventAdapter adapter = new SolventAdapter(this.getActivity().getApplicationContext(), solvents);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
