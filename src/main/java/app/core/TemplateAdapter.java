/*
 * Shows online and bundled office templates in a diffing list. The row layout is chosen once for
 * the whole adapter from isOfficeType. Each bind loads the preview with Glide, sets the download
 * mark from the template's own downloaded check and wires the row click to onClick.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.office.word.editer.document.pdf.reader.R;

/**
 * The templates of one document type. Word and Excel templates are portrait rows (item_template),
 * the others landscape ones (item_template_horizontal). Online templates not yet downloaded carry
 * the download mark; a click hands the template to onClick.
 */
public final class TemplateAdapter extends BaseDiffListAdapter<OfficeTemplateDto> {
    public final UnaryFunction onClick;
    public final boolean isOfficeType;

    public TemplateAdapter(UnaryFunction onClick, boolean isOfficeType) {
        super(new DiffUtil.ItemCallback<OfficeTemplateDto>() {
            @Override
            public boolean areItemsTheSame(@NonNull OfficeTemplateDto oldItem, @NonNull OfficeTemplateDto newItem) {
                // Two rows count as the same template when their download values are equal, so
                // that field serves as the template's identity.
                return oldItem.getDownload().equals(newItem.getDownload());
            }

            @Override
            public boolean areContentsTheSame(@NonNull OfficeTemplateDto oldItem, @NonNull OfficeTemplateDto newItem) {
                // Contents compare by equals, so a row is rebound whenever a field checked by
                // OfficeTemplateDto.equals changes.
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
        this.isOfficeType = isOfficeType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both bindings extend TemplateItemBindingBase, so onBindViewHolder works the same
        // whichever layout was inflated.
        TemplateItemBindingBase binding = isOfficeType
                ? new ItemTemplateBindingImpl(null, inflater.inflate(R.layout.item_template, parent, false))
                : new ItemTemplateHorizontalBinding(null, inflater.inflate(R.layout.item_template_horizontal, parent, false));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfficeTemplateDto item = getItem(position);
        TemplateItemBindingBase binding = ((Holder) holder).binding;
        View root = binding.getRoot();
        binding.tvTemplateName.setText(item.getName());
        String preview = item.getPreview();
        // Bundled previews are asset paths, online ones are URLs.
        Glide.with(root.getContext())
                .load(preview.startsWith("http") ? preview : "file:///android_asset/" + preview)
                .into(binding.ivTemplatePreview);
        binding.ivDownloadState.setVisibility(item.isTemplateDownloaded(root.getContext()) ? View.GONE : View.VISIBLE);
        // The lambda captures this bind's item, so a recycled row reports the template it
        // currently shows.
        root.setOnClickListener(v -> onClick.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TemplateItemBindingBase binding;

        public Holder(TemplateItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
