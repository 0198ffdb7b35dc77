// Stand-in for the Cloud Firestore query (see FirebaseFirestore): it filters, orders and limits
// the stored documents. Documents without the filtered or ordered field are left out, and values
// compare only with values of their own kind, numbers or strings.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
  public enum Direction { ASCENDING, DESCENDING }

  final FirebaseFirestore db;
  final String name;
  private final String greaterField;
  private final Object greaterThan;
  private final String orderField;
  private final Direction direction;
  private final long limit;

  Query(FirebaseFirestore db, String name) {
    this(db, name, null, null, null, null, Long.MAX_VALUE);
  }

  private Query(FirebaseFirestore db, String name, String greaterField, Object greaterThan,
      String orderField, Direction direction, long limit) {
    this.db = db;
    this.name = name;
    this.greaterField = greaterField;
    this.greaterThan = greaterThan;
    this.orderField = orderField;
    this.direction = direction;
    this.limit = limit;
  }

  public Query whereGreaterThan(String field, Object value) {
    return new Query(db, name, field, value, orderField, direction, limit);
  }

  public Query orderBy(String field, Direction direction) {
    return new Query(db, name, greaterField, greaterThan, field, direction, limit);
  }

  public Query limit(long limit) {
    return new Query(db, name, greaterField, greaterThan, orderField, direction, limit);
  }

  public Task<QuerySnapshot> get() {
    List<QueryDocumentSnapshot> result = new ArrayList<>();
    Object bound = Fields.toValue(greaterThan);
    synchronized (db) {
      for (Map.Entry<String, Map<String, Object>> doc : db.documents(name).entrySet()) {
        Map<String, Object> data = doc.getValue();
        if (greaterField != null && compare(data.get(greaterField), bound) <= 0) {
          continue;
        }
        if (orderField != null && !data.containsKey(orderField)) {
          continue;
        }
        result.add(new QueryDocumentSnapshot(doc.getKey(), new LinkedHashMap<>(data)));
      }
    }
    if (orderField != null) {
      Comparator<QueryDocumentSnapshot> order =
          (a, b) -> compare(a.get(orderField), b.get(orderField));
      result.sort(direction == Direction.DESCENDING ? order.reversed() : order);
    }
    return Tasks.forResult(new QuerySnapshot(result.subList(0, (int) Math.min(limit, result.size()))));
  }

  // Orders two values of one kind; a missing value or values of two kinds compare as unordered (0).
  private static int compare(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof String && b instanceof String) {
      return ((String) a).compareTo((String) b);
    }
    return 0;
  }
}
