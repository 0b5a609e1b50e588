/*
 * Handles a click on the feedback dialog's submit view. It finds which radio button is checked and
 * turns most choices into a string resource. That text goes to the dialog's onSubmitted callback
 * and is also shown as a toast. It then stores the current time under the store's lastFeedbackKey
 * in a shared PreferencesStore, which is created on first use, and dismisses the dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.office.word.editer.document.pdf.reader.R;

import java.util.Calendar;

public final class FeedbackSubmitClick extends Lambda implements UnaryFunction {
    public final DialogFeedbackBinding binding;
    public final FeedbackDialog dialog;

    public FeedbackSubmitClick(DialogFeedbackBinding binding, FeedbackDialog feedbackDialog) {
        // Arity 1 matches invoke, which takes the clicked view as its only argument.
        super(1);
        this.binding = binding;
        this.dialog = feedbackDialog;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View)object, "it");
        DialogFeedbackBinding feedback = this.binding;
        // getCheckedRadioButtonId returns -1 when nothing is checked, so none of the branches run.
        // Only the timestamp is saved and the dialog closes.
        int checkedid = feedback.radioGroup.getCheckedRadioButtonId();
        int id = feedback.radioCrash.getId();
        FeedbackDialog dialog = this.dialog;
        if(checkedid == id) {
            String content = dialog.getContext().getString(R.string.app_crashed_amp_slow_processing);
            Intrinsics.checkNotNullExpressionValue(content, "it");
            dialog.onSubmitted.invoke(content);
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtil.show(context, content);
        }
        else if(checkedid == feedback.radioAds.getId()) {
            String content = dialog.getContext().getString(R.string.too_much_advertisement_i_can_t_do_anything);
            Intrinsics.checkNotNullExpressionValue(content, "it");
            dialog.onSubmitted.invoke(content);
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtil.show(context, content);

        }
        else if(checkedid == feedback.radioFiles.getId()) {
            String content = dialog.getContext().getString(R.string.i_can_t_find_my_files);
            Intrinsics.checkNotNullExpressionValue(content, "it");
            dialog.onSubmitted.invoke(content);
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtil.show(context, content);

        }
        else if(checkedid == feedback.radioSave.getId()) {
            String content = dialog.getContext().getString(R.string.unable_to_open_or_save_files);
            Intrinsics.checkNotNullExpressionValue(content, "it");
            dialog.onSubmitted.invoke(content);
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtil.show(context, content);

        }
        else if(checkedid == feedback.radioHard.getId()) {
            String content = dialog.getContext().getString(R.string.too_hard_to_use);
            Intrinsics.checkNotNullExpressionValue(content, "it");
            dialog.onSubmitted.invoke(content);
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtil.show(context, content);
        }
        else if(checkedid == feedback.radioOther.getId()){
            // The "other" choice only shows an empty toast and never calls onSubmitted, so the
            // caller gets no text for it.
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtil.show(context, "");
        }

        // The shared store is created lazily here, so the first submit in a process allocates it.
        if(PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = new PreferencesStore();
        }

        PreferencesStore store = PrefsProvider.preferencesStore;
        Intrinsics.checkNotNull(store);
        // Wall-clock milliseconds since the epoch, saved as the time of the last feedback.
        long value = Calendar.getInstance().getTimeInMillis();
        SharedPreferences preferences = store.preferences;
        // If the preferences, the editor or the put result is null, the time is not saved, but the
        // dialog is still dismissed below.
        if(preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if(editor != null) {
                SharedPreferences.Editor editor1 = editor.putLong(store.lastFeedbackKey, value);
                if(editor1 != null) {
                    editor1.apply();
                }
            }
        }

        // Dismisses the dialog after any choice, including none.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
