/*
 * Binds a list of SolventItem cells to a RecyclerView using the solvent_item layout. Each bind
 * sets the image and name and attaches a click listener. On a click, the listener reads the
 * holder's current position and skips cells with an empty name. Otherwise it starts
 * SolventActivity with that position as the "SOLVENT" extra. The extra is therefore a grid index,
 * with padding cells counted, and SolventActivity has to resolve it against the same ordering.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.R;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.SolventActivity;

/**
 * Grid of solvents, each name under its image. A tap on a named cell opens SolventActivity with
 * the cell's position as "SOLVENT"; the blank padding cells open nothing.
 */
public class SolventAdapter extends RecyclerView.Adapter<SolventAdapter.SolventHolder> {
    private final Context context;
    private final List<SolventItem> solvents;

    public SolventAdapter(Context context, List<SolventItem> solvents) {
        this.context = context;
        this.solvents = solvents;
    }

    @Override
    public SolventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, since RecyclerView attaches the row
        // itself.
        return new SolventHolder(LayoutInflater.from(context).inflate(R.layout.solvent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final SolventHolder holder, int position) {
        SolventItem item = solvents.get(position);
        holder.image.setImageResource(item.getImage());
        holder.name.setText(item.getName());
        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // the holder may have moved since it was bound.
                int position = holder.getAdapterPosition();
                // Calls equals on the name, so every item needs a non-null name.
                if (solvents.get(position).getName().equals("")) {
                    return;
                }
                // The context is the application's, so the activity needs a task flag.
                Intent intent = new Intent(context, SolventActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // For example, a tap on the fourth cell sends 3, the same index used in solvents.
                intent.putExtra("SOLVENT", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return solvents.size();
    }

    /**
     * Looks both views up once per inflated cell, so rebinding a recycled holder does no
     * searching.
     */
    static class SolventHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        SolventHolder(View view) {
            super(view);
            image = view.findViewById(R.id.solvent_item_image);
            name = view.findViewById(R.id.solvent_item_name);
        }
    }
}
