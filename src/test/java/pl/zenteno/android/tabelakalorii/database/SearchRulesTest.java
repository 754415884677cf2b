package pl.zenteno.android.tabelakalorii.database;

import static org.junit.Assert.assertEquals;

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
        assertEquals(List.of("Ryż biały", "Ryż brązowy", "Mąka ryżowa", "Wafle ryżowe"), search("name", 3, "ryz"));
        assertEquals(List.of("Plátano"), search("name_es", 8, "plátano"));
    }

    @Test
    public void namesStartingWithTheQueryComeFirstAndWordsMatchInAnyOrder() {
        assertEquals(List.of("Rice cakes", "Rice flour", "Brown rice", "White rice"), search("name_en", 9, "rice"));
        assertEquals(List.of("Brown rice"), search("name_en", 9, "rice brown"));
    }
}
