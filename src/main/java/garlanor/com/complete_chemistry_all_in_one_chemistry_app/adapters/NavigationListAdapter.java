package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

import android.content.Context;

import java.util.List;

/**
 * The navigation drawer's rows, shown like every other list of the app.
 */
public class NavigationListAdapter extends TutorialAdapter {

    public NavigationListAdapter(Context context, List<FunctionalGroupItem> items) {
        super(context, items);
    }
}
