package garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters;

/**
 * A row of the dictionary table: its id, the word and its meaning.
 */
public class DictionaryEntry {
    private final int id;
    private final String word;
    private final String meaning;

    public DictionaryEntry(int id, String word, String meaning) {
        this.id = id;
        this.word = word;
        this.meaning = meaning;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
