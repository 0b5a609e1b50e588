package app.core;

// The application that opened this one, and whether it did so through an app link.
public final class SourceApplicationInfo {
  public final String callingApplicationPackage;
  public final boolean openedByAppLink;

  public SourceApplicationInfo(String callingApplicationPackage, boolean openedByAppLink) {
    this.callingApplicationPackage = callingApplicationPackage;
    this.openedByAppLink = openedByAppLink;
  }
}
