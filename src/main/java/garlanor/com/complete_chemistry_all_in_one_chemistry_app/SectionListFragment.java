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

import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TutorialAdapter;

/**
 * A drawer section that lists its rows the way FunctionalGroupFragment does; a tap on a row
 * starts that row's screen.
 */
public abstract class SectionListFragment extends Fragment {

    private AdView adView;

    /**
     * The rows in display order; a row's position is what createIntent receives.
     */
    protected abstract List<FunctionalGroupItem> createRows();

    /**
     * The intent that starts the screen of the row at this position.
     */
    protected abstract Intent createIntent(int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ListView list = (ListView) rootView.findViewById(R.id.section_list);

        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        list.setAdapter(new TutorialAdapter(getActivity(), createRows()));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(createIntent(position));
            }
        });
        return rootView;
    }
}
