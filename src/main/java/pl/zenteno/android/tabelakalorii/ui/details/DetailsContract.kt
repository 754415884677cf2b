/*
 * Declares the view and presenter interfaces of the product details screen. The presenter extends
 * BasePresenter<View>. It loads a ProductFull by id, keeps a table of portion rows as string
 * arrays, and passes both to the view's show and render callbacks.
 */
package pl.zenteno.android.tabelakalorii.ui.details

import android.content.Context
import pl.zenteno.android.tabelakalorii.base.BasePresenter
import pl.zenteno.android.tabelakalorii.model.ProductFull

interface DetailsContract {
    interface View {
        fun renderDetails(product: ProductFull, portions: Array<Array<String>>)
        fun showProductDetails(product: ProductFull, portions: Array<Array<String>>)
        fun showWeight(weight: Float, product: ProductFull)
        fun showPortionSelection(position: Int, portions: Array<Array<String>>)
        fun showPortions(portions: Array<Array<String>>)
        fun showProduct(product: ProductFull)
    }

    interface Presenter : BasePresenter<View> {
        fun loadProduct(productId: Int)
        fun showDetails()
        fun onWeightChanged(weight: Float)
        fun onPortionSelected(position: Int)
        fun updatePortionWeight(weight: Float)
        fun showProduct()
        fun initDatabase(context: Context)
        /**
         * Stores the current product with an amount and a portion index through the database.
         */
        fun saveWeight(amount: Int, portionIndex: Int)
        fun setPortions(portions: Array<Array<String>>)
    }
}
