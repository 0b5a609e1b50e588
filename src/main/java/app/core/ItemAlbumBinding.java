/*
 * Base binding of the album row: holds the image and the two texts and passes no observed
 * variables to ViewDataBinding.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;

  /**
   * textView becomes titleView and textView2 becomes subtitleView; DEFAULT_FLAG is passed as 0.
   */
  public ItemAlbumBinding(Object obj, View view, ImageView imageView, TextView textView,
                                TextView textView2) {
    // The third argument is the count of observed local fields, so nothing here triggers rebinding
    // on its own.
    super(obj, view, DEFAULT_FLAG);
    this.imageView = imageView;
    this.titleView = textView;
    this.subtitleView = textView2;
  }
}
