/*
 * Binds DocumentInfo rows of a folder or storage browser into the item_folder_storage layout.
 * Items whose isFlagged() is true are treated as directories. A directory whose name matches the
 * localized SD card or internal storage string shows free and total space read through StatFs. Any
 * other directory shows its name, with an optional file count. Other items show a byte size and a
 * formatted date. Each bound row gets a click listener that passes the row's item to onItemClick.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

public final class FolderListAdapter extends BaseDiffListAdapter<DocumentInfo> {
    /**
     * Receives the DocumentInfo of a tapped row; its Unit return value is ignored by the listener
     * below.
     */
    public final UnaryFunction<DocumentInfo, Unit> onItemClick;
    /**
     * When true, plain folder rows append fileCount in parentheses directly after the name, e.g.
     * name "Docs" with fileCount 5 gives "Docs(5)".
     */
    public final boolean showFileCount;

    public FolderListAdapter(UnaryFunction<DocumentInfo, Unit> onItemClick, boolean showFileCount) {
        // DocumentDiffCallback is handed to the base list adapter as its diff callback for
        // DocumentInfo items.
        super(new DocumentDiffCallback());
        this.showFileCount = showFileCount;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final DocumentInfo item = getItem(i);
        // Every holder from onCreateViewHolder is a StorageViewHolder, so this check passes for
        // all rows this adapter creates.
        if (holder instanceof StorageViewHolder) {
            StorageViewHolder storageViewHolder = (StorageViewHolder) holder;
            ItemFolderStorageBinding binding = storageViewHolder.binding;
            ImageView ivOption = binding.menuButton;
            // The menu button and thumbnail are hidden on every bind before branching, so a
            // recycled row never keeps them visible.
            ViewUtils.hide(ivOption);
            ImageView divider = binding.thumbnailImage;
            ViewUtils.hide(divider);
            boolean isDirectory = item.isFlagged();
            ImageView ivIcon = binding.iconImage;
            TextView tvName = binding.nameText;
            TextView tvSize = binding.sizeText;
            TextView tvModified = binding.dateText;
            int iconRes = item.iconRes;
            String name = item.name;
            if (isDirectory) {
                Context context = storageViewHolder.context;
                // Storage roots are recognised only by comparing the display name with localized
                // strings; a root with any other name falls through to the plain folder branch and
                // shows no space figures.
                boolean isSdCard = Intrinsics.areEqual(name, context.getString(R.string.storage_sd_card));
                String path = item.path;
                if (isSdCard) {
                    tvName.setText(name);
                    ivIcon.setImageResource(R.drawable.ic_sdcard);
                    File file = new File(path);
                    // StatFs is queried on every bind; free bytes are block size times available
                    // blocks, e.g. 4096 × 250000 = 1,024,000,000, formatted with 1000 as the
                    // second argument, whereas file sizes below pass 1024.
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long availableBlocks = statFs.getAvailableBlocksLong();
                    String freeSize = AppHelper.formatFileSize(statFs.getBlockSizeLong() * availableBlocks, 1000);
                    // The total comes from AppHelper.getTotalBytes rather than StatFs, converted
                    // to float for formatting.
                    String totalSize = AppHelper.formatFileSize(AppHelper.getTotalBytes(file) * 1.0F, 1000);
                    ViewUtils.show(tvModified);
                    ViewUtils.hide(tvSize);
                    ViewUtils.hide(divider);
                    // Storage roots show "<free> free / <total> total" instead of a date
                    StringBuilder builder = new StringBuilder(freeSize);
                    builder.append(" ");
                    builder.append(context.getString(R.string.free));
                    // File.separator supplies the slash between the free part and the total part
                    // of the line.
                    builder.append(File.separator).append(totalSize).append(" ");
                    tvModified.setText(builder.append(context.getString(R.string.total)));
                } else if (Intrinsics.areEqual(name, context.getString(R.string.storage_internal))) {
                    tvName.setText(name);
                    ivIcon.setImageResource(R.drawable.ic_inter_storage);
                    File file = new File(path);
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long availableBlocks = statFs.getAvailableBlocksLong();
                    String freeSize = AppHelper.formatFileSize(statFs.getBlockSizeLong() * availableBlocks, 1000);
                    String totalSize = AppHelper.formatFileSize(AppHelper.getTotalBytes(file) * 1.0F, 1000);
                    ViewUtils.show(tvModified);
                    ViewUtils.hide(tvSize);
                    ViewUtils.hide(divider);
                    StringBuilder builder = new StringBuilder(freeSize);
                    builder.append(" ");
                    builder.append(context.getString(R.string.free));
                    builder.append(File.separator).append(totalSize).append(" ");
                    tvModified.setText(builder.append(context.getString(R.string.total)));
                } else {
                    // Plain folders show only the name and icon; the size and date views are
                    // hidden so nothing from a recycled file row stays visible.
                    ViewUtils.hide(divider);
                    ViewUtils.hide(tvModified);
                    tvName.setText(this.showFileCount
                            ? new StringBuilder().append(name).append('(').append(item.fileCount).append(')').toString()
                            : name);
                    ivIcon.setImageResource(iconRes);
                    ViewUtils.hide(tvSize);
                }
            } else {
                // File rows explicitly re-show the size and date views because a recycled folder
                // row may have hidden them.
                tvName.setText(name);
                ViewUtils.show(tvSize);
                tvSize.setText(AppHelper.formatFileSize(item.size, 1024));
                ivIcon.setImageResource(iconRes);
                ViewUtils.show(tvModified);
                tvModified.setText(AppHelper.formatDate(item.lastModified));
            }
            View itemView = holder.itemView;
            // The listener captures the final item from this bind, so a click reports the item the
            // row held when it was last bound, not a position looked up at click time; arity 1
            // matches invoke's single argument.
            final class ItemClickListener extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    UnaryFunction<DocumentInfo, Unit> clickListener = FolderListAdapter.this.onItemClick;
                    DocumentInfo info = item;
                    clickListener.invoke(info);
                    return Unit.INSTANCE;
                }

                public ItemClickListener() {
                    super(1);
                }
            }
            ViewUtils.setOnClickWithCallback(itemView, new ItemClickListener());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored: every row inflates the same item_folder_storage layout.
        View inflateView = ViewUtils.inflateView(parent, R.layout.item_folder_storage);
        int bindingId = ItemFolderStorageBinding.DATA_BINDING_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        ItemFolderStorageBinding mBinding = (ItemFolderStorageBinding) ViewDataBinding.bind(null, inflateView, R.layout.item_folder_storage);
        return new StorageViewHolder(mBinding);
    }

    /**
     * Keeps the binding and the root view's context, which onBindViewHolder uses for string
     * lookups.
     */
    public final class StorageViewHolder extends RecyclerView.ViewHolder {
        public final ItemFolderStorageBinding binding;
        public final Context context;

        public StorageViewHolder(ItemFolderStorageBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            this.context = mBinding.getRoot().getContext();
        }
    }
}
