/*
 * Pages through a list of rules, showing each rule's text, its number out of the list size, and an
 * illustration when one exists for that chapter and rule number. onBindViewHolder turns the rule's
 * zero-based index into a one-based number and asks getImage for a drawable. It hides the image
 * view when getImage returns null. The drawable table is fixed at construction and read only by
 * position in getImage.
 */
package com.garririo.highway.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.R
import com.garririo.highway.database.model.Code
import com.garririo.highway.databinding.ItemNewCodeBinding

class ReaderAdapter(
    private val list: List<Code>
) : RecyclerView.Adapter<ReaderAdapter.ViewHolder>() {

    /**
     * Holds 43 drawables, which getImage reaches by index 0 to 42. Reordering or removing an entry
     * changes which rule shows which picture.
     */
    private val images = mutableListOf(
        R.drawable.y1,
        R.drawable.y2,
        R.drawable.y3,
        R.drawable.y4,
        R.drawable.y5,
        R.drawable.y6,
        R.drawable.y7,
        R.drawable.y8,
        R.drawable.y9,
        R.drawable.y10,
        R.drawable.y11,
        R.drawable.y12,
        R.drawable.y13,
        R.drawable.y14,
        R.drawable.y15,
        R.drawable.y16,
        R.drawable.y17,
        R.drawable.y18,
        R.drawable.y19,
        R.drawable.y20,
        R.drawable.y21,
        R.drawable.y22,
        R.drawable.y23,
        R.drawable.y24,
        R.drawable.y25,
        R.drawable.y26,
        R.drawable.y27,
        R.drawable.y28,
        R.drawable.y29,
        R.drawable.y30,
        R.drawable.y31,
        R.drawable.y32,
        R.drawable.y33,
        R.drawable.y34,
        R.drawable.y35,
        R.drawable.y36,
        R.drawable.y37,
        R.drawable.y38,
        R.drawable.y39,
        R.drawable.y40,
        R.drawable.y41,
        R.drawable.y42,
        R.drawable.y43
    )

    inner class ViewHolder(val binding: ItemNewCodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNewCodeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = list[position]

        // The index is zero-based, so the first rule reads 1/N, where N is the size of the list
        // given to this adapter.
        holder.binding.ruleNum.text = "${code.index + 1}/${list.size}"
        val image = getImage(code.chapter, code.index + 1)
        // Visibility is set in both branches because rows are recycled. Otherwise a row hidden for
        // a rule without an image would stay hidden when reused for a rule that has one.
        if (image != null) {
            holder.binding.image.visibility = View.VISIBLE
            holder.binding.image.setImageResource(image)
        } else {
            holder.binding.image.visibility = View.GONE
        }
        holder.binding.rules.text = code.code
    }

    override fun getItemCount(): Int = list.size

    // Picks the illustration for a rule by its chapter and number, or null if it has none.
    private fun getImage(chapter: String, pos: Int): Int? {
        // Chapter names must match these strings exactly; any other chapter gets no image. Within
        // a section, only the listed rule numbers have a picture: Section 6 with index 47 becomes
        // pos 48 and returns images[15]. Every rule in First Aid on the Road gets images[42],
        // whatever its number.
        when (chapter) {
            "Section 1" -> {
                return when (pos) {
                    2 -> images[0]
                    11 -> images[1]
                    12 -> images[2]
                    18 -> images[3]
                    19 -> images[4]
                    25 -> images[5]
                    33 -> images[6]
                    else -> null
                }
            }

            "Section 2" -> {
                return when (pos) {
                    9 -> images[7]
                    else -> null
                }
            }

            "Section 3" -> {
                return when (pos) {
                    2 -> images[8]
                    else -> null
                }
            }

            "Section 4" -> {
                return when (pos) {
                    7 -> images[9]
                    8 -> images[10]
                    else -> null
                }
            }

            "Section 5" -> {
                return when (pos) {
                    8 -> images[11]
                    21 -> images[12]
                    24 -> images[13]
                    else -> null
                }
            }

            "Section 6" -> {
                // Section 6 maps 28 rule numbers, in rising order, onto images 14 through 41.
                return when (pos) {
                    23 -> images[14]
                    48 -> images[15]
                    49 -> images[16]
                    53 -> images[17]
                    66 -> images[18]
                    92 -> images[19]
                    97 -> images[20]
                    98 -> images[21]
                    106 -> images[22]
                    113 -> images[23]
                    123 -> images[24]
                    125 -> images[25]
                    126 -> images[26]
                    127 -> images[27]
                    128 -> images[28]
                    130 -> images[29]
                    133 -> images[30]
                    138 -> images[31]
                    139 -> images[32]
                    145 -> images[33]
                    157 -> images[34]
                    158 -> images[35]
                    168 -> images[36]
                    172 -> images[37]
                    188 -> images[38]
                    189 -> images[39]
                    190 -> images[40]
                    196 -> images[41]
                    else -> null
                }
            }

            "First Aid on the Road" -> return images[42]
            else -> return null
        }
    }
}
