/*
 * Implements the own-dish presenter by caching a product list between database reads and
 * forwarding it to an attached view. initDatabase must run before any method that touches the
 * database, because the handler is lateinit. The show methods send the cached list, which only
 * loadOwnDishProducts or removeProducts fill. Each database call is wrapped in its own open and
 * close.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish

import android.content.Context
import javax.inject.Inject
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler
import pl.zenteno.android.tabelakalorii.helpers.Constants
import pl.zenteno.android.tabelakalorii.model.OwnDishProduct

class OwnDishPresenter
@Inject
constructor() : OwnDishContract.Presenter {

    // The view is null after detachView, and every call to it uses ?., so results are dropped
    // while no view is attached.
    private var view: OwnDishContract.View? = null
    private lateinit var database: DatabaseHandler
    // Reading this before loadOwnDishProducts or removeProducts has run throws
    // UninitializedPropertyAccessException.
    private lateinit var products: List<OwnDishProduct>
    private lateinit var portions: Array<Array<String>>

    override fun initDatabase(context: Context) {
        database = DatabaseHandler(context)
    }

    override fun showCurrentProducts() {
        database.open()
        view?.displayProducts(products)
        database.close()
    }

    override fun attachView(view: OwnDishContract.View) {
        this.view = view
    }

    override fun removeProducts(ids: String) {
        database.open()
        // The value returned by the delete replaces the cache, but the view is not notified until
        // a show method is called.
        products = database.deleteOwnDishProducts(ids)
        database.close()
    }

    override fun detachView() {
        view = null
    }

    override fun saveProducts(products: List<OwnDishProduct>) {
        database.open()
        // Each product is inserted as its own row. The cached list is not updated here.
        for (product in products) {
            database.insertOwnDish(product.productId, product.amount, product.portionIndex)
        }
        database.close()
    }

    override fun updateProduct(ownDishProduct: OwnDishProduct, newValue: String, index: Int) {
        database.open()
        database.updateOwnDish(ownDishProduct, newValue, index)
        database.close()
    }

    override fun showCachedProducts() {
        view?.showCachedProducts(products)
    }

    override fun loadPortions(ownDishProduct: OwnDishProduct) {
        // The portion table is looked up by the product's subcategoryId.
        portions = Constants.PORTIONS[ownDishProduct.subcategoryId]
        view?.showPortions(ownDishProduct, portions)
    }

    override fun showAddedProducts() {
        view?.showAddedProducts(products)
    }

    override fun loadOwnDishProducts() {
        database.open()
        products = database.ownDishProducts
        // The view gets the list while the database is still open. It is closed only after that
        // callback returns.
        view?.showOwnDishProducts(products)
        database.close()
    }

    override fun showRemovedProducts() {
        view?.showRemovedProducts(products)
    }

}
