/*
 * Shows the tool list and opens the chosen tool after a storage-access check and an optional
 * full-screen ad. initData wires each item: most store a tool code through handleToolClick, two
 * only show a coming-soon toast, and trash opens directly. handleToolClick records the code and
 * sets awaitingPermission, then either asks MainActivity for storage access or calls
 * showAdThenOpenTool. That method consumes the flag, checks access again, and shows or skips the
 * ad; the listener's dismiss callback then maps requestCode through ToolActionMapping.CASES to
 * start a camera activity or add a fragment, while lastAdShownTime spaces the ads.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;

public final class ToolFragment extends BaseBindingFragment3<FragmentToolBinding> {
    /**
     * These runtime permissions are checked only on API levels below 30; on 30 and above,
     * all-files access is checked instead.
     */
    public final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Tool code chosen by the last handleToolClick; the default of 0 makes the dismiss callback
     * open nothing.
     */
    public int requestCode;
    /**
     * Set by handleToolClick and cleared by showAdThenOpenTool, so that method opens a tool at
     * most once per click.
     */
    public boolean awaitingPermission;
    /**
     * Starts at -1, so the first check sees a gap far above 15000 ms and shows the ad.
     */
    public long lastAdShownTime = -1;
    public ToolFragment() {
        super(R.layout.fragment_tool);
    }

    @Override
    public final String getScreenTitle() {
        return "ToolFragment";
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Each item re-reads binding and skips wiring when the binding or the view is null. Every
        // click first logs an event under the ToolFragment screen name.
        FragmentToolBinding mergeBinding = binding;
        if (mergeBinding != null) {
            LinearLayout mergeItem = mergeBinding.mergeToPdfItem;
            if (mergeItem != null) {
                ViewUtils.setOnClickWithCallback(mergeItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_merge_to_pdf");
                    handleToolClick(this, 5);
                    // Returning Unit.INSTANCE supplies the result that the Kotlin callback type of
                    // setOnClickWithCallback expects.
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding textBinding = binding;
        if (textBinding != null) {
            LinearLayout textItem = textBinding.textRecognizeItem;
            if (textItem != null) {
                ViewUtils.setOnClickWithCallback(textItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_text_recognize");
                    handleToolClick(this, 1);
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding scanBinding = binding;
        if (scanBinding != null) {
            LinearLayout scanItem = scanBinding.scanFileItem;
            if (scanItem != null) {
                ViewUtils.setOnClickWithCallback(scanItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_scan_file");
                    handleToolClick(this, 9);
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding transferBinding = binding;
        if (transferBinding != null) {
            LinearLayout transferItem = transferBinding.fileTransferItem;
            if (transferItem != null) {
                ViewUtils.setOnClickWithCallback(transferItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_file_transfer");
                    handleToolClick(this, 2);
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding splitBinding = binding;
        if (splitBinding != null) {
            LinearLayout splitItem = splitBinding.splitToPdfItem;
            if (splitItem != null) {
                ViewUtils.setOnClickWithCallback(splitItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_split_to_pdf");
                    // Split and print never set requestCode or check permissions; they only show a
                    // coming-soon toast.
                    Toast.makeText(getContext(), MediaUtilsKt.getStringOrEmpty(ToolFragment.this, R.string.coming_soon), Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding printBinding = binding;
        if (printBinding != null) {
            LinearLayout printItem = printBinding.printDocumentItem;
            if (printItem != null) {
                ViewUtils.setOnClickWithCallback(printItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_print_document");
                    Toast.makeText(getContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding fileBinding = binding;
        if (fileBinding != null) {
            LinearLayout fileItem = fileBinding.fileToPdfItem;
            if (fileItem != null) {
                ViewUtils.setOnClickWithCallback(fileItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_file_to_pdf");
                    handleToolClick(this, 10);
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding picBinding = binding;
        if (picBinding != null) {
            LinearLayout picItem = picBinding.picToPdfItem;
            if (picItem != null) {
                ViewUtils.setOnClickWithCallback(picItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_pic_to_pdf");
                    handleToolClick(this, 8);
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding passwordBinding = binding;
        if (passwordBinding != null) {
            LinearLayout passwordItem = passwordBinding.pdfPasswordItem;
            if (passwordItem != null) {
                ViewUtils.setOnClickWithCallback(passwordItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_pdf_password");
                    handleToolClick(this, 7);
                    return Unit.INSTANCE;
                });
            }
        }
        FragmentToolBinding trashBinding = binding;
        if (trashBinding != null) {
            LinearLayout trashItem = trashBinding.trashItem;
            if (trashItem != null) {
                ViewUtils.setOnClickWithCallback(trashItem, view -> {
                    AnalyticsLogger.logEvent(getContext(), "ToolFragment", "click_to_trash");
                    // Trash opens here without the permission check or the ad, unlike the trash
                    // branch reached through the ad listener.
                    addFragment(new TrashFragment());
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Does nothing when the fragment has no context, and in that case requestCode and the flag
     * stay untouched.
     */
    public static void handleToolClick(ToolFragment tool, int i) {
        Context context = tool.getContext();
        if (context != null) {
            MainActivity mainActivity = null;
            // Both fields are recorded before the access check because showAdThenOpenTool reads
            // them.
            tool.requestCode = i;
            tool.awaitingPermission = true;

            if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and above only all-files access counts. Without it, the request goes
                // through MainActivity and nothing opens here.
                if (!Environment.isExternalStorageManager()) {
                    AnalyticsLogger.logEvent(tool.getContext(),"ToolFragment","click_request_pms");
                    FragmentActivity activity = tool.getActivity();
                    // If the host is not a MainActivity, no request is made and the click has no
                    // further effect.
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.requestStoragePermission();
                    }
                } else {
                    tool.showAdThenOpenTool();
                }
            } else {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String str : tool.storagePermissions) {
                    // A result other than 0, which is PERMISSION_GRANTED, marks the permission as
                    // missing.
                    if (ContextCompat.checkSelfPermission(context, str) != 0) {
                        arrayList.add(str);
                    }
                }
                // Any missing permission leads to the same MainActivity request; the tool opens
                // only when both permissions are granted.
                if (!arrayList.isEmpty()) {
                    AnalyticsLogger.logEvent(tool.getContext(),"ToolFragment","click_request_pms");
                    FragmentActivity activity = tool.getActivity();
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.requestStoragePermission();
                    }
                } else {
                    tool.showAdThenOpenTool();
                }
            }
        }
    }
    public final void showAdThenOpenTool() {
        if (awaitingPermission) {
            // The flag is cleared before the recheck. If access is still missing, this call
            // returns, and later calls do nothing until another tool click sets the flag again.
            awaitingPermission = false;

            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) return;
            } else if (getContext() != null) {
                Context permissionContext = requireContext();
                ArrayList<String> missingPermissions = new ArrayList<>();
                for (String permission : storagePermissions) {
                    if (ContextCompat.checkSelfPermission(permissionContext, permission) != 0) {
                        missingPermissions.add(permission);
                    }
                }
                if (!missingPermissions.isEmpty())
                    return;
            }

            // Only a context present at this point lets the ad or the tool open; a detached
            // fragment ends here without any message.
            Context context = getContext();
            if (context != null) {
                // The listener captures the context read above and later starts activities with
                // it.
                CommonAdsListenerAdapter listener = new CommonAdsListenerAdapter() {
                    @Override
                    public void onAdsDismiss() {
                        int i = requestCode;
                        // A requestCode of 0 yields -1 and reaches the default branch. Any other
                        // code goes through GeneralHelpers.toIndex into CASES, and that index must
                        // fall within 0..9 or the lookup throws ArrayIndexOutOfBoundsException.
                        switch (i == 0 ? -1 : ToolActionMapping.CASES[GeneralHelpers.toIndex(i)]) {
                            case 1: {
                                Intent intent = new Intent(context, CameraActivity.class);
                                // Cases 1 and 2 start the same CameraActivity and differ only in
                                // the action_key extra.
                                intent.putExtra("action_key", "camera_text_recognize");
                                context.startActivity(intent);
                                break;
                            }

                            case 2: {
                                Intent intent = new Intent(context, CameraActivity.class);
                                intent.putExtra("action_key", "camera_scanner");
                                context.startActivity(intent);
                                break;
                            }

                            case 3:
                                addFragment(new PdfConvertFragment());
                                break;
                            case 4:
                                addFragment(new MergePdfPathFragment());
                                break;
                            case 5:
                                addFragment(new SplitPdfPathFragment());
                                break;

                            case 6:
                                addFragment(GalleryFragment.Factory.newInstance("scanner",
                                        new ArrayList<>()));
                                break;

                            case 7:
                                addFragment(new PdfPasswordPathFragment());
                                break;

                            case 9:
                                addFragment(new FtpSetupFragment());
                                break;
                            case 10:
                                addFragment(new TrashFragment());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onAdsShowed(int i) {
                        super.onAdsShowed(i);
                        // The 15-second window starts when the ad appears. For example, if an ad
                        // is shown at time T, a click at T+10000 ms opens the tool at once, while
                        // a click at T+16000 ms shows another ad.
                        lastAdShownTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdsShowFail() {
                        // A failed ad still opens the tool, and because lastAdShownTime is not
                        // updated, the next click tries to show an ad again.
                        onAdsDismiss();
                    }
                };
                // Show the ad at most once every 15 seconds; otherwise open the tool directly
                if (System.currentTimeMillis() - lastAdShownTime >= 15000) {
                    AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), getActivity(), "tool_screen", "tool_screen", listener);
                } else {
                    listener.onAdsDismiss();
                }
            }
        }
    }

    /** Maps the zero-based tool index to the branch taken once the ad is gone. */
    public static final class ToolActionMapping {
        /**
         * All ten slots are set below, so no lookup returns the array's default of 0, and each
         * value from 1 to 10 appears exactly once.
         */
        public static final int[] CASES;

        static {
            int[] cases = new int[10];
            cases[0] = 1;
            cases[8] = 2;
            cases[9] = 3;
            cases[4] = 4;
            cases[5] = 5;
            cases[7] = 6;
            cases[6] = 7;
            cases[3] = 8;
            cases[1] = 9;
            cases[2] = 10;
            CASES = cases;
        }
    }
}
