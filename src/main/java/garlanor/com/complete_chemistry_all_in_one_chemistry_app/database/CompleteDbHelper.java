/*
 * Names the asset-backed SQLite database "complete" at version 3; SQLiteAssetHelper supplies it
 * from the app's packaged assets.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class CompleteDbHelper extends SQLiteAssetHelper {

    private static final String DB_NAME = "complete";

    public CompleteDbHelper(Context context) {
        super(context, DB_NAME, null, 3);
    }
}
