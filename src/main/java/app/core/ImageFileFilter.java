package app.core;

import java.io.File;
import java.io.FileFilter;

/** Accepts the image files of a folder (by extension, as FileTypeUtil knows them). */
public final class ImageFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && FileTypeUtil.isImageFile(file.getName());
    }
}
