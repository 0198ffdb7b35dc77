/*
 * A title, description and amount; the empty constructor gives blank values.
 */
package com.garririo.highway.database.model

class Course(
    var title: String,
    var description: String,
    var amount: Double
) {
    constructor() : this("", "", 0.0)
}
