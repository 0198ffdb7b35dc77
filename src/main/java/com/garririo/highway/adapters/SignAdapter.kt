/*
 * Supplies a ViewPager with one page per Sign, showing its image and text; each page's root view
 * is added to the container on creation, removed on destruction, and used as its own page key.
 */
package com.garririo.highway.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garririo.highway.database.model.Sign
import com.garririo.highway.databinding.ItemSignBinding

class SignAdapter(private val context: Context, private val signs: List<Sign>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false so the root is attached only once, by the explicit addView below.
        val binding = ItemSignBinding.inflate(LayoutInflater.from(context), container, false)

        binding.imageSign.setImageResource(signs[position].image)
        binding.textSign.text = signs[position].text
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int = signs.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
