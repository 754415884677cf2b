/*
 * Wraps the app's SQLite database for reading products and keeping the user's own-dish list.
 * open() must run first to get the database through DatabaseOpenHelper; after that each query
 * method builds SQL, walks a Cursor and turns rows into model objects through the read* methods.
 * The static nameColumn picks which product name column is shown and sorted on, and both search
 * methods derive the static searchColumn from it before filtering. Own-dish rows live in owndish
 * and are read joined to product, so their column positions depend on both tables' layouts.
 * Searches normalize the input, match its words with LIKE, then move names sharing the input's
 * opening letters to the front.
 */
package pl.zenteno.android.tabelakalorii.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.OwnDishProduct;
import pl.zenteno.android.tabelakalorii.model.Product;
import pl.zenteno.android.tabelakalorii.model.ProductFull;

public class DatabaseHandler {

    public Context context;
    /**
     * Null until open() runs; every query method dereferences it, so open() has to come first.
     */
    public SQLiteDatabase database;
    /**
     * Created anew on each open(); close() closes it, which also closes the database it handed
     * out.
     */
    public DatabaseOpenHelper openHelper;

    /**
     * Static, so one value is shared by all instances. The product queries project it as column 1,
     * so readProduct's name comes from it, and it is the ORDER BY of searchProducts and
     * getProductsByCategory. The searches treat "name" and "name_es" specially; any other value is
     * searched directly.
     */
    public static String nameColumn = "name_en";
    /**
     * Rewritten from nameColumn at the start of each search, so this starting value only matters
     * to code that reads it before any search has run.
     */
    public static String searchColumn = "name_en";
    /**
     * Index of the localized name in a full product row as readProductFull reads it. In the
     * owndish join the four owndish columns come first, so the same column sits at columnOffset +
     * 4, that is 13.
     */
    public static int columnOffset = 9;// przesuniecie o 9 kolumn

    public DatabaseHandler(Context context) {
        this.context = context;
    }

    public DatabaseHandler open() {
        // Version 4 makes SQLiteOpenHelper call onCreate for a new file and onUpgrade when the
        // stored version is lower; this happens inside the getWritableDatabase call below, not
        // here.
        openHelper = new DatabaseOpenHelper(context, "tabelakalorii", null, 4);
        try {
            database = openHelper.getWritableDatabase();
        }catch (SQLException e){
            Utils.log("e","DatabaseHandler->","DatabaseHandler error: " + e.toString());
            // SQLiteException extends this SQLException, so an open failure lands here and the
            // handle falls back to read-only; the query methods keep working, but the insert,
            // update and delete statements cannot write through it.
            database = openHelper.getReadableDatabase();
        }
        // Returning this lets a caller write new DatabaseHandler(context).open() as one
        // expression.
        return this;
    }
    public void close(){
        // The database field still points at the closed object afterwards, so another open() is
        // needed before further queries.
        openHelper.close();
    }

    /**
     * Returns every owndish row joined to its product, in owndish id order. An owndish row whose
     * product_id matches no product is left out by the INNER JOIN, and an empty table gives an
     * empty list.
     */
    public List<OwnDishProduct> getOwnDishProducts() {

        List<OwnDishProduct> ownDishProductList = new ArrayList<OwnDishProduct>();
        // SELECT * lists o's columns before p's. With the tables as created, owndish id,
        // product_id, value and choose_subcategory_id sit at 0 to 3, then product id 4,
        // category_id 5, subcategory_id 6, name 7, kcal 8, carbohydrates 9, fats 10 and protein
        // 11.
        String query_select = "SELECT * FROM owndish o INNER JOIN product p ON p.id = o.product_id ORDER BY o.id";

        Cursor cursor = database.rawQuery(query_select, null);

        while(cursor.moveToNext()){
            ownDishProductList.add(readOwnDishProduct(cursor));
        }
        cursor.close();
        return ownDishProductList;
    }

    /**
     * Maps the current row of the owndish-product join. It passes the four owndish columns, then
     * subcategory_id (6), a name, kcal (8) and the three nutrient floats (9 to 11) in that order;
     * only the name source differs between the two branches.
     */
    public final OwnDishProduct readOwnDishProduct(Cursor cursor){
        OwnDishProduct ownDishProduct;
        // A NULL or empty localized name selects the default name at index 7.
        if(TextUtils.isEmpty(cursor.getString(columnOffset+4))){
            // brak nazwy w jezyku - wczytaj domyslna nazwe
            ownDishProduct = new OwnDishProduct(cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getString(7),
                    cursor.getInt(6),
                    cursor.getInt(8),
                    cursor.getFloat(9),
                    cursor.getFloat(10),
                    cursor.getFloat(11));
        }else {
            // columnOffset + 4 is the localized name, shifted past the four owndish columns.
            ownDishProduct = new OwnDishProduct(cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getString(columnOffset + 4),
                    cursor.getInt(6),
                    cursor.getInt(8),
                    cursor.getFloat(9),
                    cursor.getFloat(10),
                    cursor.getFloat(11));
        }
        return ownDishProduct;
    }

