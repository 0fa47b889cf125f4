/*
 * Holds one solvent's details as immutable values set once in the constructor and read back
 * through getters. Apart from the int image, every value is text. Numbers therefore arrive already
 * formatted and are shown as given.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * One solvent's details: list name, image, display title, then melting point, boiling point,
 * density, formula (HTML) and molecular weight as text.
 */
public class Solvent {
    private final String name;
    private final int image;
    private final String solventClass;
    private final String meltingPoint;
    private final String boilingPoint;
    private final String density;
    private final String formula;
    private final String weight;

    /**
     * The arguments follow the field order. Mixing up two of the seven strings would compile but
     * would show each value under the wrong heading.
     */
    public Solvent(String name, int image, String solventClass, String meltingPoint, String boilingPoint,
                   String density, String formula, String weight) {
        this.name = name;
        this.image = image;
        this.solventClass = solventClass;
        this.meltingPoint = meltingPoint;
        this.boilingPoint = boilingPoint;
        this.density = density;
        this.formula = formula;
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getSolventClass() {
        return solventClass;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getBoilingPoint() {
        return boilingPoint;
    }

    public String getDensity() {
        return density;
    }

    public String getFormula() {
        return formula;
    }

    public String getWeight() {
        return weight;
    }
}
