/*
 * Lists the dictionary in a two-line list with a banner ad. It loads the word map from
 * ChemistryDataStore and walks the keys from "0" upward, building a list of entries and the
 * adapter's row maps in the same order. A tap opens WebActivity with the tapped entry's word as
 * "SEARCH_WORD". Because entries and rows share indices, the click handler can map a position back
 * to its word.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.DictionaryEntry;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.database.ChemistryDataStore;

/**
 * Drawer section 7: every dictionary word with its meaning, in key order; a tap looks the word up
 * in WebActivity.
 */
public class DictionaryFragment extends Fragment {

    /**
     * Kept as a field, set when the view is created.
     */
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ListView list = (ListView) rootView.findViewById(R.id.section_list);

        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // getDictionary keys its entries "0", "1", ... in table order.
        Map<String, DictionaryEntry> dictionary = new ChemistryDataStore(getActivity()).getDictionary();
        final List<DictionaryEntry> entries = new ArrayList<>();
        List<Map<String, String>> rows = new ArrayList<>();
        // Keys are looked up by counting rather than by iterating the map, so rows come out in key
        // order. This needs the keys to run from 0 to size-1 with no gap, since a missing key
        // returns null and getWord would then throw.
        for (int i = 0; i < dictionary.size(); i++) {
            DictionaryEntry entry = dictionary.get(String.valueOf(i));
            entries.add(entry);
            // The keys "word" and "meaning" match the from-array below, which maps them onto text1
            // and text2 of the built-in two-line item.
            Map<String, String> row = new HashMap<>();
            row.put("word", entry.getWord());
            row.put("meaning", entry.getMeaning());
            rows.add(row);
        }
        list.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"word", "meaning"}, new int[]{android.R.id.text1, android.R.id.text2}));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The position indexes entries, which is in the same order as the adapter's rows.
                intent.putExtra("SEARCH_WORD", entries.get(position).getWord());
                startActivity(intent);
            }
        });
        return rootView;
    }
}
