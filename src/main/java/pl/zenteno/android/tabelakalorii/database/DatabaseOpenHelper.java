/*
 * Builds and upgrades the app's SQLite schema and data. For a new database file SQLiteOpenHelper
 * calls onCreate, which creates the product and owndish tables and then runs the products and
 * products_update raw SQL resources. When the stored version is older it calls onUpgrade, which
 * runs both tables' upgrade hooks and then products_update again. executeSqlFile feeds a resource
 * to the database as one statement per line.
 */
package pl.zenteno.android.tabelakalorii.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.helpers.Utils;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Kept so onCreate and onUpgrade can pass it to executeSqlFile, which needs it to open raw
     * resources.
     */
    public Context context;
	
	public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
        this.context = context;
	}

    /**
     * Returns the number of lines read, failed statements included, so the count does not show how
     * many succeeded.
     */
    public int executeSqlFile(Context context, int resourceId, SQLiteDatabase db) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        int insertCount = 0;
        String insertStm = "";
        // Reads to the end of the resource; a line that fails is logged and skipped.
        while ((insertStm = reader.readLine()) != null) {
            try {
                db.execSQL(insertStm);
            }catch (IllegalArgumentException | SQLException e){
                Utils.logDebug("DatabaseOpenHelper->","insertFromFile exception e="+e.getMessage() +"; insertStm="+ insertStm);
            }
            insertCount++;
        }
        reader.close();

        return insertCount;
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
        ProductHelper.createTable(db);
        OwnDishHelper.createTable(db);

		// A read error is logged, not rethrown, so onCreate returns normally and the statements
		// that ran before it stay in the new database.
		try {
			executeSqlFile(context, R.raw.products, db);
            int i = executeSqlFile(context, R.raw.products_update, db);
            Utils.logDebug("DatabaseOpenHelper->","onCreate insert speakers: "+i);
        } catch (IOException e) {
            Utils.log("e","DatabaseOpenHelper->","onCreate speakers error: " + e.toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ProductHelper.upgradeTable(db, oldVersion, newVersion);
        // Both hooks only log, so an upgrade changes the data only through the products_update
        // statements run below.
        OwnDishHelper.upgradeTable(db, oldVersion, newVersion);

		try {
            int i = executeSqlFile(context, R.raw.products_update, db);
            Utils.logDebug("DatabaseOpenHelper->","onUpgrade product: "+i);
        } catch (IOException e) {
            Utils.log("e","DatabaseOpenHelper->","onUpgrade product error: " + e.toString());
		}
	}


}
