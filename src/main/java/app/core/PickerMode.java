/*
 * Enumerates the two picker modes; the constants carry no state or behaviour.
 */
package app.core;

public enum PickerMode {
  FOLDER,
  GALLERY;

    PickerMode() {}
}
