/*
 * Binds a list of FormulaItem to RecyclerView rows. onCreateViewHolder inflates formula_item and
 * caches its three TextViews in a FormulaHolder. onBindViewHolder fills them from the item at that
 * position, rendering formula and description with Html.fromHtml. The list is stored as passed,
 * not copied, so a caller that changes it must notify the adapter.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.R;

/**
 * Shows each FormulaItem as its name, formula and description; the last two are HTML.
 */
public class FormulaAdapter extends RecyclerView.Adapter<FormulaAdapter.FormulaHolder> {
    private final Context context;
    private final List<FormulaItem> formulas;

    public FormulaAdapter(Context context, List<FormulaItem> formulas) {
        this.context = context;
        this.formulas = formulas;
    }

    @Override
    public FormulaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent is still
        // passed so the XML layout params apply.
        return new FormulaHolder(LayoutInflater.from(context).inflate(R.layout.formula_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FormulaHolder holder, int position) {
        FormulaItem item = formulas.get(position);
        holder.name.setText(item.getName());
        holder.formula.setText(Html.fromHtml(item.getFormula()));
        holder.description.setText(Html.fromHtml(item.getDescription()));
    }

    @Override
    public int getItemCount() {
        // The item count is the list's current size, read on each call.
        return formulas.size();
    }

    /**
     * Finds the three views once per row, so binding a recycled row needs no findViewById.
     */
    static class FormulaHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView formula;
        final TextView description;

        FormulaHolder(View view) {
            super(view);
            name = view.findViewById(R.id.formula_name);
            formula = view.findViewById(R.id.formula_text);
            description = view.findViewById(R.id.formula_description);
        }
    }
}
