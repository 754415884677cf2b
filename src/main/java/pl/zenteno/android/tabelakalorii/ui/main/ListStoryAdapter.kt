/*
 * Shows an array of strings as item_story rows in a RecyclerView and passes the tapped row's text,
 * not its position, to a BtnClickListener. Both the count and the bound text come from
 * visibleItems, a list copy of the array made at construction, so later writes into the array are
 * not shown.
 */
package pl.zenteno.android.tabelakalorii.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.zenteno.android.tabelakalorii.R

class ListStoryAdapter (private val context: Context, list: Array<String>, listener: BtnClickListener) :
    RecyclerView.Adapter<ListStoryAdapter.ViewHolder>() {

    private val list: Array<String> = list
    private val listener: BtnClickListener = listener

    companion object {
        private val TAG = "ContractionsListAdapter ->"
    }

    /**
     * This adapter's own listener slot, set on each bind.
     */
    private var clickListener: BtnClickListener? = null

    /**
     * Copies the array when the adapter is built, so count and text always agree with each other.
     */
    private var visibleItems = list.toList()

    /**
    * Interface to pass the clicked value to the listener
    */
    interface BtnClickListener {
        fun onClick(value: String)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        val textView: TextView = view.findViewById(R.id.tv_value)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = visibleItems[position]
        clickListener = listener
        item?.let {
            holder.textView.text = it
        }
        // Sends the string captured at bind time, so the listener gets the shown text without
        // looking up any index.
        holder.textView.setOnClickListener { onItemClicked(item, it) }
    }

    /**
    * Passes the value of the clicked item to the listener
    */
    private fun onItemClicked(value: String, view: View) {
        clickListener?.onClick(value)
    }
}
