/*
 * Glide target for an account row's avatar: a loaded bitmap goes into avatarView and hides the
 * letter overlay, while a failed load shows a colored circle picked from the digits of the
 * account's personId, topped with the first letter of its display name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.office.word.editer.document.pdf.reader.R;

public final class AvatarTarget extends CustomTarget<Bitmap> {
    /**
     * Both fields are set once in the constructor and read only by the load callbacks below.
     */
    public final ItemCloudAccountBinding binding;
    public final CloudAccountDto item;

    public AvatarTarget(ItemCloudAccountBinding binding, CloudAccountDto item) {
        super();
        this.binding = binding;
        this.item = item;
    }

    /**
     * Nothing is reset here, so the views keep whatever the last callback set.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        double d;
        int resId;
        try {
            CharSequence personId = this.item.personId;
            if (personId != null) {
                // Keep only the digits of the id
                StringBuilder builder = new StringBuilder();
                int length = personId.length();
                for (int i = 0; i < length; i++) {
                    char ch = personId.charAt(i);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                String filterTo = builder.toString();
                Intrinsics.checkNotNullExpressionValue(filterTo, "filterTo(StringBuilder(), predicate).toString()");
                // A personId with no digits is treated like a null one, so d is 0.
                d = filterTo.isEmpty() ? 0.0d : Double.parseDouble(filterTo) / 2;
            } else {
                d = 0.0d;
            }
            // Divisibility is tested by 5, then 3, then 2, and the first match wins: digits "30"
            // give 15.0, which is green rather than red; "14" gives 7.0 and falls through to blue;
            // a null or digitless id gives 0.0, which is green.
            resId = d % 5.0d == 0.0d ? R.drawable.r40_green : d % 3.0d == 0.0d ? R.drawable.r40_red : d % 2.0d == 0.0d ? R.drawable.r40_yellow : R.drawable.r40_blue;
            this.binding.avatarView.setImageResource(resId);
            TextView randomTextView = this.binding.randomTextView;
            Intrinsics.checkNotNullExpressionValue(randomTextView, "tvRandomText");
            // The letter overlay is shown only on failure; onResourceReady hides it again.
            ViewUtils.show(randomTextView);
            TextView randomTextView2 = this.binding.randomTextView;
            String displayName = "G";
            String str = this.item.displayName;
            if (str != null && !str.isEmpty()) {
                displayName = str;
            }
            // An empty displayName falls back to "G", like a null one.
            randomTextView2.setText(String.valueOf(displayName.charAt(0)));
        } catch (Exception e) {
            // Any exception is printed and swallowed, so views set before the throw stay as they
            // are.
            e.printStackTrace();
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.binding.avatarView.setImageBitmap(bitmap);
        TextView randomTextView = this.binding.randomTextView;
        Intrinsics.checkNotNullExpressionValue(randomTextView, "tvRandomText");
        ViewUtils.hide(randomTextView);
    }
}
