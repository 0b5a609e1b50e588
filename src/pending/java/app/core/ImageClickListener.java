/*
 * Click handler for one image in a picker grid that changes its selection through the owning
 * adapter. For an image marked selected it runs a TaggedTask with tag 2. Otherwise it runs a
 * SelectImageTask, but only when the adapter's selectionCheck allows it. After either task it
 * passes the adapter's selected list to onSelectionChanged, if that is set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

public final class ImageClickListener implements View.OnClickListener {
    public ImageClickListener(PickerImageAdapter adapter, boolean z, Image image, int i) {
        this.owner = adapter;
        this.selected = z;
        this.image = image;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PickerImageAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Image image = this.image;
        Intrinsics.checkNotNullParameter(image, "$image");
        boolean z = this.selected;
        Boolean bool = z;
        // selectionCheck is called on every click, even when the image is already selected and its
        // answer goes unused.
        boolean booleanValue = adapter.selectionCheck.invoke(bool).booleanValue();
        ArrayList arrayList = adapter.selectedImages;
        int i = this.position;
        // selected is the state captured when this listener was built and is not read again at
        // click time, so a listener reflects the bind that created it.
        if (z) {
            new TaggedTask(adapter, image, i, 2).run();
            UnaryFunction unaryFunction = adapter.onSelectionChanged;
            if (unaryFunction != null) {
                unaryFunction.invoke(arrayList);
            }
        } else if (booleanValue) {
            new SelectImageTask(adapter, image, i).run();
            UnaryFunction unaryFunction2 = adapter.onSelectionChanged;
            if (unaryFunction2 != null) {
                unaryFunction2.invoke(arrayList);
            }
        }
    }

    public final PickerImageAdapter owner;
    public final boolean selected;
    public final Image image;
    public final int position;
}
