/*
 * Wraps one private SharedPreferences file that holds a rating counter, a stable user id, a user
 * name, per-chapter progress, and the last chapter and sign. Each method opens the file through
 * the application context. Writes go through apply, so they show in memory at once and reach disk
 * later. Progress uses the raw chapter title as its key, so it shares a namespace with the fixed
 * keys.
 */
package com.garririo.highway.util

import android.content.Context
import java.util.UUID

object Prefs {
    private const val PREFS = "prefs"
    private const val LAST = "last"
    private const val LAST_SIGN = "last_sign"
    private const val RATE = "rate"
    private const val USER_ID = "user_id"
    private const val USER_NAME = "user_name"

    /**
     * True only when the counter is exactly 5; starting from 0, five incrementRater calls reach
     * it, and a sixth makes it false again.
     */
    fun askForRating(context: Context): Boolean {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getInt(RATE, 0) == 5
    }

    fun incrementRater(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val currentRate = prefs.getInt(RATE, 0)


        val editor = prefs.edit()
        // Read and write are separate steps, so two calls that overlap can both store the same
        // value.
        editor.putInt(RATE, currentRate + 1)
        editor.apply()

    }

    /**
     * Sets the counter outright; for example, nextRate(context, 0) starts the count toward 5 over
     * again.
     */
    fun nextRate(context: Context, value: Int) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(RATE, value)
        editor.apply()
    }

    fun getId(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A new random UUID is used only when no id is stored; writing it back makes later calls
        // return the same id.
        val id = prefs.getString(USER_ID, UUID.randomUUID().toString())!!
        val editor = prefs.edit()
        editor.putString(USER_ID, id)
        editor.apply()
        return id
    }

    fun setName(context: Context, name: String) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(USER_NAME, name)
        editor.apply()
    }

    fun getName(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Returns "Anonymous" until setName has stored a name.
        return prefs.getString(USER_NAME, "Anonymous")!!
    }

    fun saveProgress(context: Context, chapTitle: String, pos: Int) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(chapTitle, pos)
        editor.apply()
    }

    fun getProgress(context: Context, chapTitle: String): Int {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Returns 0 for a chapter with no saved position.
        return prefs.getInt(chapTitle, 0)
    }

    fun saveLastChapter(context: Context, chapTitle: String) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(LAST, chapTitle)
        editor.apply()
    }

    fun getLastChapter(context: Context): String? {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Null until saveLastChapter has run.
        return prefs.getString(LAST, null)
    }

    fun saveLastSign(context: Context, chapTitle: String) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The value is stored under the last_sign key, whatever its parameter name says.
        editor.putString(LAST_SIGN, chapTitle)
        editor.apply()
    }

    fun getLastSign(context: Context): String? {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(LAST_SIGN, null)
    }
}
