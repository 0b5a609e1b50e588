package com.office.word.editer.document.pdf.reader;

import android.app.Application;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Host side (Robolectric): stands in for the device's system media provider being there when the app
 * starts. When the application is created, the authority "media" goes to MediaStoreFiles (the files of the
 * host's shared storage) in place of the host's own empty media store.
 */
@Implements(Application.class)
public class MediaStoreApplication extends ShadowApplication {

    @Implementation
    protected void onCreate() {
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
    }
}
