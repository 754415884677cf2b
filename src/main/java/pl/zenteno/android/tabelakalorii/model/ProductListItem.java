package pl.zenteno.android.tabelakalorii.model;

/**
 * Pairs a quantity with a product. The product stays null when the one-argument constructor is
 * used.
 */
public class ProductListItem {

    /**
     * Boxed, so it can be null and then fails when unboxed.
     */
    public Integer quantity;
    public Product product;

    public ProductListItem(Integer quantity) {
        this.quantity = quantity;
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
     *     The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    public ProductListItem(Integer quantity, Product product) {
        this.quantity = quantity;
        this.product = product;
    }

}
