/*
 * Abstract base for PDF-convertible items with a label and sort order.
 */
package app.core;

public abstract class AbstractItem implements PdfConvertible {
  public abstract String getLabel();

  public abstract int getSortOrder();
}
