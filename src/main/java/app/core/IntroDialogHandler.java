/*
 * Decides, each time it runs with the intro-dialog config, whether to show a feature intro dialog
 * and which one. A counter in the config view model throttles it: below the show rate the counter
 * is incremented and nothing is shown; at or above it the counter resets to zero and a dialog is
 * built. The chosen feature is held in five mutable flag holders. These set the dialog's texts,
 * picture, analytics event and login option, and are then handed to the click handler.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.fendatec.wordoffice.custom_ads.DialogIntroDto;
import com.office.word.editer.document.pdf.reader.R;

public final class IntroDialogHandler extends Lambda implements UnaryFunction {
    public final ReaderFragment readerFragment;

    public IntroDialogHandler(ReaderFragment readerFragment) {
        super(1);
        this.readerFragment = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogIntroDto dialogIntroDto = (DialogIntroDto) obj;
        ReaderFragment this$0 = this.readerFragment;
        // The count lives in the fragment's config view model, so every call reads and updates the
        // same value.
        int introTimeCount = this$0.getCustomConfigViewModel().getIntroTimeCount();
        // A null config gives a show rate of 10. Starting from a count of 0, the first ten calls
        // raise it to 10, and the eleventh call shows the dialog and resets it, so a dialog
        // appears on every eleventh call.
        int showRate = dialogIntroDto != null ? dialogIntroDto.getShowRate() : 10;
        // Stays true only for the cloud intro and for the fallback where no flag is set; it
        // becomes the dialog's loginEnabled.
        boolean isCloudIntro = true;
        // Below the rate only the counter moves: no strings are read, no event is logged and no
        // dialog is shown.
        if (introTimeCount < showRate) {
            this$0.getCustomConfigViewModel().setIntroTimeCount(introTimeCount + 1);
        } else {
            this$0.getCustomConfigViewModel().setIntroTimeCount(0);
            // Cloud texts are loaded up front so that the no-flag fallback below still has a
            // title, subtitle and button label.
            String stringOrEmpty = MediaUtilsKt.getStringOrEmpty(this$0, R.string.now_you_can_access_your_google_drive_files);
            String stringOrEmpty2 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.show_all_document_files_from_gmail_to_your_device);
            String stringOrEmpty3 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.google_drive);
            BooleanHolder booleanHolder = new BooleanHolder(false);
            // Each flag defaults to true when there is no config.
            booleanHolder.value = dialogIntroDto != null ? dialogIntroDto.getShowCloud() : true;
            BooleanHolder booleanHolder2 = new BooleanHolder(false);
            booleanHolder2.value = dialogIntroDto == null ? true : dialogIntroDto.getShowFtp();
            BooleanHolder booleanHolder3 = new BooleanHolder(false);
            booleanHolder3.value = dialogIntroDto == null ? true : dialogIntroDto.getShowFileToPDF();
            BooleanHolder booleanHolder4 = new BooleanHolder(false);
            booleanHolder4.value = dialogIntroDto == null ? true : dialogIntroDto.getShowImageToPDF();
            BooleanHolder booleanHolder5 = new BooleanHolder(false);
            boolean showMergePdf = dialogIntroDto != null ? dialogIntroDto.getShowMergePDF() : true;
            booleanHolder5.value = showMergePdf;
            // Without a config, or with every intro enabled, a single intro is picked at random
            if (dialogIntroDto == null || (booleanHolder.value && booleanHolder2.value && booleanHolder3.value && booleanHolder4.value && showMergePdf)) {
                // 0 gives the cloud intro, 1 transfer, 2 document-to-PDF, 3 picture-to-PDF and
                // 4 merge, so each has a 1 in 5 chance.
                int nextIntBound = RandomSource.DEFAULT.nextInt(5);
                if (nextIntBound != 0) {
                    if (nextIntBound != 1) {
                        if (nextIntBound != 2) {
                            if (nextIntBound != 3) {
                                if (nextIntBound != 4) {
                                    // Any value outside 0 to 4 falls back to the cloud intro, the
                                    // same as 0.
                                    booleanHolder.value = true;
                                    booleanHolder2.value = false;
                                    booleanHolder3.value = false;
                                    booleanHolder4.value = false;
                                    booleanHolder5.value = false;
                                } else {
                                    booleanHolder.value = false;
                                    booleanHolder2.value = false;
                                    booleanHolder3.value = false;
                                    booleanHolder4.value = false;
                                    booleanHolder5.value = true;
                                }
                            } else {
                                booleanHolder.value = false;
                                booleanHolder2.value = false;
                                booleanHolder3.value = false;
                                booleanHolder4.value = true;
                                booleanHolder5.value = false;
                            }
                        } else {
                            booleanHolder.value = false;
                            booleanHolder2.value = false;
                            booleanHolder3.value = true;
                            booleanHolder4.value = false;
                            booleanHolder5.value = false;
                        }
                    } else {
                        booleanHolder.value = false;
                        booleanHolder2.value = true;
                        booleanHolder3.value = false;
                        booleanHolder4.value = false;
                        booleanHolder5.value = false;
                    }
                } else {
                    booleanHolder.value = true;
                    booleanHolder2.value = false;
                    booleanHolder3.value = false;
                    booleanHolder4.value = false;
                    booleanHolder5.value = false;
                }
            }
            String eventName;
            int imageRes;
            // When the config sets some flags but not all, no random choice is made and the first
            // set flag wins, in the order cloud, transfer, document-to-PDF, picture-to-PDF, merge.
            // For example, transfer and merge both true gives the transfer intro.
            if (booleanHolder.value) {
                stringOrEmpty = MediaUtilsKt.getStringOrEmpty(this$0, R.string.now_you_can_access_your_google_drive_files);
                stringOrEmpty2 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.show_all_document_files_from_gmail_to_your_device);
                stringOrEmpty3 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.google_drive);
                eventName = "show_intro_cloud";
                imageRes = R.drawable.intro_cloud_image;
            } else if (booleanHolder2.value) {
                stringOrEmpty = MediaUtilsKt.getStringOrEmpty(this$0, R.string.file_transfer);
                stringOrEmpty2 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.file_transfer_intro_content);
                stringOrEmpty3 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.start_transfer);
                eventName = "show_intro_ftp";
                imageRes = R.drawable.intro_ftp_image;
                isCloudIntro = false;
            } else if (booleanHolder3.value) {
                stringOrEmpty = MediaUtilsKt.getStringOrEmpty(this$0, R.string.convert_document_to_pdf);
                stringOrEmpty2 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.document_to_pdf_intro_content);
                stringOrEmpty3 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.select_document);
                eventName = "show_intro_convert_to_pdf";
                imageRes = R.drawable.intro_doc_pdf_image;
                isCloudIntro = false;
            } else if (booleanHolder4.value) {
                stringOrEmpty = MediaUtilsKt.getStringOrEmpty(this$0, R.string.convert_picture_to_pdf);
                stringOrEmpty2 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.picture_to_pdf_intro_content);
                stringOrEmpty3 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.select_picture);
                eventName = "show_intro_picture_to_pdf";
                imageRes = R.drawable.intro_img_pdf_image;
                isCloudIntro = false;
            } else if (!booleanHolder5.value) {
                eventName = null;
                imageRes = R.drawable.intro_cloud_image;
            } else {
                stringOrEmpty = MediaUtilsKt.getStringOrEmpty(this$0, R.string.merge_pdf);
                stringOrEmpty2 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.combine_multiple_to_one_pdf);
                stringOrEmpty3 = MediaUtilsKt.getStringOrEmpty(this$0, R.string.select_document);
                eventName = "show_intro_merge_pdf";
                imageRes = R.drawable.intro_merge_image;
                isCloudIntro = false;
            }
            // Every branch except the no-flag fallback sets an event name, so only a real intro is
            // logged, under the fragment's screen title.
            if (eventName != null) {
                AnalyticsLogger.logEvent(this$0.getContext(), this$0.getScreenTitle(), eventName);
            }
            // The click handler gets the same holder objects, so it sees the flags exactly as they
            // were resolved above. requireContext throws if the fragment is not attached.
            CloudIntroDialog cloudIntroDialog = new CloudIntroDialog(this$0.requireContext(), new IntroDialogClickHandler(this$0, booleanHolder, booleanHolder2, booleanHolder3, booleanHolder4, booleanHolder5));
            cloudIntroDialog.imageResId = imageRes;
            cloudIntroDialog.title = stringOrEmpty;
            cloudIntroDialog.subtitle = stringOrEmpty2;
            cloudIntroDialog.buttonText = stringOrEmpty3;
            cloudIntroDialog.loginEnabled = isCloudIntro;
            cloudIntroDialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
