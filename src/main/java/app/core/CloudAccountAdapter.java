/*
 * Binds each CloudAccountDto to an item_cloud_account row: name and email text, a provider icon
 * for Google Drive or OneDrive, an avatar loaded through Glide into an AvatarTarget, and a logout
 * icon whose visibility follows the adapter-wide showLogout flag. Clicks on the logout icon and on
 * the whole row are forwarded, with the bound item, to the listener's onLogoutClick and
 * onItemClick.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.office.word.editer.document.pdf.reader.R;

public final class CloudAccountAdapter extends BaseDiffListAdapter<CloudAccountDto> {
    public final boolean showLogout;
    public final OnCloudAccountClickListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CloudAccountViewHolder h = (CloudAccountViewHolder) holder;
        CloudAccountDto item = getItem(position);
        ItemCloudAccountBinding binding = h.binding;
        binding.displayNameView.setText(item.displayName);
        binding.emailView.setText(item.email);
        ImageView ivLogout = binding.logoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLogout, "ivLogout");
        ViewUtils.setVisibleIf(ivLogout, showLogout);
        // cloudType is matched against the two enum values; any other value leaves cloudIcon
        // untouched by this bind.
        if (Intrinsics.areEqual((Object) item.cloudType, (Object) CloudDriveType.GOOGLE_DRIVE.getValue())) {
            binding.cloudIcon.setImageResource(R.drawable.ic_circle_ggdrive);
        } else if (Intrinsics.areEqual((Object) item.cloudType, (Object) CloudDriveType.ONE_DRIVE.getValue())) {
            binding.cloudIcon.setImageResource(R.drawable.ic_circle_onedrive);
        }
        // Load the account photo as a bitmap into the avatar view
        com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).asBitmap().load(item.photoUrl)
                .into(new AvatarTarget(binding, item));
        // Captures the item of this bind, so a click reports the account the row showed when it
        // was last bound; each bind registers a new callback.
        final class LogoutClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // checkNotNullParameter throws if the clicked view is null.
                Intrinsics.checkNotNullParameter((View) view, "it");
                OnCloudAccountClickListener listener = CloudAccountAdapter.this.listener;
                CloudAccountDto dto = item;
                Intrinsics.checkNotNullExpressionValue(dto, "item");
                listener.onLogoutClick(dto);
                return Unit.INSTANCE;
            }

            public LogoutClickCallback() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(ivLogout, new LogoutClickCallback());
        View root = h.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "itemView");
        // Same capture as the logout callback, but attached to the whole row and routed to
        // onItemClick.
        final class ItemClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                OnCloudAccountClickListener listener = CloudAccountAdapter.this.listener;
                CloudAccountDto dto = item;
                Intrinsics.checkNotNullExpressionValue(dto, "item");
                listener.onItemClick(dto);
                return Unit.INSTANCE;
            }

            public ItemClickCallback() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(root, new ItemClickCallback());
    }

    public CloudAccountAdapter(boolean showLogout, OnCloudAccountClickListener listener) {
        // The diff callback goes to the base list adapter, whose getItem supplies each bound item.
        super(new CloudAccountDiffCallback());
        this.showLogout = showLogout;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflateView(parent, R.layout.item_cloud_account);
        // Binds the freshly inflated view with no binding component and casts the result, which
        // assumes item_cloud_account maps to ItemCloudAccountBinding.
        ItemCloudAccountBinding binding = (ItemCloudAccountBinding) ViewDataBinding.bind(null, view, R.layout.item_cloud_account);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new CloudAccountViewHolder(binding);
    }

    /**
     * Inner class holding the row's binding so onBindViewHolder can reach its views; the binding's
     * rootLayout becomes itemView.
     */
    public final class CloudAccountViewHolder extends RecyclerView.ViewHolder {

        public final ItemCloudAccountBinding binding;

        public CloudAccountViewHolder(ItemCloudAccountBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
