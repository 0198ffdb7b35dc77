/*
 * A question paired with its answer; the id may be null.
 */
package com.garririo.highway.database.model

data class FlashCard(
    val id: Int? = null,
    val question: String,
    val answer: String
)
