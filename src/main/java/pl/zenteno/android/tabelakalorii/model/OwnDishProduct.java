/*
 * Holds one product entry of a user-built dish: the product and subcategory ids, amount, portion
 * index, display name, kcal and macronutrients, plus a checked flag. All fields are public and can
 * also be read through getters.
 */
package pl.zenteno.android.tabelakalorii.model;

public class OwnDishProduct {
    public int id;
    public String name;
    public int productId;
    public int subcategoryId;
    public int amount;
    public float protein;
    public float fat;
    public float carbs;
    public int kcal;
    public int portionIndex;
    public boolean checked;

    /**
     * Macronutrients arrive as carbs, fat, protein, which is not the field order, so callers must
     * pass them in this order to avoid swapping values.
     */
    public OwnDishProduct(int id, int productId, int amount, int portionIndex, String name,int subcategoryId, int kcal,float carbs, float fat,float protein) {
        this.id = id;
        this.productId = productId;
        this.amount = amount;
        this.portionIndex=portionIndex;
        // Upper-cases only the first character, e.g. "oats" becomes "Oats"; name must be non-null
        // and non-empty or charAt(0) throws.
        this.name = Character.toString(name.charAt(0)).toUpperCase()+name.substring(1);
        this.subcategoryId =subcategoryId;
        this.kcal = kcal;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        // Every new entry starts unchecked until setChecked is called.
        checked = false;
    }

    public int getKcal() {
        return kcal;
    }

    public float getProtein() {
        return protein;
    }

    public int getPortionIndex() {
        return portionIndex;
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

    public int getProductId() {
        return productId;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }
    public float getCarbs() {
        return carbs;
    }
    public int getAmount() {
        return amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
