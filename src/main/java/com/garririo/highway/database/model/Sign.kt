/*
 * Holds a chapter and an image number, with nullable id and text and a done flag that defaults to
 * false.
 */
package com.garririo.highway.database.model

data class Sign(
        val id: Int? = null,
        val chapter: String,
        val image: Int,
        var text: String? = null,
        var done: Boolean = false
)
