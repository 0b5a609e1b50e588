/*
 * AutoValue record that pairs optional client package details with an optional install source;
 * either may be null.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AppSource {

  @Nullable
  public abstract ClientDetails getPackageInfo();

  @Nullable
  public abstract InstallSource getSource();

  public enum InstallSource {
    UNKNOWN,

    ANDROID_FIREBASE,
  }
}
