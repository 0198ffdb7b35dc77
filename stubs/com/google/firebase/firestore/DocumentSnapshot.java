// Stand-in for the Cloud Firestore document snapshot (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final String id;
  private final Map<String, Object> data;

  DocumentSnapshot(String id, Map<String, Object> data) {
    this.id = id;
    this.data = data;
  }

  public String getId() {
    return id;
  }

  /** A field's value, whole numbers as Long; null for a missing field or document. */
  public Object get(String field) {
    return data == null ? null : data.get(field);
  }

  /** Builds the model through its no-argument constructor; null for a missing document. */
  public <T> T toObject(Class<T> type) {
    return data == null ? null : Fields.toObject(data, type, id);
  }
}
