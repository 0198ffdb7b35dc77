// Part of the Cloud Firestore stand-in (see FirebaseFirestore): turns a model's fields into
// stored values and back, as Firestore stores them: whole numbers as Long, decimals as Double,
// lists as lists, and other objects as nested maps of their fields.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Fields {
  private Fields() {}

  static Map<String, Object> toMap(Object object) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (Field field : fields(object.getClass())) {
      if (!field.isAnnotationPresent(DocumentId.class)) {
        try {
          map.put(field.getName(), toValue(field.get(object)));
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return map;
  }

  static Object toValue(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
        || value instanceof Double) {
      return value;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Float) {
      return ((Float) value).doubleValue();
    }
    if (value instanceof Iterable) {
      List<Object> list = new ArrayList<>();
      for (Object item : (Iterable<?>) value) {
        list.add(toValue(item));
      }
      return list;
    }
    // An array has no declared fields, so here it is stored as an empty map; the Firebase mapper
    // instead throws, as it does not serialize arrays.
    return toMap(value);
  }

  /** Builds the object through its no-argument constructor and sets each stored field. */
  static <T> T toObject(Map<String, Object> map, Class<T> type, String id) {
    try {
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      T object = constructor.newInstance();
      for (Field field : fields(type)) {
        if (field.isAnnotationPresent(DocumentId.class)) {
          field.set(object, id);
        } else if (map.containsKey(field.getName())) {
          field.set(object, fromValue(map.get(field.getName()), field.getGenericType()));
        }
      }
      return object;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot build " + type.getName(), e);
    }
  }

  @SuppressWarnings("unchecked")
  private static Object fromValue(Object value, Type type) {
    Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    if (value == null) {
      return null;
    }
    if (raw == int.class || raw == Integer.class) {
      // A stored number outside the int range wraps here; the Firebase mapper throws instead.
      return ((Number) value).intValue();
    }
    if (raw == long.class || raw == Long.class) {
      return ((Number) value).longValue();
    }
    if (raw == double.class || raw == Double.class) {
      return ((Number) value).doubleValue();
    }
    if (raw == float.class || raw == Float.class) {
      return ((Number) value).floatValue();
    }
    if (List.class.isAssignableFrom(raw)) {
      Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
      if (item instanceof WildcardType) {
        item = ((WildcardType) item).getUpperBounds()[0];
      }
      List<Object> list = new ArrayList<>();
      for (Object element : (List<Object>) value) {
        list.add(fromValue(element, item));
      }
      return list;
    }
    if (value instanceof Map && !Map.class.isAssignableFrom(raw)) {
      return toObject((Map<String, Object>) value, raw, null);
    }
    return value;
  }

  private static List<Field> fields(Class<?> type) {
    List<Field> list = new ArrayList<>();
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
          field.setAccessible(true);
          list.add(field);
        }
      }
    }
    return list;
  }
}
