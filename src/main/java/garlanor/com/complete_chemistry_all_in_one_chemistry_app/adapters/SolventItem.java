package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * A cell of the solvent grid: the solvent's name and its image.
 */
public class SolventItem {
    private final String name;
    private final int image;

    public SolventItem(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
