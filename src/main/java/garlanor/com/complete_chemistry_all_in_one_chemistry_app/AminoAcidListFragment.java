/*
 * Lists twenty amino acid names as drawer rows through SectionListFragment, and a tap opens
 * AminoAcidActivity with the row's position as "mKey".
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;

/**
 * Drawer section 8: the 20 amino acids in AminoAcidFragment's order; a tap shows the one at that
 * position.
 */
public class AminoAcidListFragment extends SectionListFragment {

    /**
     * Order matters: a name's index is the key the amino acid screen receives, so inserting a name
     * shifts every later key.
     */
    private static final String[] AMINO_ACIDS = {"Alanine", "Arginine", "Asparagine", "Aspartic acid",
            "Cysteine", "Glutamine", "Glutamic acid", "Glycine", "Histidine", "Isoleucine", "Leucine",
            "Lysine", "Methionine", "Phenylalanine", "Proline", "Serine", "Threonine", "Tryptophan",
            "Tyrosine", "Valine"};

    @Override
    protected List<FunctionalGroupItem> createRows() {
        List<FunctionalGroupItem> rows = new ArrayList<>();
        for (String aminoAcid : AMINO_ACIDS) {
            rows.add(new FunctionalGroupItem(aminoAcid, R.drawable.navigationicon));
        }
        return rows;
    }

    @Override
    protected Intent createIntent(int position) {
        Intent intent = new Intent(getActivity(), AminoAcidActivity.class);
        // For example, tapping the first row sends 0 (Alanine) and tapping the last sends 19
        // (Valine).
        intent.putExtra("mKey", position);
        return intent;
    }
}
