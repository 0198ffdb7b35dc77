/*
 * Declares another empty public class, with no members of its own.
 */
package com.garririo.highway.database.model;

public class School_$$ExternalSynthetic1 {
}
