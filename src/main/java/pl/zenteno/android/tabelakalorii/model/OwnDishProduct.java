package pl.zenteno.android.tabelakalorii.model;

/**
 * One row of a user's own dish. All nutrition values are fixed at construction; only the checked
 * flag changes afterwards.
 */
public class OwnDishProduct {
    public int id;
    public String name;
    public int grams;
    public int mealType;
    public int kcal;
    public float protein;
    public float fat;
    public float carbs;
    public int categoryId;
    public int sortOrder;
    public boolean checked;

    public OwnDishProduct(int id, int grams, int kcal, int sortOrder, String name,int mealType, int categoryId,float protein, float fat,float carbs) {
        this.id = id;
        this.grams = grams;
        this.kcal = kcal;
        this.sortOrder=sortOrder;
        // Uppercases only the first character, e.g. "ryż" becomes "Ryż". The rest is kept as
        // given. An empty name throws StringIndexOutOfBounds and a null name throws
        // NullPointerException.
        this.name = Character.toString(name.charAt(0)).toUpperCase()+name.substring(1);
        this.mealType =mealType;
        this.categoryId = categoryId;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        // Every new row starts unchecked, whatever state an earlier row for the same dish had.
        checked = false;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public float getProtein() {
        return protein;
    }

    public int getSortOrder() {
        return sortOrder;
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

    public int getGrams() {
        return grams;
    }

    public int getMealType() {
        return mealType;
    }
    public float getCarbs() {
        return carbs;
    }
    public int getKcal() {
        return kcal;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
