/*
 * Runs DatabaseHandler's product search with the language column chosen through the handler's
 * static fields. search sets nameColumn and columnOffset, opens a handler, collects names in
 * result order and closes it. englishAgain puts name_en and offset 9 back after each test, because
 * static fields outlive a test.
 */
package pl.zenteno.android.tabelakalorii.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.zenteno.android.tabelakalorii.model.Product;

@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    private List<String> search(String nameColumn, int columnOffset, String query) {
        // Being static, these apply to any handler opened afterwards, so they are set before
        // open().
        DatabaseHandler.nameColumn = nameColumn;
        DatabaseHandler.columnOffset = columnOffset;
        DatabaseHandler database = new DatabaseHandler(RuntimeEnvironment.getApplication()).open();
        List<String> names = new ArrayList<>();
        for (Product product : database.searchProducts(query)) {
            names.add(product.getName());
        }
        database.close();
        return names;
    }

    @After
    public void englishAgain() {
        DatabaseHandler.nameColumn = "name_en";
        DatabaseHandler.searchColumn = "name_en";
        DatabaseHandler.columnOffset = 9;
    }

    @Test
    public void diacriticsAreFoldedInPolishAndSpanish() {
        assertEquals(List.of("Ryż biały", "Ryż brązowy", "Mąka ryżowa", "Wafle ryżowe"), search("name", 3, "ryż"));
        // A query without the diacritic finds the same four rows in the same order.
        assertEquals(List.of("Ryż biały", "Ryż brązowy", "Mąka ryżowa", "Wafle ryżowe"), search("name", 3, "ryz"));
        assertEquals(List.of("Plátano"), search("name_es", 8, "plátano"));
    }

    @Test
    public void namesStartingWithTheQueryComeFirstAndWordsMatchInAnyOrder() {
        // Names that start with the query come first, and names that only contain it follow. Each
        // group is in alphabetical order.
        assertEquals(List.of("Rice cakes", "Rice flour", "Brown rice", "White rice"), search("name_en", 9, "rice"));
        // Both words must match, in any order, and only one name has both.
        assertEquals(List.of("Brown rice"), search("name_en", 9, "rice brown"));
    }

    @Test
    public void shortWordsAndSignsInTheQueryFindTheirProducts() {
        ContentValues cola = new ContentValues();
        cola.put("id", 100);
        cola.put("category_id", 7);
        cola.put("subcategory_id", 0);
        cola.put("name_en", "Coca-cola (light)");
        DatabaseHandler database = new DatabaseHandler(RuntimeEnvironment.getApplication()).open();
        // Inserted through the handler's raw database field. The separate handler that search
        // opens still finds the row.
        database.database.insert("product", null, cola);
        assertEquals(List.of("Coca-cola (light)"), search("name_en", 9, "coca-cola (light)"));
        // two letters and a space, as typed
        assertEquals(List.of("Rice cakes", "Rice flour", "Brown rice", "Pizza margherita", "Strawberries", "White rice"), search("name_en", 9, "ri "));
        List<String> inCategory = new ArrayList<>();
        // Limited to category 3, this search returns its matches in a different order from
        // searchProducts.
        for (Product product : database.searchProductsInCategory("ri ", 3)) {
            inCategory.add(product.getName());
        }
        database.close();
        assertEquals(List.of("Rice flour", "Rice cakes", "White rice", "Brown rice"), inCategory);
    }
}
