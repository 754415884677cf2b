/*
 * Drives the category screen: it reads the products of one category from DatabaseHandler, keeps
 * them in listOfProducts, orders them by the current sort mode and hands the view a list with ad
 * rows mixed in. initDatabase must be called before any database method, and each query opens and
 * closes the database around itself. filterProducts only replaces listOfProducts, so sortAndShow
 * is what shows the result. Both sortAndShow and filterProducts rely on a list from an earlier
 * load or filter.
 */
package pl.zenteno.android.tabelakalorii.ui.category

import android.content.Context
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler
import pl.zenteno.android.tabelakalorii.helpers.Utils
import pl.zenteno.android.tabelakalorii.model.Product
import pl.zenteno.android.tabelakalorii.model.ProductListItem
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject

class CategoryPresenter @Inject constructor(
) : CategoryContract.Presenter {

    override var category: Int = 1
        private set
    /**
     * 0 and 1 sort by name ascending and descending, 2 sorts by calories ascending, and any higher
     * value sorts by calories descending.
     */
    private var sortMode: Int = 0
    var view: CategoryContract.View? = null
    lateinit var database: DatabaseHandler
    lateinit var listOfProducts: List<Product>

    override fun attachView(v: CategoryContract.View) { view = v }
    override fun detachView() { view = null }

    override fun loadCategory(category: Int) {

        database.open()

        this.category = category

        listOfProducts = database.getProductsByCategory(category)

        // The first display is ordered by NameComparator whatever the sort mode, so a calorie mode
        // only takes effect after sortAndShow.
        Collections.sort(listOfProducts, NameComparator())

        view?.showProducts(createListItems(listOfProducts), category)

        database.close()
    }

    /**
     * Wraps each product as a type-0 item and inserts type-1 ad items. For 25 products adsCount is
     * 24/10 = 2, and ads go in at 4, 14 and 24, giving 28 items with nine products between ads.
     * One to four products get a single ad at the end, and an empty list stays empty.
     */
    fun createListItems(list: List<Product>): List<ProductListItem> {
        val listOfProductListItem = ArrayList<ProductListItem>()
        if (list.isNotEmpty()) {
            for (product in list) {
                listOfProductListItem.add(ProductListItem(0, product))
            }
            //add ads
            if (listOfProductListItem.size > 4) {
                val adsCount = (listOfProductListItem.size - 1) / 10
                listOfProductListItem.add(4, ProductListItem(1))

                for (i in 1..adsCount) {
                    val pos = 4 + 10 * i
                    if (pos < listOfProductListItem.size
                    ) listOfProductListItem.add(pos, ProductListItem(1))
                }
            } else {
                listOfProductListItem.add(listOfProductListItem.size, ProductListItem(1))
            }
        }
        return listOfProductListItem
    }

    override fun initDatabase(context: Context) {
        database = DatabaseHandler(context)
    }

    override fun searchProducts(findTo: String) {
        database.open()

        val products = database.searchProductsInCategory(findTo, category)

        view?.showSearchResults(products, findTo)

        database.close()
    }

    override fun loadLastSearch(context: Context) {
        // Shows recent searches only when Utils returns a non-null array for this category.
        if (Utils.getRecentSearchesForIndex(context, category) != null) {
            val recentSearches = Utils.getRecentSearchesForIndex(context, category)
            view?.showLastSearch(recentSearches)
        }
    }

    override fun refreshView() { view?.showCategory(category) }

    override fun sortAndShow() {

        if (sortMode < 2)
            Collections.sort(listOfProducts, NameComparator())
        else
            Collections.sort(listOfProducts, CaloriesComparator())

        view?.showSortedProducts(createListItems(listOfProducts), category)
    }

    override fun showSortMode() { view?.showSortModeLabel(sortMode) }

    override fun setSortMode(sortMode: Int) { this.sortMode = sortMode }

    inner class NameComparator : Comparator<Product> {
        override fun compare(product1: Product, product2: Product): Int {
            val res: Int = product1.name.lowercase().compareTo(product2.name.lowercase(), true)

            if (sortMode != 0) return res * -1

            return res
        }
    }

    inner class CaloriesComparator : Comparator<Product> {
        override fun compare(product1: Product, product2: Product): Int {
            val res = product1.kcal - product2.kcal

            if (sortMode != 2) return res * -1

            return res
        }
    }

    override fun filterProducts(toFind: String) {

        database.open()

        if (toFind.isNotEmpty()) {
            listOfProducts = database.searchProductsInCategory(toFind, category)
        } else {
            listOfProducts = database.getProductsByCategory(category)
        }

        database.close()
    }
}
