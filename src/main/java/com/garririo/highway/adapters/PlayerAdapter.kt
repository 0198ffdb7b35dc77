/*
 * Shows a ranked score table in which the entry named YOU gets its own row layout. getItemViewType
 * returns a layout resource id for each entry. onCreateViewHolder inflates the matching binding
 * and stores that id in the holder. onBindViewHolder then checks the stored id to know which
 * binding type to cast to.
 */
package com.garririo.highway.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garririo.highway.R
import com.garririo.highway.database.model.Player
import com.garririo.highway.databinding.ItemMyScoreBinding
import com.garririo.highway.databinding.ItemScoreBinding

class PlayerAdapter(
    private val scores: List<Player>
) : RecyclerView.Adapter<PlayerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewBinding, val type: Int): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if(viewType == R.layout.item_my_score){
            return ViewHolder(ItemMyScoreBinding.inflate(LayoutInflater.from(parent.context),parent,false),viewType)
        }
        return ViewHolder(ItemScoreBinding.inflate(LayoutInflater.from(parent.context),parent,false),viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so only an entry named exactly YOU gets the
        // highlighted layout.
        if(scores[position].name == "YOU") return R.layout.item_my_score
        return R.layout.item_score
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val score = scores[position]

        if(holder.type == R.layout.item_my_score) {
            (holder.binding as ItemMyScoreBinding).pos.text = "${position + 1}"
            holder.binding.scorer.text = score.name
            holder.binding.score.text = "${score.score}"
        } else {
            (holder.binding as ItemScoreBinding).pos.text = "${position + 1}"
            holder.binding.scorer.text = score.name
            holder.binding.score.text = "${score.score}"
        }
    }

    override fun getItemCount(): Int = scores.size
}
