/*
 * Shows each chapter as a clickable row with its name, title, completion percentage and an icon
 * picked by its icon number. Tapping a row hands that chapter to the listener given at
 * construction. RecyclerView calls onCreateViewHolder to inflate rows and onBindViewHolder to fill
 * them from the list, which the adapter only reads.
 */
package com.garririo.highway.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.R
import com.garririo.highway.database.model.Chapter
import com.garririo.highway.databinding.ItemChapterBinding

class ChapterAdapter(
    private val chapters: List<Chapter>,
    private val listener: ((Chapter) -> Unit)
) : RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChapterBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chapter = chapters[position]
        holder.binding.chapterTitle.text = chapter.chapter
        holder.binding.subtitle.text = chapter.title
        // The percentage is done over codes, scaled to 100 and truncated by toInt: 3 of 12 gives
        // 25%, and 1 of 3 gives 33.33, shown as 33%.
        holder.binding.percentage.text = "${((chapter.done/chapter.codes.toFloat())*100).toInt()}%"
        holder.binding.icon.setImageResource(getIcon(chapter.icon))
        // The listener is set on every bind, so a recycled row reports the chapter it now shows.
        holder.binding.root.setOnClickListener {
            listener.invoke(chapter)
        }
    }

    private fun getIcon(pos: Int): Int{
        val icons = intArrayOf(
            R.drawable.ic_timer,
            R.drawable.intro,
            R.drawable.pedestrian,
            R.drawable.children,
            R.drawable.ic_passenger,
            R.drawable.animal,
            R.drawable.other_car,
            R.drawable.car,
            R.drawable.first_aid)
        // Past the chapter icons the icon alternates by parity: even positions get signpost, odd
        // positions get sign.
        return if(pos < icons.size) icons[pos] else if(pos%2 == 0) R.drawable.signpost else R.drawable.sign
    }

    override fun getItemCount(): Int = chapters.size
}
