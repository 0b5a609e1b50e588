package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pulls each page of the camera's mode pager towards the current one by offsetPx per page, so the
 * neighbouring tabs show beside the selected one.
 */
public final class PageOffsetTransformer implements ViewPager2.PageTransformer {
    public final float offsetPx;

    public PageOffsetTransformer(float offsetPx) {
        this.offsetPx = offsetPx;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-offsetPx * position);
    }
}
