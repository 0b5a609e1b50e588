/*
 * Pairs a view-model class with the initializer that builds it from creation extras, stored under
 * the UnaryFunction type through an unchecked cast.
 */
package app.core;


import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory<T extends androidx.lifecycle.ViewModel> {
    public final UnaryFunction<CreationExtras, T> factory;
    public final Class<T> modelClass;

    public ViewModelFactory(Class cls, kotlin.jvm.functions.Function1 initializer) {
        this.modelClass = cls;
        this.factory = (UnaryFunction<CreationExtras, T>) (UnaryFunction) initializer;
    }
}
