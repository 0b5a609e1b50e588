/*
 * Emoji span that draws its emoji with the typeface from the span state's metadata, switching the
 * paint's typeface only for the drawText call and restoring it afterwards.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.emoji2.text.d;
import androidx.emoji2.text.h;

public final class EmojiCompatSpan extends EmojiSpan {
    @Override
    public final void draw(@NonNull Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        d.a().getClass();
        EmojiSpanState spanState = this.spanState;
        h metadata = spanState.metadata;
        Typeface currentTypeface = metadata.a;
        Typeface actualTypeface = paint.getTypeface();
        paint.setTypeface(currentTypeface);
        // Drawing uses metadata.a_7 at spanState.index * 2, for example 6 for index 3, with 2 as
        // the next argument; the text, start and end parameters are not used.
        canvas.drawText(metadata.a_7, spanState.index * 2, 2, x, (float) y, paint);
        // Restoring matters because the same Paint draws the rest of the text, which must keep its
        // own typeface.
        paint.setTypeface(actualTypeface);
    }

    public EmojiCompatSpan(@NonNull EmojiSpanState spanState) {
        super(spanState);
    }
}
