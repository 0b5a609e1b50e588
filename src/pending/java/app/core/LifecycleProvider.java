package app.core;

import androidx.annotation.NonNull;

@Deprecated
public interface LifecycleProvider extends LifecycleHolder {
    @NonNull
    androidx.lifecycle.h getLifecycle();

}
