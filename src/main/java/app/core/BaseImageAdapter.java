/*
 * Base for RecyclerView adapters that show images. It stores the context and an image loader for
 * subclasses, and builds a LayoutInflater from the context once, at construction, for subclasses
 * to inflate item views.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseImageAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public final ImageLoader imageLoader;

    public final Context context;

    public final LayoutInflater inflater;

    /**
     * Only imageLoader is null-checked; the context goes straight to LayoutInflater.from.
     */
    public BaseImageAdapter(Context context, ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.context = context;
        this.imageLoader = imageLoader;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        inflater = layoutInflater;
    }
}
