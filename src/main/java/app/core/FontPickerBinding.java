package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of a list picker panel (layout_red_custom_rcv and layout_read_custom_excel_nbr_format): a title, a back button and the list it scrolls.
 */
public abstract class FontPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView btnCustomBack;

    @NonNull
    public final RecyclerView recyclerView;

    public FontPickerBinding(Object bindingComponent, View root,
            TextView titleView,
            ImageView btnCustomBack,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.btnCustomBack = btnCustomBack;
        this.recyclerView = recyclerView;
    }

    /** The binding that the app's mapper holds for layout_red_custom_rcv, over a view inflated from it. */
    @NonNull
    public static FontPickerBinding bind(@NonNull View view) {
        return (FontPickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_red_custom_rcv);
    }
}
