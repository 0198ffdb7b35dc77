// Stand-in for the Cloud Firestore collection reference (see FirebaseFirestore).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
  CollectionReference(FirebaseFirestore db, String name) {
    super(db, name);
  }

  public DocumentReference document(String id) {
    return new DocumentReference(db, name, id);
  }
}
