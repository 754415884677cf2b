/*
 * Feeds a RecyclerView with product rows and ad rows from a list of ProductListItem. Each item's
 * type picks a layout id, and that id doubles as the view type, which decides which holder is
 * created and how it is bound. Product holders show the name, the calories and a per-100 label,
 * and open DetailsActivity on tap. Ad holders request an Ad Manager banner on every bind and stay
 * hidden until it loads.
 */
package pl.zenteno.android.tabelakalorii.ui.category

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import pl.obsalix.msb.core.MobileServicesBridge
import pl.obsalix.rodo.RodoAppConnector
import pl.zenteno.android.tabelakalorii.R
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils
import pl.zenteno.android.tabelakalorii.model.Product
import pl.zenteno.android.tabelakalorii.model.ProductListItem
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity

class ProductsListAdapter(
    private val context: Context,
    private val activity: AppCompatActivity,
    private var listOfProducts: List<ProductListItem>,
    category: Int,
    private val categoryKey: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface DisplayableProductVH
    interface DisplayableRectangleVH

    /**
     * Category 7 gets the label_kcal100ml string and every other category gets label_kcal100g,
     * applied to each product row.
     */
    private var labelRes: Int = if (category == 7) R.string.label_kcal100ml else R.string.label_kcal100g

    override fun getItemCount(): Int = listOfProducts.size

        /**
         * The view type is the layout id itself. It is chosen by the item's type: 0 means a
         * product row and 1 means an ad.
         */
        override fun getItemViewType(position: Int): Int {
            val type = listOfProducts[position].type
            return when (type) {
                0 -> R.layout.product_list_item
                1 -> R.layout.item_rectangle_ad
                else -> throw IllegalArgumentException("unknown view type $position")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The branch for anything else is never reached, because getItemViewType throws for
            // any type other than 0 or 1.
            when (getItemViewType(position)) {
                R.layout.item_rectangle_ad -> {
                    val vh = holder as RectangleAdHolder
                    vh.loadAd()
                }
                R.layout.product_list_item -> {
                    val vh = holder as ProductHolder
                    // Product rows (type 0) always carry a product. Ad rows are built without
                    // one.
                    val product = listOfProducts[position].product!!
                    vh.bind(product, position)
                }
                else -> {
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            when (type) {
                R.layout.product_list_item -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.product_list_item, parent, false)
                    viewHolder = ProductHolder(view)
                }
                R.layout.item_rectangle_ad -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rectangle_ad, parent, false)
                    viewHolder = RectangleAdHolder(view)
                }
                else -> throw IllegalArgumentException("unknown view type $type")
            }
            return viewHolder
        }

        inner class RectangleAdHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView), DisplayableRectangleVH {

            /**
             * fluid_view is the ad itself and rectangle_view is its wrapper, whose visibility
             * loadAd toggles.
             */
            var adView: AdManagerAdView = itemView.findViewById(R.id.fluid_view)
            var container: LinearLayout = itemView.findViewById(R.id.rectangle_view)

            /**
             * Runs on every bind, so a recycled holder issues a fresh request. The container is
             * only shown from onAdLoaded, so a failed load leaves the slot collapsed.
             */
            fun loadAd() {
                container.visibility = View.GONE

                val dfpKeyword = RodoAppConnector.INSTANCE.dfpKeyword
                // Targeting carries the key and value pair from RodoAppConnector, plus a struktura
                // key set to hms when MobileServicesBridge reports HMS available and to gms
                // otherwise.
                val adLoader = AdManagerAdRequest.Builder()
                    .addCustomTargeting(dfpKeyword.first, dfpKeyword.second)
                    .addCustomTargeting("struktura", if (MobileServicesBridge.isHmsAvailable()) "hms" else "gms")
                    .build()

                adView.loadAd(adLoader)

                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        container.visibility = View.VISIBLE
                    }
                }
            }
        }

        inner class ProductHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView), DisplayableProductVH {

            var product: Product? = null
            val nameView: TextView = itemView.findViewById(R.id.pli_tv_name)
            val caloriesView: TextView = itemView.findViewById(R.id.pli_tv_calories)
            val kcalView: TextView = itemView.findViewById(R.id.pli_tv_kcal)

            /**
             * Records a click event tagged with categoryKey, then starts DetailsActivity with the
             * bound product's id under the product extra. Request code 48 routes the result back
             * to the hosting activity.
             */
            fun onItemClick(adapter: ProductsListAdapter, holder: ProductHolder, view: View) {
                TrafficUtils.trackEvent(adapter.context, adapter.categoryKey,
                        "klik" , "skladnik",
                        adapter.categoryKey + "_klik_skladnik")

                val intent = Intent(adapter.context, DetailsActivity::class.java).apply {
                    putExtra("product", holder.product?.id)
                }
                adapter.activity.startActivityForResult(intent, 48)
            }

            /**
             * The listener is attached once per holder and reads product at tap time, so after
             * rebinding it opens whichever product is bound now. Before any bind, the extra would
             * be null.
             */
            init {
                itemView.setOnClickListener { view ->
                    onItemClick(this@ProductsListAdapter, this, view)
                }
            }

            fun bind(product: Product, position: Int) {
                this.product = product
                nameView.text = product.name
                caloriesView.text = product.kcal.toString()
                kcalView.setText(labelRes)
            }
        }

}
