/*
 * Defines the contract between the own-dish screen and its presenter. The presenter is attached to
 * a View through BasePresenter. It reads and writes own-dish products in the database and hands
 * the resulting lists to the View's callbacks, one callback for each kind of display.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish

import android.content.Context
import pl.zenteno.android.tabelakalorii.base.BasePresenter
import pl.zenteno.android.tabelakalorii.model.OwnDishProduct

interface OwnDishContract {

    interface Presenter : BasePresenter<View> {
        fun initDatabase(context: Context)
        fun showCurrentProducts()
        fun loadOwnDishProducts()
        fun loadPortions(ownDishProduct: OwnDishProduct)
        /**
         * The ids are passed as a single string rather than a list.
         */
        fun removeProducts(ids: String)
        fun saveProducts(products: List<OwnDishProduct>)
        fun updateProduct(ownDishProduct: OwnDishProduct, newValue: String, index: Int)
        fun showCachedProducts()
        fun showAddedProducts()
        fun showRemovedProducts()

    }

    interface View {
        fun showOwnDishProducts(products: List<OwnDishProduct>)
        fun displayProducts(products: List<OwnDishProduct>)
        fun showCachedProducts(products: List<OwnDishProduct>)
        fun showAddedProducts(products: List<OwnDishProduct>)
        /**
         * The portions are a table of strings chosen for the product, as string arrays nested in
         * an array.
         */
        fun showPortions(product: OwnDishProduct, portions: Array<Array<String>>)
        fun showRemovedProducts(products: List<OwnDishProduct>)
    }

}
