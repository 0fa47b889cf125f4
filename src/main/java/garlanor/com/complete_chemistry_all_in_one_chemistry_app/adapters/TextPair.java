package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * Two texts that belong together, such as a teaser and its answer.
 */
public class TextPair {
    private final String first;
    private final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
