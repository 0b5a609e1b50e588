/*
 * Handles completion of a Remote Config task by reading four JSON strings and parsing each with
 * Gson into a template list or a dialog-intro, notification or feedback DTO. Each value falls back
 * to the matching constructor-supplied default when it is missing, null or unparseable. The task
 * result itself is never inspected, so this logic runs whether or not the fetch succeeded. The
 * four chosen values, the LiveData and the view model are then handed to saveConfig in a coroutine
 * launched on the view model scope with the IO dispatcher.
 */
package app.core;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatec.wordoffice.custom_ads.DialogIntroDto;
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto;
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDto;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.fendatec.wordoffice.viewmodel.ConfigSaverKt;
import com.fendatec.wordoffice.viewmodel.CustomConfigViewModel;

import java.util.List;

public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {

    public final OfficeFeedbackDto defaultFeedback;
    public final DialogIntroDto defaultDialogIntro;
    public final OfficeNotificationDto defaultNotification;
    public final List defaultTemplates;

    /**
     * Passed through unchanged to saveConfig; this class never posts to it itself.
     */
    public final MutableLiveData continuation;

    public final CustomConfigViewModel viewModel;


    public RemoteConfigCompleteListener(CustomConfigViewModel viewModel, List defaultTemplates, DialogIntroDto defaultDialogIntro, OfficeNotificationDto defaultNotification, OfficeFeedbackDto defaultFeedback, MutableLiveData continuation) {
        this.viewModel = viewModel;
        this.defaultTemplates = defaultTemplates;
        this.defaultDialogIntro = defaultDialogIntro;
        this.defaultNotification = defaultNotification;
        this.defaultFeedback = defaultFeedback;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        OfficeNotificationDto officeNotificationDto;
        DialogIntroDto dialogIntroDto;
        OfficeFeedbackDto officeFeedbackDto;
        List templates;
        // Without a remote config instance the key's string is null. Gson returns null for null
        // input, so the default is chosen for that key.
        String templateString = this.viewModel.getMRemoteConfig() == null ? null : this.viewModel.getMRemoteConfig().getString("template_config");
        FirebaseRemoteConfig firebaseremotecofig2 = this.viewModel.getMRemoteConfig();
        String introString = firebaseremotecofig2 == null ? null : firebaseremotecofig2.getString("config_dialog_intro");
        FirebaseRemoteConfig firebaseremotecofig3 = this.viewModel.getMRemoteConfig();
        String notifyString = firebaseremotecofig3 == null ? null : firebaseremotecofig3.getString("config_notify");
        FirebaseRemoteConfig firebaseremotecofig4 = this.viewModel.getMRemoteConfig();
        String feedBackString = firebaseremotecofig4 != null ? firebaseremotecofig4.getString("feedback") : null;
        try {
            // The TypeToken keeps the element type, so Gson builds OfficeTemplateDto objects
            // rather than generic maps.
            templates = (List)(new Gson()).fromJson(templateString, new TypeToken<List<OfficeTemplateDto>>() {}.getType());
            if (templates == null) {
                templates = this.defaultTemplates;
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON, falls back to the default list instead of
            // leaving templates unset.
            templates = this.defaultTemplates;
        }


        try {
            // A parse exception or a null result selects the default.
            // Each value is parsed separately, so one bad value does not affect the others.
            dialogIntroDto = (new Gson()).fromJson(introString, DialogIntroDto.class);
            if (dialogIntroDto == null) {
                dialogIntroDto = this.defaultDialogIntro;
            }
        } catch (Exception e2) {

            dialogIntroDto = this.defaultDialogIntro;
        }

        try {
            // Same rule: a null result selects the default.
            officeNotificationDto = (new Gson()).fromJson(notifyString, OfficeNotificationDto.class);
            if (officeNotificationDto == null) {
                officeNotificationDto = this.defaultNotification;
            }
        } catch (Exception e3) {
            officeNotificationDto = this.defaultNotification;
        }


        try {
            officeFeedbackDto = (new Gson()).fromJson(feedBackString, OfficeFeedbackDto.class);
            if (officeFeedbackDto == null) {
                officeFeedbackDto = this.defaultFeedback;
            }
        } catch (Exception e4) {
            officeFeedbackDto = this.defaultFeedback;
        }


        // Copies are needed because the lambda must capture effectively final variables. The
        // original locals are assigned in several branches.
        List savedTemplates = templates;
        DialogIntroDto savedDialogIntro = dialogIntroDto;
        OfficeNotificationDto savedNotification = officeNotificationDto;
        OfficeFeedbackDto savedFeedback = officeFeedbackDto;
        // Saving runs on the IO dispatcher within the view model scope, so clearing the view model
        // cancels it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), IoDispatcher.IO_DISPATCHER,
                (scope, completion) -> ConfigSaverKt.saveConfig(savedTemplates, savedDialogIntro, savedNotification, savedFeedback,
                        this.continuation, this.viewModel, completion));

    }
}
