package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * A list row: its name and the drawable shown beside it.
 */
public class FunctionalGroupItem {
    private final String name;
    private final int icon;

    public FunctionalGroupItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
