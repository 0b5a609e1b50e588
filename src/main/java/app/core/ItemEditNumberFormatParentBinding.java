/*
 * Data-binding base class for a layout whose one bound view field is a HorizontalEditCustomButton,
 * stored in actionButton.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

public abstract class ItemEditNumberFormatParentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final HorizontalEditCustomButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemEditNumberFormatParentBinding(Object obj, View view, HorizontalEditCustomButton button) {
        // The 0 passed to ViewDataBinding is its local field count.
        super(obj, view, 0);
        actionButton = button;
    }
}
