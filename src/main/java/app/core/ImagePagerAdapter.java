/*
 * ViewPager adapter that shows one image per page from a list of drawable resource ids. When the
 * pager asks for a page, it inflates a slider layout, adds it to the container and returns it as
 * the page key. destroyItem removes that view again, and isViewFromObject matches a page to its
 * key by equality.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.office.word.editer.document.pdf.reader.R;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<Integer> images;

    public ImagePagerAdapter(Context context, List<Integer> list) {
        // Only the image list is null-checked; context is stored as given.
        Intrinsics.checkNotNullParameter(list, "images");
        this.context = context;
        this.images = list;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View view;
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Keys are the views returned by instantiateItem, so this branch normally takes the View.
        if (obj instanceof View) {
            view = (View) obj;
        } else {
            view = null;
        }

        viewGroup.removeView(view);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated with attachToRoot false and then added explicitly, so the value returned is the
        // page itself rather than the container.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_slider, viewGroup, false);
        ((AppCompatImageView) inflate.findViewById(R.id.itemImageSlider_image)).setImageResource(((Number) this.images.get(i)).intValue());
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");

        // instantiateItem returns the view itself as the key, so a page and its key are the same
        // object.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }
}
