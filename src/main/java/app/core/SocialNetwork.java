/*
 * Supported social networks; toString gives the lowercase label rather than the constant name.
 */
package app.core;

public enum  SocialNetwork {
  FACEBOOK("facebook"),
  INSTAGRAM("instagram");

  public final String label;

  SocialNetwork(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
