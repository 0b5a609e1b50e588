/*
 * Shows the saved signature images and hands the tapped one on. initData has SignatureViewModel
 * load the signature folder and observes the result into showSignatures, which fills the
 * signatures field. The inner adapter draws from that field and calls select on a tap, which
 * closes the list and then tells listener.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.wordoffice.viewmodel.SignatureViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved signatures (PNG files in the app's signature folder, as SignatureViewModel lists
 * them). A tap hands the file to listener and closes the list; with none saved the empty message
 * shows.
 */
public final class SignatureListFragment extends BaseFragment<FragmentSignatureBinding> {
    /**
     * Set by whoever opens the list; select tolerates null and then only closes the list.
     */
    public SignatureSelectionCallback listener;
    /**
     * Shared by showSignatures, which replaces its contents, and the adapter, which reads it.
     */
    public final ArrayList<String> signatures = new ArrayList<>();

    public SignatureListFragment() {
        super(R.layout.fragment_signature);
    }

    @Override
    public String getScreenTitle() {
        return "SignatureListFm";
    }

    /** The folder the signature dialog saves into. */
    public static File signatureFolder(Context context) {
        File external = context.getExternalFilesDir(null);
        return new File(Asn1Util.joinPath(new StringBuilder().append(external != null ? external.getPath() : null), File.separator, "signature"));
    }

    @Override
    public void initData() {
        SignatureViewModel viewModel = new ViewModelProvider(this).get(SignatureViewModel.class);
        // The observer is registered before loading starts, so the list the view model posts
        // reaches showSignatures while this fragment is started.
        viewModel.getSignatureListLiveData().observe(this, this::showSignatures);
        viewModel.loadSavedSignature(signatureFolder(requireContext()).getPath());
    }

    @Override
    public void initViews() {
        FragmentSignatureBinding current = binding;
        if (current == null) {
            return;
        }
        current.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        current.recyclerView.setAdapter(new SignatureAdapter());
        if (current.toolbar.backButton != null) {
            ViewUtils.setOnClickWithCallback(current.toolbar.backButton, view -> {
                popBackStack();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public final void showSignatures(List<String> paths) {
        // The list is replaced before the binding check, so it holds the latest paths even when no
        // view is bound; a null list leaves it empty.
        signatures.clear();
        if (paths != null) {
            signatures.addAll(paths);
        }
        FragmentSignatureBinding current = binding;
        if (current == null) {
            return;
        }
        if (current.recyclerView.getAdapter() != null) {
            current.recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (signatures.isEmpty()) {
            ViewUtils.show(current.emptyView);
        } else {
            ViewUtils.hide(current.emptyView);
        }
    }

    public final void select(String path) {
        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_select_signature");
        // The listener is read into a local before the list closes and is called after
        // popBackStack.
        SignatureSelectionCallback callback = listener;
        popBackStack();
        if (callback != null) {
            callback.onSignatureSelected(path);
        }
    }

    private final class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            int height = parent.getResources().getDimensionPixelSize(R.dimen._90sdp);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // Each row fills the width at a fixed height, and FIT_CENTER scales the signature to
            // fit without changing its proportions.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = signatures.get(position);
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(path));
            // The listener is set again on each bind so a recycled row selects the path it now
            // shows.
            holder.itemView.setOnClickListener(view -> select(path));
        }

        @Override
        public int getItemCount() {
            return signatures.size();
        }
    }
}
