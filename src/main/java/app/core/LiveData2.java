package app.core;

import androidx.lifecycle.MutableLiveData;

/** A live value the owner may set. */
public class LiveData2<T> extends MutableLiveData<T> {
}
