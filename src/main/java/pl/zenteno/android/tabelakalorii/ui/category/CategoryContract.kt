/*
 * Defines the two sides of the category screen: the View exposes only show calls for products,
 * search results, recent searches and the sort label, while the Presenter takes the load, search,
 * sort and filter requests and answers through those calls once a view is attached through
 * BasePresenter.
 */
package pl.zenteno.android.tabelakalorii.ui.category

import android.content.Context
import pl.zenteno.android.tabelakalorii.base.BasePresenter
import pl.zenteno.android.tabelakalorii.model.Product
import pl.zenteno.android.tabelakalorii.model.ProductListItem

interface CategoryContract {

    interface View {

        fun showLastSearch(lastSearch: Array<String>)

        fun showSearchResults(products: List<Product>, findTo: String)

        fun showSortedProducts(listOfProducts: List<ProductListItem>, category: Int)

        fun showProducts(listOfProducts: List<ProductListItem>, category: Int)

        fun showSortModeLabel(sortMode: Int)

        fun showCategory(category: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun loadCategory(category: Int)

        fun initDatabase(context: Context)

        fun searchProducts(findTo: String)

        fun loadLastSearch(context: Context)

        fun refreshView()

        fun sortAndShow()

        fun showSortMode()

        fun setSortMode(sortMode: Int)

        fun filterProducts(toFind: String)

        val category: Int
    }

}
