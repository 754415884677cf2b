/*
 * Holds the state behind the details screen: a product read through DatabaseHandler and a mutable
 * table of portion rows, both forwarded to the attached view. initDatabase must run before
 * loadProduct or saveWeight. loadProduct must run before any method that reads product, because
 * both fields are lateinit and throw when read unset. Each database method opens the handler,
 * makes one call and closes it again.
 */
package pl.zenteno.android.tabelakalorii.ui.details

import android.content.Context
import javax.inject.Inject
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler
import pl.zenteno.android.tabelakalorii.helpers.Constants
import pl.zenteno.android.tabelakalorii.model.ProductFull

class DetailsPresenter @Inject constructor(): DetailsContract.Presenter {

    private var view: DetailsContract.View? = null
    /**
     * Rows of string cells; updatePortionWeight writes cells 0 and 1 of the last row, so that row
     * needs at least two cells.
     */
    private lateinit var portions : Array<Array<String>>
    lateinit var product: ProductFull
    lateinit var database: DatabaseHandler

    override fun attachView(attachedView: DetailsContract.View) {
        view = attachedView
        // Every attach resets portions to a copy of the first entry of Constants.PORTIONS, so
        // portions set earlier through setPortions are dropped on reattach.
        portions = Constants.PORTIONS[0].map { it.clone() }.toTypedArray()
    }

    override fun loadProduct(productId: Int) {
        database.open()
        product = database.getProductFull(productId)
        view?.showProductDetails(product, portions)
        database.close()
    }

    override fun showProduct() {
        view?.showProduct(product)
    }

    override fun showDetails() {
        view?.renderDetails(product, portions)
    }

    override fun onWeightChanged(weight: Float) {
        view?.showWeight(weight, product)
    }

    override fun onPortionSelected(position: Int) {
        view?.showPortionSelection(position, portions)
    }

    /**
     * Overwrites the last portion row in place. Example: 125.7 becomes "125.7" and "125g", since
     * toInt truncates.
     */
    override fun updatePortionWeight(weight: Float) {
        portions[portions.size-1][0] = weight.toString()
        portions[portions.size-1][1] = "${weight.toInt()}g"
    }

    override fun initDatabase(context: Context) {
        database = DatabaseHandler(context)
    }

    /**
     * product must already be loaded, as its id is what gets stored.
     */
    override fun saveWeight(amount: Int, portionIndex: Int) {
        database.open()
        database.insertOwnDish(product.id, amount, portionIndex)
        database.close()
    }

    override fun setPortions(portions: Array<Array<String>>) {
        // Keeps the caller's array itself, not a copy, so later updatePortionWeight edits also
        // change the caller's rows.
        this.portions = portions
        view?.showPortions(portions)
    }

    override fun detachView() {
        view = null
    }
}
