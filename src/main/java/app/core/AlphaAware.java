/*
 * Component contract that exposes a float opacity and a reset operation.
 */
package app.core;

public interface AlphaAware extends BaseComponent {

  float getOpacity();

  void reset();
}
