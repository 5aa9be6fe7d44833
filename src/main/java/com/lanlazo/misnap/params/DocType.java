/*
 * Holds one document type name; isPDF417 matches only the exact, case-sensitive "PDF417", and a
 * null name gives false.
 */
package com.lanlazo.misnap.params;

public class DocType {
  private final String name;

  public DocType(String name) {
    this.name = name;
  }

  public boolean isPDF417() {
    return "PDF417".equals(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
