/*
 * Shows a list that mixes product rows and rectangle ad rows, picking each row's kind from its
 * item's type. The layout id serves as the view type, so onCreateViewHolder can inflate it
 * directly and onBindViewHolder can cast to the matching holder. Product rows show the product's
 * name and kcal. Tapping a product row starts DetailsActivity for a result, passing the product
 * id. Ad rows start a new ad request on every bind and stay collapsed until that ad loads.
 */
package pl.zenteno.android.tabelakalorii.ui.main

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
import pl.zenteno.android.tabelakalorii.model.Product
import pl.zenteno.android.tabelakalorii.model.ProductListItem
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity

/**
 * Shows a mixed list of product rows and ad rows; the row kind is chosen by each item's type
 * field, not by its position.
 */
class ProductsListAdapter(
    val context: Context,
    val activity: AppCompatActivity,
    var listOfProducts: List<ProductListItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The count includes ad rows as well as product rows, since both live in the same list.
     */
    override fun getItemCount(): Int {
        return listOfProducts.size
    }

    // 0 marks a product row, 1 marks a rectangle ad row
    override fun getItemViewType(position: Int): Int =
        when (listOfProducts[position].type) {
            // Returning layout ids instead of small constants lets the same value drive inflation
            // in onCreateViewHolder and the holder cast in onBindViewHolder.
            0 -> R.layout.product_list_item
            1 -> R.layout.item_rectangle_ad
            else -> throw IllegalArgumentException("unknown view type $position")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item, so the cast below matches the holder that
        // onCreateViewHolder built for this view type.
        when (getItemViewType(position)) {
            R.layout.item_rectangle_ad -> {
                (holder as RectangleAdHolder).loadAd()
            }
            R.layout.product_list_item -> {
                val productListItem = listOfProducts[position]
                val product = productListItem.product
                (holder as ProductHolder).bind(product, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.product_list_item -> {
                ProductHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.product_list_item, parent, false)
                )
            }
            R.layout.item_rectangle_ad -> {
                RectangleAdHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rectangle_ad, parent, false)
                )
            }
            else -> {
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    interface DisplayableProductVH
    interface DisplayableRectangleVH

    inner class RectangleAdHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), DisplayableRectangleVH {

        /**
         * The container is the part that gets hidden or shown, not the ad view itself.
         */
        private var container: LinearLayout = itemView.findViewById(R.id.rectangle_view)
        private var adView: AdManagerAdView = itemView.findViewById(R.id.fluid_view)

        fun loadAd() {
            // The row is collapsed at the start of each bind, so a recycled holder shows no space
            // for the new ad until it has loaded.
            container.visibility = View.GONE
            // The returned pair is used as one targeting entry, with first as the key and second
            // as the value.
            val dfpKeyword = RodoAppConnector.INSTANCE.getDFPKeyword()
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting(dfpKeyword.first, dfpKeyword.second)
                .addCustomTargeting(
                    "struktura",
                    if (MobileServicesBridge.isHmsAvailable()) "hms" else "gms"
                )
                .build()
            adView.loadAd(adRequest)
            // Only a successful load reveals the container, so an ad that fails to load leaves the
            // row collapsed.
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    container.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class ProductHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), DisplayableProductVH {

        /**
         * This holds the product from the most recent bind. It is null until bind runs.
         */
        var product: Product? = null
        private val nameView = itemView.findViewById<TextView>(R.id.pli_tv_name)

        private val caloriesView = itemView.findViewById<TextView>(R.id.pli_tv_calories)

        private val kcalView = itemView.findViewById<TextView>(R.id.pli_tv_kcal)

        init {
            // The listener is set once per holder and reads holder.product only at click time, so
            // a recycled holder opens whatever product it currently shows.
            itemView.setOnClickListener { view -> openDetails(this@ProductsListAdapter, this, view) }
        }

        fun openDetails(adapter: ProductsListAdapter, holder: ProductHolder, view: View) {
            val intent = Intent(adapter.context, DetailsActivity::class.java)
            intent.putExtra("product", holder.product?.id)
            // The result for request code 48 is delivered to the host activity, not to this
            // adapter.
            adapter.activity.startActivityForResult(intent, 48)
        }

        fun bind(product: Product, position: Int) {
            this.product = product
            nameView.text = product.name
            caloriesView.text = product.kcal.toString()
        }
    }

}
