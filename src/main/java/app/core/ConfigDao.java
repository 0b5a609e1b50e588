/*
 * Declares a read and an insert for each of four kinds of stored config: intro dialog, templates,
 * feedback and notification.
 */
package app.core;

import com.fendatec.wordoffice.custom_ads.DialogIntroDto;
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto;
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDto;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to CustomConfigDatabase: the remote-config rows the app keeps (templates, notification,
 * intro dialogs, rating feedback).
 */
public interface ConfigDao {
    DialogIntroDto getDialogIntro();

    void insertDialogIntro(DialogIntroDto dialog);

    /**
     * Templates come back as a list, while the other three kinds are single objects.
     */
    ArrayList getTemplates();

    void insertTemplates(List<OfficeTemplateDto> templates);

    OfficeFeedbackDto getFeedback();

    void insertFeedback(OfficeFeedbackDto feedback);

    OfficeNotificationDto getNotification();

    void insertNotification(OfficeNotificationDto notification);
}
