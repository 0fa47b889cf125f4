package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * An organic compound class with its general formula and a description, both as HTML.
 */
public class FormulaItem {
    private final String name;
    private final String formula;
    private final String description;

    public FormulaItem(String name, String formula, String description) {
        this.name = name;
        this.formula = formula;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getFormula() {
        return formula;
    }

    public String getDescription() {
        return description;
    }
}
