/*
 * Declares the view and presenter interfaces of the main search screen. The presenter runs product
 * searches, counts own dishes and reads recent searches. The view receives plain product lists,
 * list items, a count or a string array.
 */
package pl.zenteno.android.tabelakalorii.ui.main

import android.content.Context
import pl.zenteno.android.tabelakalorii.base.BasePresenter
import pl.zenteno.android.tabelakalorii.model.Product
import pl.zenteno.android.tabelakalorii.model.ProductListItem

interface MainContract {
    interface View {
        fun showProducts(products: List<Product>, findTo : String)
        fun showProductCount(count: Int)
        fun showLastSearch(lastSearch: Array<String>)
        fun showProductItems(productList: List<ProductListItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun searchProducts(findTo: String)
        fun loadProductCount()
        fun initDatabase(context: Context)
        fun loadLastSearch(context: Context)
        fun searchProductItems(findTo: String)
    }
}
