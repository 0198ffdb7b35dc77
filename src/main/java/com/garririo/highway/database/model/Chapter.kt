/*
 * Holds a chapter's labels and counts; pos and done can change.
 */
package com.garririo.highway.database.model

data class Chapter(
    val chapter: String = "",
    val title: String = "",
    val codes: Int = 0,
    val icon: Int = 0,
    val type: Int = 0,
    var pos: Int = 0,
    var done: Int = 0
)
