package com.garririo.highway.database

import android.content.Context
import android.content.res.Resources
import com.garririo.highway.R
import com.garririo.highway.database.model.Chapter
import com.garririo.highway.database.model.Code
import com.garririo.highway.database.model.Sign
import com.garririo.highway.util.Prefs

/**
 * The road code comes from the string arrays in res/values/codes.xml; the signs are listed here,
 * since getSigns has no context to read resources with. Chapter type 0 is the code, type 1 the
 * signs, and done is the progress that the reader last saved for the chapter.
 */
class CodeRepo {

    private val signChapters = listOf("Warning Signs", "Regulatory Signs", "Information Signs")
    private val signTitles = listOf("Hazards ahead", "Orders you must obey", "Directions and services")
    private val signImages = listOf(R.drawable.sign, R.drawable.sign, R.drawable.signpost)
    private val signTexts = listOf(
        listOf("Sharp bend ahead: slow down.", "Children crossing ahead.", "Road works ahead.", "Animals may be on the road."),
        listOf("Stop and give way to all traffic.", "No entry for any vehicle.", "Speed limit in kilometres per hour.", "No overtaking."),
        listOf("Hospital ahead.", "Filling station ahead.", "Parking place.", "Direction to the town centre.")
    )

    fun getChapters(context: Context, type: Int): List<Chapter> {
        if (type == 0) {
            val res = context.resources
            val names = res.getStringArray(R.array.code_chapters)
            val titles = res.getStringArray(R.array.code_titles)
            val icons = res.getIntArray(R.array.code_icons)
            return names.indices.map {
                Chapter(names[it], titles[it], getRules(res, it).size, icons[it], type, it, Prefs.getProgress(context, names[it]))
            }
        }
        // Sign chapters take the icons from 16 on, which alternate signpost and sign.
        return signChapters.indices.map {
            Chapter(signChapters[it], signTitles[it], signTexts[it].size, 16 + it, type, it, Prefs.getProgress(context, signChapters[it]))
        }
    }

    fun getCodes(context: Context, chapter: String, pos: Int): List<Code> {
        return getRules(context.resources, pos).mapIndexed { index, rule -> Code(index, chapter, rule) }
    }

    fun getSigns(chapter: String, pos: Int): List<Sign> {
        return signTexts[pos].map { Sign(chapter = chapter, image = signImages[pos], text = it) }
    }

    fun getAllCodes(context: Context): List<Code> {
        return context.resources.getStringArray(R.array.code_chapters).flatMapIndexed { pos, chapter ->
            getCodes(context, chapter, pos)
        }
    }

    // code_rules lists one string array of rules for each chapter, in chapter order.
    private fun getRules(res: Resources, pos: Int): Array<String> {
        val arrays = res.obtainTypedArray(R.array.code_rules)
        val id = arrays.getResourceId(pos, 0)
        arrays.recycle()
        return res.getStringArray(id)
    }

    companion object {
        private var sInstance: CodeRepo? = null

        @Synchronized
        fun getInstance(): CodeRepo {
            if (sInstance == null) {
                sInstance = CodeRepo()
            }
            return sInstance!!
        }
    }
}
