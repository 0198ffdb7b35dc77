/*
 * Pairs a code string with its chapter label and an index.
 */
package com.garririo.highway.database.model

data class Code(
    val index: Int = 0,
    val chapter: String,
    val code: String
)
