/*
 * Reads tutorials, dictionary entries and element details from the database opened by
 * BaseDatabase, each method running its own raw query and closing its cursor before returning.
 * getTutorials and getArticle run the same unordered tutorial query, which is what lets a list
 * position from one be passed to the other. Results come back as plain lists, maps or HTML
 * strings.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.R;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.DictionaryEntry;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;

public class ChemistryDataStore extends BaseDatabase {

    public ChemistryDataStore(Context context) {
        super(context);
    }

    public List<FunctionalGroupItem> getTutorials() {
        Cursor cursor = this.getDatabase().rawQuery("Select * from tutorial", null);
        List<FunctionalGroupItem> names = new ArrayList<>();
        // moveToFirst is false on an empty table, so no rows yields an empty list rather than an
        // error.
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                // Every tutorial gets the same icon.
                names.add(new FunctionalGroupItem(name, R.drawable.tutsicon));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return names;
    }

    /**
     * The tutorial at this row position, in getTutorials order, as HTML: its name as a heading
     * above its text. A position with no row gives an empty string.
     */
    public String getArticle(int position) {
        Cursor cursor = this.getDatabase().rawQuery("Select * from tutorial", null);
        String article = "";
        if (cursor.moveToPosition(position)) {
            article = "<h3>" + cursor.getString(cursor.getColumnIndexOrThrow("name")) + "</h3>"
                    + cursor.getString(cursor.getColumnIndexOrThrow("content"));
        }
        cursor.close();
        return article;
    }

    public Map<String, DictionaryEntry> getDictionary() {
        String sql = "select * from dictionary";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        Map<String, DictionaryEntry> data = new HashMap<>();

        if (cursor.moveToFirst()) {
            // Entries are keyed by their row position
            int slno = 0;
            do {
                DictionaryEntry entry;
                // The id is read by column index 0, unlike word and meaning, so it depends on the
                // table's column order.
                int id = cursor.getInt(0);
                String word = cursor.getString(cursor.getColumnIndex("word"));
                String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                entry = new DictionaryEntry(id, word, meaning);
                // Keys run "0", "1", "2" in cursor order, so the third row is stored under "2"
                // whatever its id.
                data.put(String.valueOf(slno++), entry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return data;
    }

    public String getElementDetails(String symbol) {
        // Only the stored column is trimmed and uppercased, so callers must pass an uppercase,
        // unpadded symbol: "NA" matches a stored "Na " but "Na" does not.
        String query = "select * from elements where upper(trim(symbol)) = ? limit 1";
        // A null symbol becomes the text "null" here.
        Cursor c = this.getDatabase().rawQuery(query, new String[]{String.valueOf(symbol)});
        String details = "";
        // No matching row leaves details as the empty string.
        if (c.moveToFirst()) {
            details = "Atomic Number: " + c.getString(c.getColumnIndexOrThrow("number")) +
                    "<br /><br />Atomic Mass: " + c.getString(c.getColumnIndexOrThrow("mass")) +
                    "<br /><br />Name: " + c.getString(c.getColumnIndexOrThrow("name")) +
                    "<br /><br />Symbol: " + c.getString(c.getColumnIndexOrThrow("symbol")) +
                    "<br /><br />Boiling Point: " + c.getString(c.getColumnIndexOrThrow("boiling")) +
                    "<sup>o</sup>C <br /><br />Melting Point: " + c.getString(c.getColumnIndexOrThrow("melting")) +
                    "<sup>o</sup>C <br /><br />Group: " + c.getString(c.getColumnIndexOrThrow("groups"));
        }
        c.close();
        return details;
    }
}
