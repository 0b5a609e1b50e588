package app.core;

import android.annotation.SuppressLint;

public final class GravityUtils {

  /**
   * Keeps only the three lowest bits of the given value.
   */
  @SuppressLint("WrongConstant")
  public static int extractHorizontal(int gravity) {
    return gravity & 7;
  }

  /**
   * Combines the three given bit sets into one.
   */
  @SuppressLint("WrongConstant")
  public static int combine(int horizontal, int vertical, int flag) {
    return horizontal | vertical | flag;
  }

  /**
   * With vertical and flag both 0, this returns gravity unchanged, keeping all of its bits and not
   * only the horizontal ones.
   */
  public static int fromGravity(int gravity) {
    return GravityUtils.combine(gravity, 0, 0);
  }

  /**
   * Keeps only the 0x20 bit of the given value.
   */
  @SuppressLint("WrongConstant")
  public static int extractFlag(int gravity) {
    return gravity & 0x20;
  }
}
