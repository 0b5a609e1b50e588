/*
 * Shows folders and files as list rows and keeps a multi-selection of paths in selectedPaths,
 * which lives on the adapter rather than in the items. A full bind fills the row from the
 * DocumentInfo and the File at its path. Tapping a row toggles its path and calls
 * notifyItemChanged with a payload, which comes back through the payload overload and only
 * refreshes the checkbox. Every tap that gets past the password check, including taps on flagged
 * items, reports the item and the current selection count to selectionListener.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FolderStorageAdapter extends BaseDiffListAdapter<DocumentInfo> {

    /**
     * Receives the tapped item and the number of selected paths after the tap has been applied.
     */
    public final Function2<DocumentInfo, Integer, Unit> selectionListener;

    /**
     * Keyed by path, so both bind overloads match a row to the selection through its item's path
     * rather than its position.
     */
    public final ArrayList<String> selectedPaths;

    public FolderStorageAdapter(Function2<? super DocumentInfo, ? super Integer, Unit> listener) {
        super(new DocumentDiffCallback());
        this.selectionListener = (Function2<DocumentInfo, Integer, Unit>) listener;
        selectedPaths = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent, R.layout.item_folder_storage);
        ItemFolderStorageBinding binding = (ItemFolderStorageBinding) ViewDataBinding.bind(null, view, R.layout.item_folder_storage);
        return new FolderViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        final DocumentInfo item = getItem(position);
        // An empty payload list means a full rebind; the payloads sent by the click handler take
        // the short path that only re-syncs the checkbox.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            viewHolder.binding.selectionCheckBox.setChecked(selectedPaths.contains(item.path));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int bindingPosition = position;
        DocumentInfo item = getItem(bindingPosition);
        final File file = new File(item.path);
        final Context mContext = holder.itemView.getContext();
        FolderViewHolder viewHolder = null;
        if (holder instanceof FolderViewHolder) {
            viewHolder = (FolderViewHolder) holder;
        }
        if (viewHolder != null) {
            ItemFolderStorageBinding binding = viewHolder.binding;
            if (binding != null) {
                CompoundButton ivCheck = binding.selectionCheckBox;
                // Only files show a checkbox; the click handler below does not look at this and
                // toggles the path of any unflagged item.
                ViewUtils.setVisibleIf(ivCheck, !file.isDirectory());
                ivCheck.setChecked(selectedPaths.contains(item.path));
                // The modification date goes into nameText as dd/MM/yyyy in the default locale;
                // the directory branches later overwrite or hide it.
                Date date = new Date(file.lastModified());
                TextView dvDate = binding.nameText;
                String formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
                dvDate.setText(formattedDate);
                ViewUtils.hide(binding.thumbnailImage);
                // Set for every row so a recycled holder never keeps another row's icon; the two
                // storage branches replace it.
                binding.menuButton.setImageResource(item.iconRes);
                if (file.isDirectory()) {
                    binding.dateText.setText("");
                    ViewUtils.show(binding.iconImage);
                    // Storage roots are recognised only by comparing the item name with the
                    // localized string resources, so any other name falls into the plain folder
                    // branch.
                    if (Intrinsics.areEqual(item.name, mContext.getString(R.string.storage_sd_card))) {
                        binding.sizeText.setText(item.name);
                        binding.menuButton.setImageResource(R.drawable.ic_sdcard);
                        // Free space is total minus used bytes, widened to float and formatted
                        // with base 1000; e.g. 64,000,000,000 total and 40,000,000,000 used give a
                        // free value of 24,000,000,000 bytes.
                        String freeSize = AppHelper.formatFileSize(((AppHelper.getTotalBytes(file) - AppHelper.getUsedBytes(file)) * 1.0f), 1000);
                        String totalSize = AppHelper.formatFileSize(AppHelper.getTotalBytes(file) * 1.0f, 1000);
                        ViewUtils.show(binding.nameText);
                        ViewUtils.hide(binding.dateText);
                        binding.nameText.setText(new StringBuilder(freeSize).append(" ").append(mContext.getString(R.string.free)).append("/").append(totalSize).append(" ").append(mContext.getString(R.string.total)).toString());
                    } else if (Intrinsics.areEqual(item.name, mContext.getString(R.string.storage_internal))) {
                        binding.sizeText.setText(item.name);
                        binding.menuButton.setImageResource(R.drawable.ic_inter_storage);
                        String freeSize = AppHelper.formatFileSize((AppHelper.getTotalBytes(file) - AppHelper.getUsedBytes(file)) * 1.0f, 1000);
                        String totalSize = AppHelper.formatFileSize(AppHelper.getTotalBytes(file) * 1.0f, 1000);
                        ViewUtils.show(binding.nameText);
                        ViewUtils.hide(binding.dateText);
                        binding.nameText.setText(new StringBuilder(freeSize).append(" ").append(mContext.getString(R.string.free)).append("/").append(totalSize).append(" ").append(mContext.getString(R.string.total)).toString());
                    } else {
                        // Other folders show as "name (count)".
                        binding.sizeText.setText(new StringBuilder(item.name).append(" (").append(item.fileCount).append(')').toString());
                        binding.menuButton.setImageResource(item.iconRes);
                        binding.nameText.setText("");
                        ViewUtils.hide(binding.nameText);
                        ViewUtils.hide(binding.dateText);
                    }
                } else {
                    ViewUtils.hide(binding.iconImage);
                    binding.sizeText.setText(file.getName());
                    // Files show their name and size, the size formatted with base 1024 rather
                    // than the 1000 used for storage roots; File.length gives 0 for a missing
                    // file.
                    float length = file.length();
                    ViewUtils.show(binding.dateText);
                    binding.dateText.setText(AppHelper.formatFileSize(length, 1024));
                    binding.menuButton.setImageResource(item.iconRes);
                    ViewUtils.show(binding.nameText);
                }
            }
        }
        View itemView = holder.itemView;
        // The lambda captures the item bound here; a recycled holder gets a new listener on its
        // next bind.
        ViewUtils.setOnClickWithCallback(itemView, it -> {
            // Flagged items skip selection entirely and only report the unchanged count.
            if (!item.isFlagged()) {
                String path = item.path;
                if (selectedPaths.contains(path)) {
                    selectedPaths.remove(path);
                    // The holder's current adapter position is used because the position passed to
                    // this bind can be out of date by the time of the tap.
                    notifyItemChanged(holder.getAdapterPosition(), true);
                    selectionListener.invoke(item, selectedPaths.size());
                } else {
                    // Password-protected PDFs are refused with a toast, leaving the selection and
                    // the listener untouched.
                    if (FileTypeUtil.isPasswordProtectedPdf(path)) {
                        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.cant_select_file_w_password), Toast.LENGTH_SHORT).show();
                    } else {
                        selectedPaths.add(path);
                        notifyItemChanged(holder.getAdapterPosition(), false);
                        selectionListener.invoke(item, selectedPaths.size());
                    }
                }
            } else {
                selectionListener.invoke(item, selectedPaths.size());
            }
            return Unit.INSTANCE;
        });
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ItemFolderStorageBinding binding;

        public FolderViewHolder(ItemFolderStorageBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
