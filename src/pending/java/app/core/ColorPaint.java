/*
 * Overrides setPaintColor to set the color of the paint held by PaintHolder.
 */
package app.core;

public final class ColorPaint extends PaintHolder {
  public ColorPaint(int first, int second) {
    super(first, second);
  }

  @Override
  public final void setPaintColor(int color) {
    this.paint.setColor(color);
  }
}
