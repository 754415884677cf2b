/*
 * Full product record combining ids for product, category and subcategory with name, kcal and
 * macronutrients, filled once by the constructor and read through getters or the public fields.
 */
package pl.zenteno.android.tabelakalorii.model;

/**
 * Product with its macronutrients per 100 g and its subcategory, the kind of its servings.
 */
public class ProductFull {
    public int kcal;
    public String name;
    /**
     * These zero defaults are always overwritten, since the only constructor assigns all three.
     */
    public float protein = 0, fat = 0, carbs = 0;
    public int id, categoryId, subcategoryId;


    /**
     * Macronutrients are taken as carbs, fat, protein, so argument order matters when calling.
     */
    public ProductFull(int id, int categoryId, int subcategoryId, String name,
                       int kcal, float carbs,
                       float fat, float protein) {
        this.id = id;
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;
        // Capitalizes the first letter, e.g. "milk" becomes "Milk"; an empty or null name throws.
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

    public int getSubcategoryId() {
        return subcategoryId;
    }
}
