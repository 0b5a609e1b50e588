package app.core;

import android.database.DataSetObservable;

/**
 * A simple class for notifying {@link android.database.DataSetObserver}s of changes in a data set.
 */
public final class DataSetNotifier extends DataSetObservable {

}
