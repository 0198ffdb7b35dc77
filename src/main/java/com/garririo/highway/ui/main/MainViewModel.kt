/*
 * Holds the main screen's data as LiveData filled from the CodeRepo singleton. Each loader posts
 * its result with postValue, so observers receive it later on the main thread. Search works on an
 * in-memory copy of all codes that getAllCodes must fill first; until then every search posts an
 * empty list. The selected chapter and the resuming flag are plain fields that callers set and
 * read.
 */
package com.garririo.highway.ui.main

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garririo.highway.database.CodeRepo
import com.garririo.highway.database.model.Chapter
import com.garririo.highway.database.model.Code
import com.garririo.highway.database.model.Sign
import com.garririo.highway.util.Prefs

class MainViewModel: ViewModel() {
    private val repository = CodeRepo.getInstance()

    val chapters = MutableLiveData<List<Chapter>>()
    val searchResults = MutableLiveData<List<Code>>()
    /**
     * An empty Chapter until a caller assigns the chosen one.
     */
    var chapter: Chapter = Chapter()
    val codes = MutableLiveData<List<Code>>()
    val signs = MutableLiveData<List<Sign>>()
    /**
     * Cache for search, replaced wholesale on each getAllCodes call.
     */
    private val allCodes = mutableListOf<Code>()

    fun getAllCodes(context: Context) {
        allCodes.clear()
        allCodes.addAll(repository.getAllCodes(context))
    }

    fun search(query: String) {
        val result = allCodes.filter {
            // Case-insensitive substring match, so a query of "ab" matches a code of "xABy", and
            // an empty query matches every cached code.
            it.code.contains(query, true)
        }
        searchResults.postValue(result)
    }

    fun getChapters(context: Context, type: Int = 0) {
        val list = repository.getChapters(context, type)
        chapters.postValue(list)
    }

    /**
     * Reloads the type-0 chapters and returns the first exact title match, or null if none
     * matches; the chapters LiveData is not updated.
     */
    fun getChapter(context: Context, chapTitle: String): Chapter? {
        val chapters = repository.getChapters(context, 0)
        var chapter: Chapter? = null
        for (i in chapters.indices) {
            if(chapters[i].chapter == chapTitle) {
                chapter = chapters[i]
                break
            }
        }
        return chapter
    }

    fun getCodes(context: Context, chapter: String, pos: Int) {
        codes.postValue(repository.getCodes(context, chapter, pos))
    }

    fun getSigns(chapter: String, pos: Int) {
        signs.postValue(repository.getSigns(chapter, pos))
    }

    fun saveProgress(context: Context, chapTitle: String, pos: Int) {
        Prefs.saveProgress(context, chapTitle, pos)
    }

    /**
     * Only stored and returned here; callers decide when to set it.
     */
    private var isResuming: Boolean = false

    fun isResuming(): Boolean = isResuming

    fun setResuming(resuming: Boolean) {
        isResuming = resuming
    }
}
