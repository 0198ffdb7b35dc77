/*
 * Lists courses as rows of title, description and price, with no click handling, reading the given
 * list without changing it.
 */
package com.garririo.highway.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.database.model.Course
import com.garririo.highway.databinding.ItemCourseBinding

class CourseAdapter(
    private val list: List<Course>
): RecyclerView.Adapter<CourseAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCourseBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCourseBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.title
        holder.binding.desc.text = item.description
        // The price is the amount with a K prefix, so an amount of 150 reads K150.
        holder.binding.price.text = "K${item.amount}"
    }

    override fun getItemCount(): Int = list.size
}
