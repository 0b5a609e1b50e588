package app.core;

import android.content.Context;
import android.graphics.drawable.Icon;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Icons that system surfaces (the quick-settings tile) draw for the app.
 */
public final class IconHelper {
    public static Icon getTileIcon(Context context) {
        return Icon.createWithResource(context, R.drawable.ic_ftp_tile);
    }
}
