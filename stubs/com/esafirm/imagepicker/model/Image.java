// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry serves.
package com.esafirm.imagepicker.model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** A picked image: its media id, name and file path. c() gives its uri. */
public final class Image {
    public final long a;
    public final String name;
    /** The image's file path. */
    public final String b_3;

    public Image(long id, String name, String path) {
        this.a = id;
        this.name = name;
        this.b_3 = path;
    }

    /** The image's uri: a media store uri when it has a media id, else its file's uri. */
    public Uri c() {
        if (a > 0) {
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, a);
        }
        return Uri.fromFile(new File(b_3));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Image && ((Image) other).b_3.equals(b_3);
    }

    @Override
    public int hashCode() {
        return b_3.hashCode();
    }
}