    /**
     * count(*) always yields one row, so the loop reads it once; number stays 0 only if no row
     * comes back.
     */
    public int countOwnDish() {
        String count = "SELECT count(*) FROM owndish";
        Cursor mcursor = database.rawQuery(count, null);
        int number = 0;
        while(mcursor.moveToNext()){
            number = mcursor.getInt(0);
        }
        mcursor.close();
        return number;
    }
    /**
     * Adds one owndish row. id is left out, and because id is an INTEGER PRIMARY KEY (an alias for
     * the rowid), SQLite assigns it, normally one more than the largest id in use.
     */
    public void insertOwnDish(int product_id, int value, int choose_subcategory_id) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("product_id", product_id);
        contentValues.put("value", value);
        contentValues.put("choose_subcategory_id", choose_subcategory_id);
        database.insert("owndish", null, contentValues);
    }
    public void updateOwnDish(OwnDishProduct ownDishProduct, String weight, int choose_subcategory_id) {
        ContentValues contentValues = new ContentValues();
        // Stores getProductId() into product_id and the weight string into value; the row is matched
        // by its own id.
        contentValues.put("product_id", ownDishProduct.getProductId());
        // value is declared INTEGER, so SQLite's type affinity stores a numeric string such as
        // "150" as the integer 150, while a non-numeric string stays text.
        contentValues.put("value", weight);
        contentValues.put("choose_subcategory_id", choose_subcategory_id);

        // Only the row with this id is updated; if none exists, update() changes nothing and
        // returns 0, which is ignored here.
        String conditions = "id=" + ownDishProduct.getId();
        database.update("owndish", contentValues, conditions, null);
    }

    /**
     * ids is placed verbatim inside IN( ), so it has to be a comma-separated list of owndish ids.
     * For "3,7" the statement becomes DELETE FROM owndish WHERE id IN( 3,7 ); ids with no row are
     * ignored.
     */
    public List<OwnDishProduct> deleteOwnDishProducts(String ids) {
        String query_delete = "DELETE FROM owndish WHERE id IN( "+ids+" )";

        // moveToFirst wykonuje zapytanie DELETE
        Cursor cursor = database.rawQuery(query_delete, null);
        cursor.moveToFirst();
        cursor.close();
        // Rereads the join, so the caller gets the list as it stands after the delete.
        return getOwnDishProducts();
    }

    /**
     * Reads every column (null projection) of the product with this id and maps it with
     * readProductFull. id is the primary key, so at most one row comes back, and null is returned
     * when none does.
     */
    public ProductFull getProductFull(int id) {
        String conditions = "id = " + id;
        Cursor cursor = database.query("product", null, conditions, null, null, null, "id");

        ProductFull productFull = null;
        while(cursor.moveToNext()){
            productFull = readProductFull(cursor);
        }

        cursor.close();
        return productFull;
    }

    // internacjonalizacja
    public List<Product> searchProducts (String word) {
        // The input is trimmed, escaped for LIKE, stripped of Spanish and Polish diacritics, then
        // split on spaces. Two to seven words must each occur somewhere in the search column, in
        // any order. One word, an empty input or eight or more words fall to the default, which
        // looks for the whole processed string as one substring.
        List<Product> productList = new ArrayList<Product>();
        // searchColumn is static; it follows nameColumn at each search, any other locale
        // searching the names themselves.
        if(nameColumn.equals("name")){
            searchColumn = "name_search";
        }else if(nameColumn.equals("name_es")){
            searchColumn = "name_search_es";
        }else {
            searchColumn = nameColumn;
        }

        // readProduct relies on this order: id at 0, the display name at 1, kcal at 2.
        String[] projection = {"id", nameColumn, "kcal"};// kolumny do odczytania

        // Escaping runs before the diacritic replacement, and the replacement leaves the added
        // backslashes alone, so ESCAPE '\' in each LIKE clause still sees them.
        word = escapeQuery(word.trim());
        // usuwanie polskich i hiszpanskich znakow diakrytycznych
        word = word.replaceAll("á","a").replaceAll("é","e").replaceAll("í","i").replaceAll("ó","o").replaceAll("ú","u").replaceAll("ñ","n").replaceAll("ü","u")
                .replaceAll("ą","a").replaceAll("ę","e").replaceAll("ó","o").replaceAll("ń","n").replaceAll("ć","c").replaceAll("ż","z").replaceAll("ź","z").replaceAll("ł","l").replaceAll("ś","s");
        // Splitting on a single space leaves empty strings where spaces repeat; "red  apple" gives
        // "red", "" and "apple", and the loop keeps two of them.
        String[] words = word.split(" ");
        ArrayList<String> filteredWords = new ArrayList<String>();
        for(int i=0; i< words.length; i++){
            if(!words[i].isEmpty()){
                filteredWords.add(words[i]);
            }
        }

        Cursor cursor;
        // Each branch joins one LIKE per word with AND, so "white rice" also finds "rice, white";
        // rows are sorted by nameColumn.
        switch (filteredWords.size()){
            case 2 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\'", null, null, null, nameColumn);
                break;
            case 3 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\'", null, null, null,
                        nameColumn);
                break;
            case 4 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\'", null, null, null,
                        nameColumn);
                break;
            case 5 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(4).toLowerCase()+"%') ESCAPE '\\'", null, null, null,
                        nameColumn);
                break;
            case 6 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(4).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(5).toLowerCase()+"%') ESCAPE '\\'", null, null, null,
                        nameColumn);
                break;
            case 7 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(4).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(5).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(6).toLowerCase()+"%') ESCAPE '\\'", null, null, null,
                        nameColumn);
                break;
            // Reached for zero, one or more than seven words. With an empty input the pattern is
            // '%%', which every non-null name matches.
            default :
                // Domyślna wartość, gdy wzorzec nie pasuje
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+word.toLowerCase()+"%') ESCAPE '\\'", null, null, null,
                        nameColumn);
        }


        // Each name here is the nameColumn value, which keeps its diacritics and can differ from
        // the search column the WHERE clause tested.
        while (cursor.moveToNext()){
            productList.add(readProduct(cursor));
        }
        cursor.close();


        // produkty, ktorych nazwa zaczyna sie od wyszukiwanego slowa, trafiaja na poczatek listy
        List<Product> productListFound = new ArrayList<Product>();
        // The comparisons use the whole processed input, spaces included. A full match and a
        // three-letter match both also start with the first two characters, so a name moves
        // forward exactly when it starts with them. For "chleb", "Chleb razowy" and "Chipsy" move
        // ahead of "Bułka". An empty input moves every name, so the order stays the same.
        for (Product p: productList) {
            // Ranking prefix checks: a name starting with the word, or with its first 3 or 2
            // characters (all of a shorter word), comes first.
            if( word.length()>4 && p.getName().toLowerCase().startsWith(word.toLowerCase())){
                productListFound.add(p);
            }else if( word.length()==4 && p.getName().toLowerCase().startsWith(word.toLowerCase())){
                productListFound.add(p);
            }else if( p.getName().toLowerCase().startsWith(word.toLowerCase().substring(0,Math.min(3,word.length())))){
                productListFound.add(p);
            }else if( p.getName().toLowerCase().startsWith(word.toLowerCase().substring(0,Math.min(2,word.length())))){
                productListFound.add(p);
            }
        }
        // Both lists hold the same Product instances, so removeAll takes the moved ones out of the
        // remainder. Appending it puts front matches first, and each part keeps the query's name
        // order.
        productList.removeAll(productListFound);
        productListFound.addAll(productList);

        return productListFound;
    }

    public List<Product> searchProductsInCategory (String word, int category_id) {
        // Same pipeline as searchProducts, with a category_id test added to every branch. Results
        // are ordered by the fixed column name rather than nameColumn, so the SQL order follows
        // that column whatever the display column is.
        List<Product> productList = new ArrayList<Product>();
        if(nameColumn.equals("name")){
            searchColumn = "name_search";
        }else if(nameColumn.equals("name_es")){
            searchColumn = "name_search_es";
        }else {
            searchColumn = nameColumn;
        }
        //  kolumny do odczytania - projection
        String[] projection = {"id", nameColumn, "kcal"};

        word = escapeQuery(word.trim());
        // usuwanie polskich i hiszpanskich znakow diakrytycznych
        word = word.replaceAll("á","a").replaceAll("é","e").replaceAll("í","i").replaceAll("ó","o").replaceAll("ú","u").replaceAll("ñ","n").replaceAll("ü","u")
                .replaceAll("ą","a").replaceAll("ę","e").replaceAll("ó","o").replaceAll("ń","n").replaceAll("ć","c").replaceAll("ż","z").replaceAll("ź","z").replaceAll("ł","l").replaceAll("ś","s");
        String[] words = word.split(" ");
        ArrayList<String> filteredWords = new ArrayList<String>();
        for(int i=0; i< words.length; i++){
            if(!words[i].isEmpty()){
                filteredWords.add(words[i]);
            }
        }

        Cursor cursor;
        // Each LIKE and the category test are joined by AND alone, so every word and the category
        // must all match.
        switch (filteredWords.size()){
            case 2 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
                break;
            case 3 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
                break;
            case 4 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
                break;
            case 5 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(4).toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
                break;
            case 6 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(4).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(5).toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
                break;
            case 7 :
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+filteredWords.get(0).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(1).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(2).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(3).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(4).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(5).toLowerCase()+"%') ESCAPE '\\' AND "+
                        " LOWER("+searchColumn + ") like ('%"+filteredWords.get(6).toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
                break;
            default :
                // Domyślna wartość, gdy wzorzec nie pasuje
                cursor = database.query("product", projection, " LOWER("+ searchColumn + ") like ('%"+word.toLowerCase()+"%') ESCAPE '\\' AND category_id = "+category_id, null, null, null,
                        "name");
        }


        while (cursor.moveToNext()){
            productList.add(readProduct(cursor));
        }
        cursor.close();


        // Front-ranking works as in searchProducts: names that start with the first two characters
        // of the processed input come first.
        List<Product> productListFound = new ArrayList<Product>();
        for (Product p: productList) {
            if( word.length()>4 && p.getName().toLowerCase().startsWith(word.toLowerCase())){
                productListFound.add(p);
            }else if( word.length()==4 && p.getName().toLowerCase().startsWith(word.toLowerCase())){
                productListFound.add(p);
            }else if( p.getName().toLowerCase().startsWith(word.toLowerCase().substring(0,Math.min(3,word.length())))){
                productListFound.add(p);
            }else if( p.getName().toLowerCase().startsWith(word.toLowerCase().substring(0,Math.min(2,word.length())))){
                productListFound.add(p);
            }
        }
        productList.removeAll(productListFound);
        productListFound.addAll(productList);

        return productListFound;
    }

    /**
     * Lists a category's products sorted by nameColumn. A row whose name in that column is null or
     * empty is skipped, so a product with no name in the current column does not appear.
     */
    public List<Product> getProductsByCategory(int id_category) {
        List<Product> productListByCategory = new ArrayList<Product>();

        String[] projection = {"id",nameColumn,"kcal"};
        String conditions = "category_id=" + id_category;
        Cursor cursor = database.query("product", projection, conditions, null, null, null, nameColumn);

        while(cursor.moveToNext()){
            if(cursor.getString(1) != null && !cursor.getString(1).equals("")){
                productListByCategory.add(readProduct(cursor));
            }
        }
        cursor.close();
        return productListByCategory;
    }

    /**
     * Expects the three-column projection id, name, kcal used by the search and category queries;
     * getString(1) is whatever nameColumn held.
     */
    public final Product readProduct(Cursor cursor) {
        Product product = new Product(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
        return product;
    }

    /**
     * Expects a full product row as getProductFull reads it: id, category_id and subcategory_id at
     * 0 to 2, the name at columnOffset, kcal at 4, and carbohydrates, fats and protein at 5 to 7.
     * It does not fit the owndish join, whose product columns start at 4.
     */
    public final ProductFull readProductFull(Cursor cursor) {
        ProductFull product = new ProductFull(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                cursor.getString(columnOffset), cursor.getInt(4),
                cursor.getFloat(5),
                cursor.getFloat(6),
                cursor.getFloat(7));
       return product;
    }

    /**
     * Prefixes each listed character with a backslash, the escape character the LIKE clauses name,
     * so each matches itself. Backslash is escaped first so later insertions are not escaped again.
     */
    public String escapeQuery(String word){
        // For example "50%" becomes "50\%", which LIKE with ESCAPE '\' reads as a literal percent
        // sign. replace() changes every occurrence, so the contains() test only skips needless
        // work.
        String[] special = {"\\", "^", "$", "{", "}", "[", "]", "(", ")", ".", "*", "+", "?", "|", "<", ">", "-", "&", "%"};
        for (int i = 0; i < special.length; i++)
        {
            if (word.contains(special[i])){
                word = word.replace(special[i], "\\"+special[i]);
            }
        }

        // wrong query to sqlite - special character ( ' )
        if (word.contains("'")){
            // A single quote would close the SQL string literal the word sits in, so it becomes a
            // double quote and the statement stays well formed; "o'brien" is searched as o"brien.
            word = word.replace("'", "\"");
        }

        return word;

    }



}
