/*
 * Adapts a list of FunctionalGroupItem to a ListView. getCount and getItem read the list directly.
 * getView reuses a recycled row when one is given, inflating list_item only otherwise, then fills
 * that row's icon and name for the position.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.R;

/**
 * ListView adapter that shows each FunctionalGroupItem as its icon and name.
 */
public class TutorialAdapter extends BaseAdapter {
    private final Context context;
    private final List<FunctionalGroupItem> items;

    public TutorialAdapter(Context context, List<FunctionalGroupItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FunctionalGroupItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView passes a previously returned row for reuse, so the layout is inflated only for
        // the first rows created.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // Views are found again on every call because the row caches no holder.
        FunctionalGroupItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.item_icon)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.item_name)).setText(item.getName());
        return convertView;
    }
}
