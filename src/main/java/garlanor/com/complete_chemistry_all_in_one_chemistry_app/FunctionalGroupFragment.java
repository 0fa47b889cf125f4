/*
 * Lists organic functional groups by name, all with the same icon. A tap starts
 * FunctionalGroupActivity with the tapped row's index as the "FG" extra. createFunctionalGroups
 * builds the rows in a fixed order that TutorialAdapter renders, so a row's list position is the
 * only key the next screen receives. Each time the view is created, it also sends a banner ad
 * request to the layout's AdView.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TutorialAdapter;

public class FunctionalGroupFragment extends Fragment {

    private AdView adView;

    /**
     * Returns 22 items: 21 named groups in display order, then one entry with empty text and the
     * blank drawable. Adding, removing or reordering an entry shifts the "FG" index of every entry
     * after it.
     */
    private List createFunctionalGroups() {
        List groups = new ArrayList<>();
        groups.add(new FunctionalGroupItem("Alkane", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Alkene", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Alkyne", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Primary alcohol", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Secondary alcohol", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Tertiary alcohol", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Benzene", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Sulfide", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Alkyl Halide", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Ketone", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Ether", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Aldehyde", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Carboxylic Acid", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Primary amine", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Secondary amine", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Tertiary amine", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Ester", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Amide", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Nitrile", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Imine", R.drawable.navigationicon));
        groups.add(new FunctionalGroupItem("Amino acid", R.drawable.navigationicon));
        // This trailing entry is still a list row, so tapping it sends position 21.
        groups.add(new FunctionalGroupItem("", R.drawable.blank));
        return groups;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_functional_group, container, false);
        ListView groupList = (ListView) rootView.findViewById(R.id.functional_group);

        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // A new list and adapter are built each time the view is created; the adapter receives the
        // application context rather than the activity.
        groupList.setAdapter(new TutorialAdapter(this.getActivity().getApplicationContext(), createFunctionalGroups()));
        groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent only needs a context to name the target class; startActivity is
                // called on the fragment, so the launch goes through its host activity.
                Intent intent = new Intent(FunctionalGroupFragment.this.getActivity().getApplicationContext(), FunctionalGroupActivity.class);
                // Position is the zero-based row index, for example 0 for Alkane and 20 for Amino
                // acid.
                intent.putExtra("FG", position);
                startActivity(intent);
            }
        });
        return rootView;
    }
}
