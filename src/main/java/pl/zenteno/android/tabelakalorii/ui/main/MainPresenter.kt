/*
 * Runs product searches and the own-dish count for the main screen through DatabaseHandler and
 * hands each result to the attached view, opening and closing the handler around every query.
 * initDatabase must be called before any query method because database is lateinit.
 * searchProductItems also keeps its result in productList and turns it into list items, with
 * banner entries inserted among the products. Recent searches come from Utils and are passed on
 * only when present.
 */
package pl.zenteno.android.tabelakalorii.ui.main

import android.content.Context
import javax.inject.Inject
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler
import pl.zenteno.android.tabelakalorii.helpers.Utils
import pl.zenteno.android.tabelakalorii.model.Product
import pl.zenteno.android.tabelakalorii.model.ProductListItem

class MainPresenter @Inject constructor(): MainContract.Presenter {

    private var view: MainContract.View? = null
    lateinit var database: DatabaseHandler

    /**
     * Holds the latest searchProductItems result; it stays unset, and throws when read, until that
     * method has run once.
     */
    lateinit var productList: List<Product>

    override fun attachView(attachedView: MainContract.View) {
        view = attachedView
    }


    override fun searchProducts(findTo: String) {
        database.open()
        val products: List<Product> = database.searchProducts(findTo)

        view?.showProducts(products, findTo)
        database.close()
    }

    override fun searchProductItems(findTo: String) {
        database.open()
        productList = database.searchProducts(findTo)


       view?.showProductItems(buildListItems(productList))
        database.close()
    }

    /**
     * Wraps each product in an item built with 0, then adds items built with 1 alone as banners.
     * An empty input gives an empty list.
     */
    private fun buildListItems(products: List<Product>): List<ProductListItem>{

        val productListItems = mutableListOf<ProductListItem>()

        if (products.isNotEmpty()){

            // Adds ProductListItems
            for (p in products) {
                productListItems.add(ProductListItem(0, p))
            }

                //Adds Banner or Banners
                if (productListItems.size > 4){
                    val maxIndex = productListItems.size - 1

                    // Extra banners after the first: 25 products give maxIndex 24 and nBanners 2.
                    val nBanners =  (maxIndex/10)


                    // With more than four products the first banner goes at index 4, before the
                    // fifth product. Example: 5 products give p0 to p3, banner, p4.
                    productListItems.add(4, ProductListItem(1))

                    if (nBanners >= 1) {
                        for (i in 1..nBanners) {
                            // The check uses the list as it grows with each insert. Example with
                            // 25 products: size is 26 after the first banner, so indices 14 and 24
                            // pass and banners end at 4, 14 and 24.
                            if ((i*10+4) < productListItems.size)
                            productListItems.add(i*10+4, ProductListItem(1))
                        }
                    }
            } else {
                    // With one to four products the single banner goes last. Example: 3 products
                    // put it at index 3.
                    productListItems.add(productListItems.size, ProductListItem(1))
                }
        }
        return productListItems
    }

    override fun loadProductCount() {
        database.open()
        val count: Int = database.countOwnDish()
        view?.showProductCount(count)
        database.close()
    }

    override fun loadLastSearch(context: Context) {
        // When getRecentSearches returns null the view is not called at all.
        if (Utils.getRecentSearches(context) != null){
            val lastSearch = Utils.getRecentSearches(context)
            view?.showLastSearch(lastSearch)
        }
    }

    override fun initDatabase(context: Context) {
        database = DatabaseHandler(context)
    }

    override fun detachView() {
        view = null
    }


}
