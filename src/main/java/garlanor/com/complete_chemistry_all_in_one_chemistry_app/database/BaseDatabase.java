/*
 * Opens the bundled database through a CompleteDbHelper when constructed and keeps the readable
 * handle; the helper is static, so each new instance replaces it.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class BaseDatabase {
    private static CompleteDbHelper dbHelper;
    private SQLiteDatabase database;

    public BaseDatabase(Context context) {
        dbHelper = new CompleteDbHelper(context);
        database = dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }
}
