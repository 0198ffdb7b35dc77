// Stand-in for the Cloud Firestore document reference (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore db;
  private final String collection;
  private final String id;

  DocumentReference(FirebaseFirestore db, String collection, String id) {
    this.db = db;
    this.collection = collection;
    this.id = id;
  }

  public Task<DocumentSnapshot> get() {
    synchronized (db) {
      Map<String, Object> data = db.documents(collection).get(id);
      return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : new LinkedHashMap<>(data)));
    }
  }

  /** Stores the object's fields, replacing the whole document. */
  public Task<Void> set(Object data) {
    Map<String, Object> fields = Fields.toMap(data);
    synchronized (db) {
      db.documents(collection).put(id, fields);
    }
    return Tasks.forResult(null);
  }

  /** Sets one field of a stored document; a FieldValue.increment adds to the stored number. */
  public Task<Void> update(String field, Object value) {
    synchronized (db) {
      Map<String, Object> fields = db.documents(collection).get(id);
      if (fields == null) {
        return Tasks.forException(new IllegalStateException("No document to update: " + id));
      }
      Object stored = fields.get(field);
      fields.put(field, value instanceof FieldValue ? ((FieldValue) value).applyTo(stored) : Fields.toValue(value));
    }
    return Tasks.forResult(null);
  }
}
