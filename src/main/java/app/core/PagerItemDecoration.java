package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Gives each page of the camera's mode pager the same margin on both sides (the _120sdp
 * dimension, the page margin that PageOffsetTransformer's offset includes).
 */
public final class PagerItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMarginPx;

    public PagerItemDecoration(Context context) {
        this.horizontalMarginPx = (int) context.getResources().getDimension(R.dimen._120sdp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.left = horizontalMarginPx;
        outRect.right = horizontalMarginPx;
    }
}
