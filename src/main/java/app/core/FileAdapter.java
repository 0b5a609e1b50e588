/*
 * Binds CloudFileItem rows through an AsyncListDiffer, so the current list is always read from the
 * differ and updates are diffed off the main thread before rows change. Each bind fills the row's
 * icon, name, date and size and wires the row and its menu button to the listener with that row's
 * item.
 */
package app.core;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The files and folders of a drive folder, one row each (item_folder_storage): icon, name, date
 * and size; a row click and its menu icon go to the listener.
 */
public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
    public final FileItemListener<CloudFileItem> listener;
    /**
     * Items with the same id count as the same row, so a modified file updates in place instead of
     * being removed and re-added; areContentsTheSame then decides whether that row is rebound.
     */
    public final AsyncListDiffer<CloudFileItem> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CloudFileItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull CloudFileItem oldItem, @NonNull CloudFileItem newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CloudFileItem oldItem, @NonNull CloudFileItem newItem) {
            return oldItem.equals(newItem);
        }
    });

    public FileAdapter(FileItemListener<CloudFileItem> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_storage, parent, false);
        return new Holder(new ItemFolderStorageBindingImpl(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CloudFileItem item = differ.getCurrentList().get(position);
        ItemFolderStorageBinding binding = holder.binding;
        binding.iconImage.setImageResource(item.icon);
        binding.nameText.setText(item.name);
        binding.dateText.setText(DateFormat.getDateFormat(binding.getRoot().getContext()).format(item.modified));
        // Folders show no size; files get a short readable size such as 1.2 MB from the byte
        // count.
        binding.sizeText.setText(item.isDir ? "" : Formatter.formatShortFileSize(binding.getRoot().getContext(), item.size));
        binding.getRoot().setOnClickListener(v -> listener.onItemClick(item));
        // The position is read at click time from getBindingAdapterPosition, not captured at bind
        // time, so it stays right after items move; it is NO_POSITION (-1) if the row has been
        // removed.
        binding.menuButton.setOnClickListener(v -> listener.onItemOptionClick(v, holder.getBindingAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemFolderStorageBinding binding;

        public Holder(ItemFolderStorageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
