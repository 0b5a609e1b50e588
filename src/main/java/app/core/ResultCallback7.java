/*
 * Declares a callback that receives either two result lists or a NullPointerException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface ResultCallback7 {
  void onResult(ArrayList arrayList,
      List list);
  void onError(NullPointerException e);
}
