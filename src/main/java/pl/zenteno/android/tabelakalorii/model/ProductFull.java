package pl.zenteno.android.tabelakalorii.model;

/**
 * Product with macronutrients for a given gram amount.
 */
public class ProductFull {
    public int kcal;
    public String name;
    /**
     * These zero defaults are always overwritten by the only constructor.
     */
    public float protein = 0, fat = 0, carbs = 0;
    public int id, categoryId, grams;


    public ProductFull(int id, int categoryId, int grams, String name,
                       int kcal, float protein,
                       float fat, float carbs) {
        this.id = id;
        this.categoryId = categoryId;
        this.grams = grams;
        // The first letter is capitalised and the rest is unchanged, e.g. "mleko" becomes "Mleko".
        // An empty string fails at charAt(0).
        this.name = Character.toString(name.charAt(0)).toUpperCase()+name.substring(1);;
        this.kcal = kcal;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
    }

    public int getKcal() {
        return kcal;
    }

    public float getProtein() {
        return protein;
    }

    public float getFat() {
        return fat;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getCarbs() {
        return carbs;
    }

    public int getGrams() {
        return grams;
    }
}
