/*
 * Lists schools as rows with name, description and address, and calls the listener with the tapped
 * school. onBindViewHolder delegates to the holder's bind. The listener is passed in as an
 * argument because ViewHolder is a nested class without access to the adapter's fields.
 */
package com.garririo.highway.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.database.model.School
import com.garririo.highway.databinding.ItemSchoolBinding

class SchoolAdapter(
    private val schools: List<School>,
    private val listener: ((School) -> Unit)
): RecyclerView.Adapter<SchoolAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSchoolBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(schools[position],listener)
    }

    override fun getItemCount(): Int = schools.size

    class ViewHolder(val binding: ItemSchoolBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(school: School, listener: ((School) -> Unit)){
            binding.name.text = school.name
            binding.desc.text = school.description
            binding.address.text = school.address

            // The click listener is replaced on each bind, so a recycled row reports the school it
            // currently shows.
            itemView.setOnClickListener {
                listener.invoke(school)
            }
        }
    }
}
