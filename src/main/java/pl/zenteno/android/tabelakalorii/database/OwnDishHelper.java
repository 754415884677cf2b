/*
 * Defines the owndish table, one row per entry of the user's own dish, holding a product id, an
 * integer value and a chosen subcategory id. Rows are keyed by an id that SQLite assigns when an
 * insert leaves it out.
 */
package pl.zenteno.android.tabelakalorii.database;

import android.database.sqlite.SQLiteDatabase;

import pl.zenteno.android.tabelakalorii.helpers.Utils;

public final class OwnDishHelper {


    public static void createTable(SQLiteDatabase database){
        final String DATABASE_CREATE_TABLE = "CREATE TABLE owndish"
                + " ( "
                + "id INTEGER PRIMARY KEY NOT NULL, "
                + "product_id INTEGER NOT NULL, "
                + "value INTEGER NOT NULL, "
                + "choose_subcategory_id  INTEGER NOT NULL )";


        database.execSQL(DATABASE_CREATE_TABLE);
        Utils.logDebug("OwnDishHelper->","onCreate createTable: "+DATABASE_CREATE_TABLE);

    }

    /**
     * Only logs, so existing owndish rows pass through an upgrade unchanged.
     */
    public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        Utils.logDebug("OwnDishHelper->","onUpgrade");
    }


}
