/*
 * Shows strings as item_weight rows in a RecyclerView and reports a tapped row's position to a
 * BtnClickListener after logging a tracking event through TrafficUtils. The item count comes from
 * visibleItems, a copy taken at construction, while each bind reads its text from the original
 * list. The listener is copied into a companion field on every bind, so all instances share that
 * slot and clicks go to the listener of whichever adapter bound a row last.
 */
package pl.zenteno.android.tabelakalorii.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.zenteno.android.tabelakalorii.R
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils

class ListWeightAdapter(private val context: Context, list: List<String>, listener: BtnClickListener) :
    RecyclerView.Adapter<ListWeightAdapter.ViewHolder>() {

    private val list: List<String> = list
    private val listener: BtnClickListener = listener

    companion object {
        private val TAG = "ContractionsListAdapter ->"
        private var clickListener: BtnClickListener? = null
    }

    /**
     * A separate list made at construction, so later changes to the passed list do not alter the
     * count.
     */
    private var visibleItems: List<String> = list.toMutableList()

    /**
     * Interface to pass data reference to DetailsActivity
     */
    interface BtnClickListener {
        fun onClick(position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        val textView: TextView = view.findViewById(R.id.tv_value)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_weight, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the original list, which must be at least as long as visibleItems or this index
        // fails.
        val item = list[position]
        clickListener = listener
        holder.textView.text = item
       // The lambda captures the position from bind time, so the position a click reports is only
       // as current as the last bind.
       holder.textView.setOnClickListener { onItemClicked(position, it) }
    }

    /**
     * Tracks the click and passes the position of the clicked item to the listener
     */
    private fun onItemClicked(position: Int, view: View) {
        TrafficUtils.trackEvent(context, "skladnik", "klik", "ilosc", "skladnik_klik_ilosc")
        clickListener?.onClick(position)
    }
}
