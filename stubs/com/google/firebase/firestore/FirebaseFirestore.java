// Stand-in for the Cloud Firestore client, which is not served here: an in-memory store that
// does the real work for the members this app uses. Documents live as long as the process, in
// place of the server.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

  // collection name -> document id -> the document's fields
  final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

  private FirebaseFirestore() {}

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public CollectionReference collection(String name) {
    return new CollectionReference(this, name);
  }

  synchronized Map<String, Map<String, Object>> documents(String collection) {
    return collections.computeIfAbsent(collection, key -> new LinkedHashMap<>());
  }
}
