/*
 * Minimal product record with id, display name and kcal, whose constructor upper-cases the name's
 * first letter, e.g. "rice" becomes "Rice".
 */
package pl.zenteno.android.tabelakalorii.model;

public class Product {
    public int kcal;
    public String name;
    public int id;

    public Product(int id, String name, int kcal) {
        this.kcal = kcal;
        // A null or empty name throws here, because charAt(0) needs at least one character.
        this.name = Character.toString(name.charAt(0)).toUpperCase()+name.substring(1);
        this.id = id;
    }

    /**
     *
     * @return
     *     The kcal
     */
    public int getKcal() {
        return kcal;
    }


    /**
     *
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }
    /**
     *
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }




}
