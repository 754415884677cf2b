package pl.zenteno.android.tabelakalorii.model;

/**
 * Pairs a row type with a product. The product stays null when the one-argument constructor is
 * used.
 */
public class ProductListItem {

    /**
     * Boxed, so it can be null and then fails when unboxed.
     */
    public Integer type;
    public Product product;

    public ProductListItem(Integer type) {
        this.type = type;
    }

    /**
     *
     * @return
     *     The product
     */
    public Product getProduct() {
        return product;
    }

    /**
     *
     * @return
     *     The type
     */
    public Integer getType() {
        return type;
    }

    public ProductListItem(Integer type, Product product) {
        this.type = type;
        this.product = product;
    }

}
