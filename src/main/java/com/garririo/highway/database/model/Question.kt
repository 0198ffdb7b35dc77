/*
 * Holds one question string with an answer string and three option strings.
 */
package com.garririo.highway.database.model

data class Question(
        val question: String,
        val answer: String,
        val option1: String,
        val option2: String,
        val option3: String
)
