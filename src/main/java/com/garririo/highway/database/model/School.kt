package com.garririo.highway.database.model

import com.google.firebase.firestore.DocumentId

data class School(

    var name: String,
    var description: String,
    var image: String?,

    // Contact
    var phone: String,
    var email: String,
    var address: String,

    // A Timestamp value representing the subscription date.
    var subDate: Long,
    var rating: Int,
    var impressions: Int,

    var latitude: Double,
    var longitude: Double,

    val courses: List<Course>,

    // DocumentId annotation is needed because deserialization of a document into a POJO must create a mapping
    // between a DocumentReference field and the document itself. The @DocumentId annotation specifies this
    // mapping. A field marked with this annotation must be of type String (for the document ID), DocumentReference
    // (for the document's reference), or DocumentSnapshot (for the entire document).
    @DocumentId
    var id: String? = null

) {
    /**
     * Firestore needs a no-argument constructor to deserialize a document, so every field starts
     * empty, zero or null here; id is then filled from the document ID.
     */
    constructor() : this("", "", null, "", "", "", 0, 0, 0, 0.0, 0.0, emptyList())
}
