package app.core;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

/** A folder of the image picker: its name and the images it holds. */
public final class FolderItem {
    public final String name;
    public final ArrayList<Image> images;

    public FolderItem(String name, ArrayList<Image> images) {
        this.name = name;
        this.images = images;
    }
}
