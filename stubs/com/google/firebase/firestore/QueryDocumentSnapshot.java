// Stand-in for the Cloud Firestore query result document (see FirebaseFirestore): one that exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
  QueryDocumentSnapshot(String id, Map<String, Object> data) {
    super(id, data);
  }
}
