/*
 * A StreamDrawer over the given source, with its name fixed to PdfName2.DEFAULT.
 */
package app.core;

public final class DefaultDrawer
  extends StreamDrawer
{
  public DefaultDrawer(StreamSource source)
  {
    super(source, PdfName2.DEFAULT);
  }
}
