/*
 * Callback that receives a non-null Fragment.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragment(@NonNull Fragment fragment);
}
