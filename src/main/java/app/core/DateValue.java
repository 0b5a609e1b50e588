/*
 * Value type that can be built from either a string or a Date, with both forms handed to
 * ValueBase.
 */
package app.core;

import java.util.Date;

public final class DateValue extends ValueBase {
  public DateValue(String value) {
    super(value);
  }

  public DateValue(Date date) {
    super(date);
  }
}
