package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The scanner's save dialog: a file name and one of four qualities (0 low, 1 medium, 2 high,
 * 3 maximum). Save hands both to the save listener, which decides whether the dialog closes.
 */
public final class ActivityListenerDialog extends BaseDialog<ViewDataBinding> {

    public interface OnSaveListener {
        void onSave(ActivityListenerDialog dialog, String fileName, int type);
    }

    /** The layout this dialog shows. */
    public static final int DEFAULT_ID = R.layout.dialog_save_file_scan;

    public final Activity activity;
    public OnSaveListener saveListener;

    public ActivityListenerDialog(Activity activity) {
        super(activity, DEFAULT_ID);
        this.activity = activity;
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** The quality type of the checked option; high (2) when none is checked. */
    public int selectedType() {
        int checked = ((RadioGroup) binding.getRoot().findViewById(R.id.rgScanQuality)).getCheckedRadioButtonId();
        if (checked == R.id.rbScanQualityLow) {
            return 0;
        } else if (checked == R.id.rbScanQualityMedium) {
            return 1;
        } else if (checked == R.id.rbScanQualityMax) {
            return 3;
        }
        return 2;
    }

    @Override
    public void setupViews() {
        View root = binding.getRoot();
        EditText nameInput = root.findViewById(R.id.edtScanFileName);
        nameInput.setText("Scan_" + System.currentTimeMillis());
        ((RadioGroup) root.findViewById(R.id.rgScanQuality)).check(R.id.rbScanQualityHigh);
        root.findViewById(R.id.btnScanSaveCancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btnScanSave).setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(getContext(), R.string.file_name_not_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            if (saveListener != null) {
                saveListener.onSave(this, name, selectedType());
            }
        });
    }
}
