package app.core;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.n$d;

public final class ViewModelFactory<T extends BaseViewModel> {
    public final UnaryFunction<CreationExtras, T> factory;
    public final Class<T> modelClass;

    /**
     * Pairs the model class with the function that builds it from CreationExtras.
     */
    public ViewModelFactory(Class cls, n$d initializer) {
        this.modelClass = cls;
        this.factory = (UnaryFunction<CreationExtras, T>) (UnaryFunction) initializer;
    }
}
