/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.garririo.highway.database.model;

public class School_$$ExternalSynthetic0 {
}
