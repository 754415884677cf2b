/*
 * Creates the product table with eight columns; DatabaseHandler's cursor index reads depend on
 * their order, with id through protein at 0 to 7.
 */
package pl.zenteno.android.tabelakalorii.database;

import android.database.sqlite.SQLiteDatabase;

import pl.zenteno.android.tabelakalorii.helpers.Utils;

public final class ProductHelper {
    public static void createTable(SQLiteDatabase database){
        // Column order matters: readProductFull reads kcal at 4 and the nutrients at 5 to 7, and
        // the owndish join shifts these by four.
        final String DATABASE_CREATE_TABLE = "CREATE TABLE product"
                + " ( " + "id INTEGER PRIMARY KEY NOT NULL, "
                + "category_id INTEGER NOT NULL, "
                + "subcategory_id INTEGER NOT NULL, "
                + "name  TEXT, "
                + "kcal  INTEGER, "
                + "carbohydrates  REAL, "
                + "fats REAL, "
                + "protein  REAL )";

        database.execSQL(DATABASE_CREATE_TABLE);
        Utils.logDebug("ProductHelper->","onCreate createTable: "+DATABASE_CREATE_TABLE);
    }

    /**
     * Only logs, so this schema is not altered on upgrade.
     */
    public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        Utils.logDebug("ProductHelper->","onUpgrade");
    }
}
