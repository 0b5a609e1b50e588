/*
 * Binds fragment_search without variables. mapBindings finds the seven views named in VIEW_IDS
 * inside the inflated root and fills an eight-slot array, with slot 0 holding the root, and the
 * private constructor casts each slot to its field. The binding then tags the root with itself and
 * requests a rebind, which runs an empty executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_search: the search bar (back, query, clear), the matching documents and the empty state with the keyword.
 */
public class FragmentSearchBinding extends ViewDataBinding {
    /**
     * Index 0 is kept for the root, so the seven IDs map to indexes 1 to 7 and mapBindings needs a
     * count of 8.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.edtSearch, 2);
        VIEW_IDS.put(R.id.ivClear, 3);
        VIEW_IDS.put(R.id.rvDocuments, 4);
        VIEW_IDS.put(R.id.layoutEmpty, 5);
        VIEW_IDS.put(R.id.tvNoFileMatched, 6);
        VIEW_IDS.put(R.id.tvKeyword, 7);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView rvDocuments;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final TextView tvNoFileMatched;
    @NonNull
    public final TextView tvKeyword;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This layout has no included layouts, hence null for the includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.edtSearch = (EditText) bindings[2];
        this.ivClear = (ImageView) bindings[3];
        this.rvDocuments = (RecyclerView) bindings[4];
        this.layoutEmpty = (LinearLayout) bindings[5];
        this.tvNoFileMatched = (TextView) bindings[6];
        this.tvKeyword = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings always returns false and executeBindings is empty, so this call only
        // schedules a pass that does nothing.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
