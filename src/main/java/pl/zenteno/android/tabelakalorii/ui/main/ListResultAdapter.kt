/*
 * Shows Product names as item_search rows in a RecyclerView and tells a BtnClickListener the
 * position of a tapped row. The count comes from visibleProducts, a copy of the list taken at
 * construction, while each bind reads the original list at the same position. The constructor's
 * listener is copied into this instance's clickListener on every bind, and clicks go through that
 * field, so nothing is reported before the first bind.
 */
package pl.zenteno.android.tabelakalorii.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.zenteno.android.tabelakalorii.R
import pl.zenteno.android.tabelakalorii.model.Product

class ListResultAdapter (private val context: Context, list: List<Product>, listener: BtnClickListener) :
    RecyclerView.Adapter<ListResultAdapter.ViewHolder>() {
    
    private val list: List<Product> = list
    private val listener: BtnClickListener = listener
    
    companion object {
        private val TAG = "ContractionsListAdapter ->"
    }

    /**
     * This adapter's own listener, set on each bind.
     */
    private var clickListener: BtnClickListener? = null
    
    /**
     * A separate list made at construction, so later changes to the passed list do not alter
     * getItemCount.
     */
    private var visibleProducts = list.toMutableList()
    
    /**
     * Interface to pass the clicked item's position to the listener
     */
    interface BtnClickListener {
        fun onClick(position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        val textView: TextView = view.findViewById(R.id.tv_value)
    }

    override fun getItemCount(): Int {
        return visibleProducts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position]
        clickListener = listener
        product?.let {
            holder.textView.text = it.name
        }
        // The position is captured when the row is bound; a row shifted without being rebound
        // reports its old position.
        holder.textView.setOnClickListener { onItemClicked(position, it) }
    }

    /**
     * Passes the position of the clicked item to the listener
     */
    private fun onItemClicked(position: Int, view: View) {
        clickListener?.onClick(position)
    }

}
