/*
 * A name with a score; the name can be reassigned after creation.
 */
package com.garririo.highway.database.model

data class Player(
    var name: String =  "",
    val score: Int = 0
)
