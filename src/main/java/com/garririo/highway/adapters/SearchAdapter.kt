/*
 * Shows search results as rule rows headed by their chapter, with the query match coloured in the
 * rule text, and passes the tapped code to the listener. The adapter hands each code, the shared
 * query and the listener to the holder's bind, which builds the highlighted text.
 */
package com.garririo.highway.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.R
import com.garririo.highway.database.model.Code
import com.garririo.highway.databinding.ItemNewCodeBinding
import java.util.Locale

class SearchAdapter(
    private val list: List<Code>,
    private val query: String,
    private val listener: ((Code) -> Unit)
): RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNewCodeBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(code: Code, query: String, listener: ((Code) -> Unit)){
            val textFrom = "From ${code.chapter}"
            val text = SpannableString(code.code)
            // Both strings are lowercased, so the match ignores case, and only the first
            // occurrence is found. For rule "Keep left" and query "LEFT", start is 5 and end is 9,
            // which colours "left".
            val start = code.code.lowercase(Locale.getDefault()).indexOf(query.lowercase(Locale.getDefault()))
            val end = start + query.length

            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context,R.color.teal_200)),start,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.ruleNum.text = textFrom
            binding.rules.text = text

            itemView.setOnClickListener {
                listener.invoke(code)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNewCodeBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position],query,listener)
    }

    override fun getItemCount(): Int = list.size
}
