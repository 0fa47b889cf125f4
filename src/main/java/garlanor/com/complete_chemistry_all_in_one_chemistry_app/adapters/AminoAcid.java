/*
 * Holds six text properties of one amino acid, set once in the constructor and read through
 * getters. Nothing is checked or parsed, so the weight stays text exactly as given.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * An amino acid's physical properties; the formula, melting point and solubility hold HTML.
 */
public class AminoAcid {
    private final String iupac;
    private final String symbol;
    private final String molecularWeight;
    private final String molecularFormula;
    private final String meltingPoint;
    private final String solubility;

    /**
     * All six arguments are Strings, so swapping two still compiles. Callers must keep this order.
     */
    public AminoAcid(String iupac, String symbol, String molecularWeight, String molecularFormula,
                     String meltingPoint, String solubility) {
        this.iupac = iupac;
        this.symbol = symbol;
        this.molecularWeight = molecularWeight;
        this.molecularFormula = molecularFormula;
        this.meltingPoint = meltingPoint;
        this.solubility = solubility;
    }

    public String getIupac() {
        return iupac;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getMolecularWeight() {
        return molecularWeight;
    }

    public String getMolecularFormula() {
        return molecularFormula;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getSolubility() {
        return solubility;
    }
}
