/*
 * Turns a layout resource id and its inflated root view into the matching generated data binding
 * object. The static layoutIds table is filled once when the class is initialised and maps each
 * R.layout id to a local number from 1 to 139. getDataBinder reads that number, requires a
 * non-null tag on the root view, and dispatches through three blocks: 1 to 50, 51 to 100, and 101
 * to 150 via createBindingAbove100. Each case accepts one exact tag string and throws otherwise,
 * while a layout id missing from the table yields null. collectDependencies supplies one further
 * mapper, and the array overload only checks the first view's tag.
 */
package com.fendatec.wordoffice;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.LayoutReadShortAlignBindingImpl;
import app.core.LayoutReadTabFormatBindingImpl;
import app.core.ToolbarEditSaveBinding;
import app.core.FragmentTemplateBindingImpl;
import app.core.DialogKeepUserBindingImpl;
import app.core.DialogUpdateBindingImpl;
import app.core.ItemEditColorBindingImpl;
import app.core.ActivityMainBindingImpl;
import app.core.ItemScannerPreviewBindingImpl;
import app.core.FragmentEditSaveAsBinding;
import app.core.DialogConfirmLogoutBindingImpl;
import app.core.DialogKeepUserFullBinding;
import app.core.DialogRateBindingImpl;
import app.core.LayoutReadShortColorBindingImpl;
import app.core.LayoutReadTabFormulasBindingImpl;
import app.core.FragmentScannerShareBinding;
import app.core.FragmentTextRecognizeResultBindingImpl;
import app.core.DialogVideoTooltipBinding;
import app.core.ItemEditFontBindingImpl;
import app.core.ItemShareAppBindingImpl;
import app.core.FragmentFtpBindingImpl;
import app.core.DialogConflictNameBinding;
import app.core.DialogLanguageOcrBinding;
import app.core.DialogRateFeedbackBinding;
import app.core.LayoutReadShortExcelBindingImpl;
import app.core.LayoutReadTabInsertBinding;
import app.core.FragmentSearchBinding;
import app.core.FragmentToolBinding;
import app.core.DialogWifiBindingImpl;
import app.core.ItemEditFormulasBinding;
import app.core.ItemSignatureBinding;
import app.core.FragmentGalleryBindingImpl;
import app.core.DialogCreateFileBinding;
import app.core.DialogRemoveAdsBindingImpl;
import app.core.LayoutReadShortFontBindingImpl;
import app.core.LayoutReadTabInsertExcelBindingImpl;
import app.core.FragmentSetPasswordBindingImpl;
import app.core.DialogLoadingCloudBindingImpl;
import app.core.DialogXmasSaleBinding;
import app.core.ItemEditLineStrokeBindingImpl;
import app.core.ItemTemplateBindingImpl;
import app.core.DialogDownloadCompleteBinding;
import app.core.DialogRequestPmsBindingImpl;
import app.core.LayoutReadShortPdfBindingImpl;
import app.core.LayoutReadTabPageBindingImpl;
import app.core.FragmentImageBindingImpl;
import app.core.FragmentSettingBindingImpl;
import app.core.DialogLoadingProgressBinding;
import app.core.DialogYesNoBinding;
import app.core.ItemEditLineStylesBinding;
import app.core.ItemTemplateHorizontalBinding;
import app.core.DialogDownloadingCloudBindingImpl;
import app.core.DialogRequestShareBinding;
import app.core.LayoutBannerNewYearBinding;
import app.core.LayoutReadShortSlideBindingImpl;
import app.core.LayoutReadTabReviewBindingImpl;
import app.core.FragmentItemResultBinding;
import app.core.FragmentShareBindingImpl;
import app.core.DialogNewYearSaleBinding;
import app.core.DialogRewardEditBinding;
import app.core.ItemEditNumberFormatBindingImpl;
import app.core.ItemVideoBindingImpl;
import app.core.FragmentCameraBindingImpl;
import app.core.DialogEditSubBinding;
import app.core.DialogOnetimeBinding;
import app.core.LayoutBannerSaleBinding;
import app.core.LayoutReadShortTextFormatBindingImpl;
import app.core.LayoutReadTabSignatureBinding;
import app.core.FragmentListDocumentBindingImpl;
import app.core.FragmentSignatureBindingImpl;
import app.core.DialogOnetimeFullBindingImpl;
import app.core.DialogSaveFileBindingImpl;
import app.core.ItemEditNumberFormatParentBindingImpl;
import app.core.FragmentChooseFileBindingImpl;
import app.core.DialogExitAppBindingImpl;
import app.core.ActivityEditDocumentBindingImpl;
import app.core.LayoutBannerXmasBinding;
import app.core.LayoutReadShortWordBindingImpl;
import app.core.LayoutRedCustomRcvBinding;
import app.core.FragmentMainBindingImpl;
import app.core.FragmentSignatureCreateBinding;
import app.core.DialogPolicyBinding;
import app.core.DialogSaveFileScanBinding;
import app.core.ItemEditShapeBindingImpl;
import app.core.FragmentCloudItemBindingImpl;
import app.core.ActivityExitBinding;
import app.core.ActivityCameraBinding;
import app.core.LayoutEditDocumentBinding;
import app.core.LayoutReadTabAnnotateBindingImpl;
import app.core.LayoutToolbarBindingImpl;
import app.core.FragmentMainSliderBindingImpl;
import app.core.DialogFeedbackBindingImpl;
import app.core.DialogPremiumBinding;
import app.core.DialogSelectLoginBindingImpl;
import app.core.ItemEditSimpleTextBinding;
import app.core.FragmentCloudLoginBindingImpl;
import app.core.DialogAuthorBindingImpl;
import app.core.ItemAlbumBindingImpl;
import app.core.LayoutEditNoteBinding;
import app.core.LayoutReadTabEditBindingImpl;
import app.core.DialogFileOptionBindingImpl;
import app.core.DialogPremiumTest1BindingImpl;
import app.core.DialogSetAppDefaultBindingImpl;
import app.core.ItemFilterBindingImpl;
import app.core.ActivitySplashBinding;
import app.core.FragmentCloudUploadBinding;
import app.core.FragmentStorageBindingImpl;
import app.core.DialogBenefitsBinding;
import app.core.ItemCloudAccountBinding;
import app.core.LayoutReadCustomExcelAlignBindingImpl;
import app.core.LayoutReadTabEditExcelBindingImpl;
import androidx.databinding.DataBinderMapper;
import app.core.DialogGoToPageBindingImpl;
import app.core.DialogPremiumTestUiBinding;
import app.core.DialogSignatureBindingImpl;
import app.core.ActivityLanguageBindingImpl;
import app.core.ItemFolderStorageBindingImpl;
import app.core.DialogBlackfridayBinding;
import app.core.ItemDocumentGridBindingImpl;
import app.core.ProtoUtil;
import app.core.LayoutReadCustomExcelNbrFormatBinding;
import app.core.LayoutReadTabFileBindingImpl;
import app.core.DialogInfoBinding;
import app.core.DialogPremiumVideoBinding;
import app.core.DialogSortBindingImpl;
import app.core.ItemImageBindingImpl;
import app.core.FragmentDocumentBindingImpl;
import app.core.FragmentPreviewScannerBindingImpl;
import app.core.BaseFragmentBinding;
import app.core.DialogCloudIntroBinding;
import app.core.ItemDocumentListBinding;
import app.core.LayoutReadCustomKakanPickerBindingImpl;
import app.core.LayoutReadTabFindBindingImpl;
import app.core.FragmentTabBindingImpl;
import app.core.DialogInternetBinding;
import app.core.DialogTutorialBinding;
import app.core.ItemDocumentSelectableBinding;
import app.core.ItemOcrLanguageBinding;
import app.core.FragmentEditImageBindingImpl;
import app.core.FragmentRecentBindingImpl;
import app.core.DialogConfirmDeleteBinding;

import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds no instance state; dispatch lives entirely in the static table and the switch
 * statements, so every instance behaves the same. The two getDataBinder overloads and
 * collectDependencies are final, so a subclass cannot redirect them, and createBindingAbove100 is
 * a public static helper. Adding a layout takes three coordinated edits: a put in the static
 * block, an import for its binding class, and a case in whichever block covers its number. That
 * case needs a tag literal spelled from the layout's file name in the same form as its neighbours.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Every entry pairs an R.layout id with a local number, and that number must match a case in getDataBinder
     * or in createBindingAbove100. Where the case lives depends on the range: 1 to 50 go to the
     * first switch in getDataBinder, 51 to 100 to the nested switch, and 101 to 150 to createBindingAbove100.
     * A number stored here with no case, or one above 150, gives null from getDataBinder rather than an error.
     * The capacity of 139 equals the number of put calls, so growing the table only costs a
     * resize.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(139);
    static {
        // Worked path: R.layout.dialog_rate is stored as 37, so getDataBinder(component, view,
        // R.layout.dialog_rate) reaches case 37 in the first switch. It returns a
        // DialogRateBindingImpl when the tag is exactly "layout/dialog_rate_0" and throws otherwise.
        // The numbers follow the alphabetical order of the layout names. Only the pairing matters,
        // not the order of the put calls.
        layoutIds.put(R.layout.activity_edit_document, 1);
        // The static initializer runs once, under the class initialisation the JVM performs before
        // any static method or constructor of this class is used, so getDataBinder reached through
        // normal calls sees the fully filled table. If this value were changed to a number another
        // layout already holds, both layouts would reach the same case. The one whose tag differs
        // from that case's literal would then throw IllegalArgumentException instead of being
        // bound.
        layoutIds.put(R.layout.activity_exit, 2);
        // Local numbers run densely from 1 to 139 with no gaps, which lets the switches be written
        // as unbroken runs of cases. The values are chosen here, while the keys are resource ids
        // assigned by the build. A rebuilt R class that gives R.layout.activity_language a
        // different id therefore needs no change to this line.
        layoutIds.put(R.layout.activity_language, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_splash, 5);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these put calls only affects how much shifting happens while the table is filled at
        // class initialisation. It has no effect on what get returns later. A second put with the
        // same key would overwrite the first value rather than add an entry.
        layoutIds.put(R.layout.base_fragment, 6);
        layoutIds.put(R.layout.dialog_author, 7);
        layoutIds.put(R.layout.dialog_benefits, 8);
        layoutIds.put(R.layout.dialog_blackfriday, 9);
        layoutIds.put(R.layout.dialog_cloud_intro, 10);
        layoutIds.put(R.layout.dialog_confirm_delete, 11);
        layoutIds.put(R.layout.dialog_confirm_logout, 12);
        layoutIds.put(R.layout.dialog_conflict_name, 13);
        layoutIds.put(R.layout.dialog_create_file, 14);
        layoutIds.put(R.layout.dialog_download_complete, 15);
        layoutIds.put(R.layout.dialog_downloading_cloud, 16);
        layoutIds.put(R.layout.dialog_edit_sub, 17);
        layoutIds.put(R.layout.dialog_exit_app, 18);
        layoutIds.put(R.layout.dialog_feedback, 19);
        layoutIds.put(R.layout.dialog_file_option, 20);
        layoutIds.put(R.layout.dialog_go_to_page, 21);
        layoutIds.put(R.layout.dialog_info, 22);
        layoutIds.put(R.layout.dialog_internet, 23);
        layoutIds.put(R.layout.dialog_keep_user, 24);
        layoutIds.put(R.layout.dialog_keep_user_full, 25);
        layoutIds.put(R.layout.dialog_language_ocr, 26);
        layoutIds.put(R.layout.dialog_loading_cloud, 27);
        layoutIds.put(R.layout.dialog_loading_progress, 28);
        layoutIds.put(R.layout.dialog_new_year_sale, 29);
        layoutIds.put(R.layout.dialog_onetime, 30);
        layoutIds.put(R.layout.dialog_onetime_full, 31);
        layoutIds.put(R.layout.dialog_policy, 32);
        layoutIds.put(R.layout.dialog_premium, 33);
        layoutIds.put(R.layout.dialog_premium_test_1, 34);
        layoutIds.put(R.layout.dialog_premium_test_ui, 35);
        layoutIds.put(R.layout.dialog_premium_video, 36);
        layoutIds.put(R.layout.dialog_rate, 37);
        layoutIds.put(R.layout.dialog_rate_feedback, 38);
        layoutIds.put(R.layout.dialog_remove_ads, 39);
        layoutIds.put(R.layout.dialog_request_pms, 40);
        layoutIds.put(R.layout.dialog_request_share, 41);
        layoutIds.put(R.layout.dialog_reward_edit, 42);
        layoutIds.put(R.layout.dialog_save_file, 43);
        layoutIds.put(R.layout.dialog_save_file_scan, 44);
        layoutIds.put(R.layout.dialog_select_login, 45);
        layoutIds.put(R.layout.dialog_set_app_default, 46);
        layoutIds.put(R.layout.dialog_signature, 47);
        layoutIds.put(R.layout.dialog_sort, 48);
        layoutIds.put(R.layout.dialog_tutorial, 49);
        // 50 is the highest number the first switch in getDataBinder handles. Suppose
        // dialog_update were renumbered to 51 while its case stayed in the first switch. A lookup
        // of 51 would then skip that case entirely and land on case 51 of the nested switch, where
        // the tag check for dialog_video_tooltip would throw.
        layoutIds.put(R.layout.dialog_update, 50);
        // 51 is the first number handled by the nested switch. It is reached only after the first
        // switch finds no case for it, and after both 51 > 50 and 51 <= 100 hold.
        layoutIds.put(R.layout.dialog_video_tooltip, 51);
        layoutIds.put(R.layout.dialog_wifi, 52);
        layoutIds.put(R.layout.dialog_xmas_sale, 53);
        layoutIds.put(R.layout.dialog_yes_no, 54);
        // fragment_camera at 55 and activity_camera at 139 are separate layouts handled far apart.
        // This number leads to FragmentCameraBindingImpl in the nested switch of getDataBinder,
        // while activity_camera leads to ActivityCameraBinding in createBindingAbove100.
        layoutIds.put(R.layout.fragment_camera, 55);
        layoutIds.put(R.layout.fragment_choose_file, 56);
        layoutIds.put(R.layout.fragment_cloud_item, 57);
        layoutIds.put(R.layout.fragment_cloud_login, 58);
        layoutIds.put(R.layout.fragment_cloud_upload, 59);
        layoutIds.put(R.layout.fragment_document, 60);
        layoutIds.put(R.layout.fragment_edit_image, 61);
        layoutIds.put(R.layout.fragment_edit_save_as, 62);
        layoutIds.put(R.layout.fragment_ftp, 63);
        layoutIds.put(R.layout.fragment_gallery, 64);
        layoutIds.put(R.layout.fragment_image, 65);
        layoutIds.put(R.layout.fragment_item_result, 66);
        layoutIds.put(R.layout.fragment_list_document, 67);
        layoutIds.put(R.layout.fragment_main, 68);
        layoutIds.put(R.layout.fragment_main_slider, 69);
        layoutIds.put(R.layout.fragment_preview_scanner, 70);
        layoutIds.put(R.layout.fragment_recent, 71);
        layoutIds.put(R.layout.fragment_scanner_share, 72);
        layoutIds.put(R.layout.fragment_search, 73);
        layoutIds.put(R.layout.fragment_set_password, 74);
        layoutIds.put(R.layout.fragment_setting, 75);
        layoutIds.put(R.layout.fragment_share, 76);
        layoutIds.put(R.layout.fragment_signature, 77);
        layoutIds.put(R.layout.fragment_signature_create, 78);
        layoutIds.put(R.layout.fragment_storage, 79);
        layoutIds.put(R.layout.fragment_tab, 80);
        layoutIds.put(R.layout.fragment_template, 81);
        layoutIds.put(R.layout.fragment_text_recognize_result, 82);
        layoutIds.put(R.layout.fragment_tool, 83);
        // item_ layouts are split across two handlers. item_album through item_image (84 to 100)
        // are built in the nested switch of getDataBinder, while item_ocr_language through
        // item_video (101 to 107) are built in createBindingAbove100. The split follows the
        // numbers, not the name prefix.
        layoutIds.put(R.layout.item_album, 84);
        layoutIds.put(R.layout.item_cloud_account, 85);
        layoutIds.put(R.layout.item_document_grid, 86);
        layoutIds.put(R.layout.item_document_list, 87);
        layoutIds.put(R.layout.item_document_selectable, 88);
        layoutIds.put(R.layout.item_edit_color, 89);
        layoutIds.put(R.layout.item_edit_font, 90);
        layoutIds.put(R.layout.item_edit_formulas, 91);
        layoutIds.put(R.layout.item_edit_line_stroke, 92);
        layoutIds.put(R.layout.item_edit_line_styles, 93);
        layoutIds.put(R.layout.item_edit_number_format, 94);
        layoutIds.put(R.layout.item_edit_number_format_parent, 95);
        layoutIds.put(R.layout.item_edit_shape, 96);
        layoutIds.put(R.layout.item_edit_simple_text, 97);
        layoutIds.put(R.layout.item_filter, 98);
        layoutIds.put(R.layout.item_folder_storage, 99);
        // item_image at 100 is the last entry served by the nested switch. The test
        // localizedLayoutId <= 100 in getDataBinder keeps 100 there. createBindingAbove100 has no
        // case 100 and would return null for it.
        layoutIds.put(R.layout.item_image, 100);
        // item_ocr_language at 101 is the first entry handed to createBindingAbove100. Trace:
        // getDataBinder finds 101, and the first switch has no case 101. 101 > 50 holds but 101 <=
        // 100 fails, so the nested switch is skipped. Then 101 > 100 and 101 <= 150 both hold, and
        // the call goes out with the same component, view and tag.
        layoutIds.put(R.layout.item_ocr_language, 101);
        layoutIds.put(R.layout.item_scanner_preview, 102);
        layoutIds.put(R.layout.item_share_app, 103);
        layoutIds.put(R.layout.item_signature, 104);
        layoutIds.put(R.layout.item_template, 105);
        layoutIds.put(R.layout.item_template_horizontal, 106);
        layoutIds.put(R.layout.item_video, 107);
        layoutIds.put(R.layout.layout_banner_new_year, 108);
        layoutIds.put(R.layout.layout_banner_sale, 109);
        layoutIds.put(R.layout.layout_banner_xmas, 110);
        layoutIds.put(R.layout.layout_edit_document, 111);
        layoutIds.put(R.layout.layout_edit_note, 112);
        layoutIds.put(R.layout.layout_read_custom_excel_align, 113);
        layoutIds.put(R.layout.layout_read_custom_excel_nbr_format, 114);
        layoutIds.put(R.layout.layout_read_custom_kakan_picker, 115);
        layoutIds.put(R.layout.layout_read_short_align, 116);
        layoutIds.put(R.layout.layout_read_short_color, 117);
        layoutIds.put(R.layout.layout_read_short_excel, 118);
        layoutIds.put(R.layout.layout_read_short_font, 119);
        layoutIds.put(R.layout.layout_read_short_pdf, 120);
        layoutIds.put(R.layout.layout_read_short_slide, 121);
        layoutIds.put(R.layout.layout_read_short_text_format, 122);
        layoutIds.put(R.layout.layout_read_short_word, 123);
        layoutIds.put(R.layout.layout_read_tab_annotate, 124);
        layoutIds.put(R.layout.layout_read_tab_edit, 125);
        layoutIds.put(R.layout.layout_read_tab_edit_excel, 126);
        layoutIds.put(R.layout.layout_read_tab_file, 127);
        layoutIds.put(R.layout.layout_read_tab_find, 128);
        layoutIds.put(R.layout.layout_read_tab_format, 129);
        layoutIds.put(R.layout.layout_read_tab_formulas, 130);
        layoutIds.put(R.layout.layout_read_tab_insert, 131);
        layoutIds.put(R.layout.layout_read_tab_insert_excel, 132);
        layoutIds.put(R.layout.layout_read_tab_page, 133);
        layoutIds.put(R.layout.layout_read_tab_review, 134);
        layoutIds.put(R.layout.layout_read_tab_signature, 135);
        layoutIds.put(R.layout.layout_red_custom_rcv, 136);
        layoutIds.put(R.layout.layout_toolbar, 137);
        // toolbar_edit_save holds 138, the last number in alphabetical order. activity_camera
        // (CameraActivity's layout) came later and takes 139, with its own case in createBindingAbove100.
        layoutIds.put(R.layout.toolbar_edit_save, 138);
        // This is the largest local number and also the capacity given to the SparseIntArray
        // constructor. Its key, R.layout.activity_camera, can sort anywhere among the resource ids
        // even though it is put last. The call may therefore insert into the middle of the sorted
        // key array and shift later entries. That costs time once during class initialisation and
        // changes nothing about lookups.
        layoutIds.put(R.layout.activity_camera, 139);
    }

    // Handles the local layout ids 101 to 150.
    public static ViewDataBinding createBindingAbove100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Numbers from 140 to 150 can arrive from getDataBinder, and they reach default and give null because
        // no case exists for them. The method is public static, so it can also be called directly
        // with a null tag. In that case every equals test fails and the call throws
        // IllegalArgumentException, not the RuntimeException that getDataBinder throws for a missing tag.
        switch(localizedLayoutId) {
            // Every case in this switch has the same shape: compare the tag with one literal,
            // construct the binding with the caller's component and view on a match, and throw
            // otherwise. Because each case ends in return or throw, no case runs on into the next.
            // A new case lacking both would continue into the following case's tag check and throw
            // there with the wrong layout name.
            case  101:{
                // When called from getDataBinder, the tag has already been checked for null. The range check
                // in getDataBinder also guarantees the number is between 101 and 150 on that path.
                if ("layout/item_ocr_language_0".equals(tag)) {
                    // The component argument is passed straight to the binding constructor. This
                    // mapper neither reads it nor checks it for null, so whatever the caller
                    // supplied is what the binding receives.
                    return new ItemOcrLanguageBinding(component, view);
                }
                // The message joins the fixed text with the received tag through
                // ProtoUtil.concatString. A tag that is not a String, such as an Integer set on
                // the view elsewhere, also ends up here, because String.equals returns false for
                // any argument that is not a String with the same characters.
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_ocr_language is invalid. Received: ", tag));
            }
            case  102:{
                if ("layout/item_scanner_preview_0".equals(tag)) {
                    return new ItemScannerPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_scanner_preview is invalid. Received: ", tag));
            }
            case  103:{
                if ("layout/item_share_app_0".equals(tag)) {
                    return new ItemShareAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_share_app is invalid. Received: ", tag));
            }
            case  104:{
                if ("layout/item_signature_0".equals(tag)) {
                    // Four layouts named around signature are spread over all three handlers:
                    // dialog_signature (47) and fragment_signature (77) are in getDataBinder, and
                    // item_signature (104) and layout_read_tab_signature (135) are in this method.
                    // Changing how signature views are bound can therefore touch the first switch,
                    // the nested switch and this switch.
                    return new ItemSignatureBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_signature is invalid. Received: ", tag));
            }
            case  105:{
                if ("layout/item_template_0".equals(tag)) {
                    return new ItemTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_template is invalid. Received: ", tag));
            }
            case  106:{
                if ("layout/item_template_horizontal_0".equals(tag)) {
                    return new ItemTemplateHorizontalBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_template_horizontal is invalid. Received: ", tag));
            }
            case  107:{
                if ("layout/item_video_0".equals(tag)) {
                    // The tag comparison is exact and case-sensitive. A tag such as
                    // Layout/item_video_0, or one with extra characters, is rejected here even
                    // though it names the same layout.
                    return new ItemVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_video is invalid. Received: ", tag));
            }
            case  108:{
                if ("layout/layout_banner_new_year_0".equals(tag)) {
                    return new LayoutBannerNewYearBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_banner_new_year is invalid. Received: ", tag));
            }
            case  109:{
                if ("layout/layout_banner_sale_0".equals(tag)) {
                    return new LayoutBannerSaleBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_banner_sale is invalid. Received: ", tag));
            }
            case  110:{
                if ("layout/layout_banner_xmas_0".equals(tag)) {
                    return new LayoutBannerXmasBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_banner_xmas is invalid. Received: ", tag));
            }
            case  111:{
                if ("layout/layout_edit_document_0".equals(tag)) {
                    // layout_edit_document (111) and activity_edit_document (1) are separate
                    // layouts with separate numbers, tags and binding classes. The layout id
                    // passed to getDataBinder picks the case, and the tag only confirms it. A view
                    // tagged layout/layout_edit_document_0 but passed with
                    // R.layout.activity_edit_document therefore reaches case 1 and throws there.
                    return new LayoutEditDocumentBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_edit_document is invalid. Received: ", tag));
            }
            case  112:{
                if ("layout/layout_edit_note_0".equals(tag)) {
                    return new LayoutEditNoteBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_edit_note is invalid. Received: ", tag));
            }
            case  113:{
                if ("layout/layout_read_custom_excel_align_0".equals(tag)) {
                    return new LayoutReadCustomExcelAlignBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_custom_excel_align is invalid. Received: ", tag));
            }
            case  114:{
                if ("layout/layout_read_custom_excel_nbr_format_0".equals(tag)) {
                    return new LayoutReadCustomExcelNbrFormatBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_custom_excel_nbr_format is invalid. Received: ", tag));
            }
            case  115:{
                if ("layout/layout_read_custom_kakan_picker_0".equals(tag)) {
                    return new LayoutReadCustomKakanPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_custom_kakan_picker is invalid. Received: ", tag));
            }
            case  116:{
                if ("layout/layout_read_short_align_0".equals(tag)) {
                    // The layout_read_short_ entries occupy 116 to 123 and the layout_read_tab_
                    // entries occupy 124 to 135, all inside this method's range. Every binding for
                    // those layouts is constructed here rather than in getDataBinder.
                    return new LayoutReadShortAlignBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_align is invalid. Received: ", tag));
            }
            case  117:{
                if ("layout/layout_read_short_color_0".equals(tag)) {
                    return new LayoutReadShortColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_color is invalid. Received: ", tag));
            }
            case  118:{
                if ("layout/layout_read_short_excel_0".equals(tag)) {
                    return new LayoutReadShortExcelBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_excel is invalid. Received: ", tag));
            }
            case  119:{
                if ("layout/layout_read_short_font_0".equals(tag)) {
                    return new LayoutReadShortFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_font is invalid. Received: ", tag));
            }
            // Here too the class does not follow the layout name: layout_read_short_pdf yields
            // LayoutReadShortPdfBindingImpl, and layout_toolbar further down yields LayoutToolbarBindingImpl.
            // Each case must keep its literal tag and its class in step with the same local number
            // in layoutIds.
            case  120:{
                if ("layout/layout_read_short_pdf_0".equals(tag)) {
                    return new LayoutReadShortPdfBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_pdf is invalid. Received: ", tag));
            }
            case  121:{
                if ("layout/layout_read_short_slide_0".equals(tag)) {
                    return new LayoutReadShortSlideBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_slide is invalid. Received: ", tag));
            }
            case  122:{
                if ("layout/layout_read_short_text_format_0".equals(tag)) {
                    return new LayoutReadShortTextFormatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_text_format is invalid. Received: ", tag));
            }
            case  123:{
                if ("layout/layout_read_short_word_0".equals(tag)) {
                    return new LayoutReadShortWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_short_word is invalid. Received: ", tag));
            }
            case  124:{
                if ("layout/layout_read_tab_annotate_0".equals(tag)) {
                    return new LayoutReadTabAnnotateBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_annotate is invalid. Received: ", tag));
            }
            case  125:{
                if ("layout/layout_read_tab_edit_0".equals(tag)) {
                    return new LayoutReadTabEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_edit is invalid. Received: ", tag));
            }
            case  126:{
                if ("layout/layout_read_tab_edit_excel_0".equals(tag)) {
                    return new LayoutReadTabEditExcelBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_edit_excel is invalid. Received: ", tag));
            }
            case  127:{
                if ("layout/layout_read_tab_file_0".equals(tag)) {
                    return new LayoutReadTabFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_file is invalid. Received: ", tag));
            }
            case  128:{
                if ("layout/layout_read_tab_find_0".equals(tag)) {
                    return new LayoutReadTabFindBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_find is invalid. Received: ", tag));
            }
            case  129:{
                if ("layout/layout_read_tab_format_0".equals(tag)) {
                    return new LayoutReadTabFormatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_format is invalid. Received: ", tag));
            }
            case  130:{
                if ("layout/layout_read_tab_formulas_0".equals(tag)) {
                    return new LayoutReadTabFormulasBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_formulas is invalid. Received: ", tag));
            }
            case  131:{
                if ("layout/layout_read_tab_insert_0".equals(tag)) {
                    return new LayoutReadTabInsertBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_insert is invalid. Received: ", tag));
            }
            case  132:{
                if ("layout/layout_read_tab_insert_excel_0".equals(tag)) {
                    return new LayoutReadTabInsertExcelBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_insert_excel is invalid. Received: ", tag));
            }
            case  133:{
                if ("layout/layout_read_tab_page_0".equals(tag)) {
                    return new LayoutReadTabPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_page is invalid. Received: ", tag));
            }
            case  134:{
                if ("layout/layout_read_tab_review_0".equals(tag)) {
                    return new LayoutReadTabReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_review is invalid. Received: ", tag));
            }
            case  135:{
                if ("layout/layout_read_tab_signature_0".equals(tag)) {
                    return new LayoutReadTabSignatureBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_read_tab_signature is invalid. Received: ", tag));
            }
            case  136:{
                if ("layout/layout_red_custom_rcv_0".equals(tag)) {
                    return new LayoutRedCustomRcvBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_red_custom_rcv is invalid. Received: ", tag));
            }
            case  137:{
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new LayoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for layout_toolbar is invalid. Received: ", tag));
            }
            case  138:{
                if ("layout/toolbar_edit_save_0".equals(tag)) {
                    return new ToolbarEditSaveBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for toolbar_edit_save is invalid. Received: ", tag));
            }
            case  139:{
                if ("layout/activity_camera_0".equals(tag)) {
                    // Case 139 sits after case 138 even though activity_camera sorts first by
                    // name. Switch cases match by value, so their textual order has no effect on
                    // which one runs.
                    return new ActivityCameraBinding(component, view);
                }
                throw new IllegalArgumentException(ProtoUtil.concatString("The tag for activity_camera is invalid. Received: ", tag));
            }
            // When this public method is called directly rather than through getDataBinder, no
            // range check guards it, so any number without a case lands here. A direct call with
            // 5, the number for activity_splash, returns null instead of building that binding,
            // because cases 1 to 100 exist only inside getDataBinder. Zero and negative numbers
            // behave the same way.
            default:
                return null;
        }
    }

    /**
     * Builds a new list on every call, sized for its single element, holding a new instance of the
     * base adapters mapper from androidx.databinding.library.baseAdapters. Nothing is cached, so
     * two calls give two distinct lists and two distinct mapper objects. Code comparing the
     * results by identity will see them as different.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because that class has the same simple name,
        // DataBinderMapperImpl, as the class declared here. Importing it would clash with this
        // declaration and fail to compile.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Finds the binding for a single root view. The layout id selects the case through layoutIds,
     * and the view's tag is used only to confirm that the view matches that layout. Outcomes: a
     * new binding object; null when the id is not in the table or its number has no case;
     * RuntimeException for a null tag; and IllegalArgumentException for a non-matching tag.
     * IllegalArgumentException extends RuntimeException, so a caller catching RuntimeException
     * sees both failures alike.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and no entry here is stored
        // with value 0. So 0 means the layout id is unknown to this mapper, as for any R.layout id
        // that the static block never put.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Guards everything below. With 0, the method skips the tag check and falls to the final
        // return null, so an unknown layout id gives null even when the view has no tag. The tag
        // is read only after this test passes.
        if(localizedLayoutId > 0) {
            // Only the root view passed in is inspected here. The tags of its children play no
            // part in choosing or checking the case.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag gets a plain RuntimeException whose message names no layout. This
                // differs from the per-case IllegalArgumentException, which names both the layout
                // and the received tag. A null view would already have failed one step earlier,
                // with NullPointerException from view.getTag().
                throw new RuntimeException("view must have a tag");
            }
            // The first switch has one case for each number from 1 to 50 and no default. A number
            // outside that range matches nothing, and control moves on to the range checks after
            // the switch. Within the range every case returns or throws, so those checks are never
            // reached for 1 to 50.
            switch(localizedLayoutId) {
                case  1:{
                    // Worked path: for R.layout.activity_edit_document the lookup gives 1. A view
                    // tagged layout/activity_edit_document_0 passes this comparison, and an
                    // ActivityEditDocumentBindingImpl is returned. Calling equals on the literal
                    // means the tag's own equals method is never consulted, so a tag of any class
                    // is judged only by String.equals.
                    if ("layout/activity_edit_document_0".equals(tag)) {
                        // A new binding is constructed on every call, and this method keeps no
                        // reference to it. Calling getDataBinder twice for the same view therefore
                        // yields two separate binding objects.
                        return new ActivityEditDocumentBindingImpl(component, view);
                    }
                    // The message states the layout name in plain text next to the tag actually
                    // received. The expected layout and the observed tag can be compared directly
                    // from the exception alone.
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for activity_edit_document is invalid. Received: ", tag));
                }
                case  2:{
                    if ("layout/activity_exit_0".equals(tag)) {
                        return new ActivityExitBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for activity_exit is invalid. Received: ", tag));
                }
                case  3:{
                    if ("layout/activity_language_0".equals(tag)) {
                        return new ActivityLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for activity_language is invalid. Received: ", tag));
                }
                // The binding class cannot be worked out from the layout name. activity_main
                // yields ActivityMainBindingImpl, and likewise dialog_exit_app yields DialogExitAppBindingImpl and
                // fragment_share yields FragmentShareBindingImpl. The pairing exists only in these cases, so
                // renaming or swapping a binding class means editing the matching case by hand.
                case  4:{
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for activity_main is invalid. Received: ", tag));
                }
                case  5:{
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for activity_splash is invalid. Received: ", tag));
                }
                case  6:{
                    if ("layout/base_fragment_0".equals(tag)) {
                        return new BaseFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for base_fragment is invalid. Received: ", tag));
                }
                case  7:{
                    if ("layout/dialog_author_0".equals(tag)) {
                        return new DialogAuthorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_author is invalid. Received: ", tag));
                }
                case  8:{
                    if ("layout/dialog_benefits_0".equals(tag)) {
                        return new DialogBenefitsBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_benefits is invalid. Received: ", tag));
                }
                case  9:{
                    if ("layout/dialog_blackfriday_0".equals(tag)) {
                        return new DialogBlackfridayBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_blackfriday is invalid. Received: ", tag));
                }
                case  10:{
                    if ("layout/dialog_cloud_intro_0".equals(tag)) {
                        return new DialogCloudIntroBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_cloud_intro is invalid. Received: ", tag));
                }
                case  11:{
                    if ("layout/dialog_confirm_delete_0".equals(tag)) {
                        return new DialogConfirmDeleteBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_confirm_delete is invalid. Received: ", tag));
                }
                case  12:{
                    if ("layout/dialog_confirm_logout_0".equals(tag)) {
                        return new DialogConfirmLogoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_confirm_logout is invalid. Received: ", tag));
                }
                case  13:{
                    if ("layout/dialog_conflict_name_0".equals(tag)) {
                        return new DialogConflictNameBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_conflict_name is invalid. Received: ", tag));
                }
                case  14:{
                    if ("layout/dialog_create_file_0".equals(tag)) {
                        return new DialogCreateFileBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_create_file is invalid. Received: ", tag));
                }
                case  15:{
                    if ("layout/dialog_download_complete_0".equals(tag)) {
                        return new DialogDownloadCompleteBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_download_complete is invalid. Received: ", tag));
                }
                case  16:{
                    if ("layout/dialog_downloading_cloud_0".equals(tag)) {
                        return new DialogDownloadingCloudBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_downloading_cloud is invalid. Received: ", tag));
                }
                case  17:{
                    if ("layout/dialog_edit_sub_0".equals(tag)) {
                        return new DialogEditSubBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_edit_sub is invalid. Received: ", tag));
                }
                case  18:{
                    if ("layout/dialog_exit_app_0".equals(tag)) {
                        return new DialogExitAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_exit_app is invalid. Received: ", tag));
                }
                case  19:{
                    if ("layout/dialog_feedback_0".equals(tag)) {
                        return new DialogFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_feedback is invalid. Received: ", tag));
                }
                case  20:{
                    if ("layout/dialog_file_option_0".equals(tag)) {
                        return new DialogFileOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_file_option is invalid. Received: ", tag));
                }
                case  21:{
                    if ("layout/dialog_go_to_page_0".equals(tag)) {
                        return new DialogGoToPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_go_to_page is invalid. Received: ", tag));
                }
                case  22:{
                    if ("layout/dialog_info_0".equals(tag)) {
                        return new DialogInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_info is invalid. Received: ", tag));
                }
                case  23:{
                    if ("layout/dialog_internet_0".equals(tag)) {
                        return new DialogInternetBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_internet is invalid. Received: ", tag));
                }
                case  24:{
                    if ("layout/dialog_keep_user_0".equals(tag)) {
                        return new DialogKeepUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_keep_user is invalid. Received: ", tag));
                }
                case  25:{
                    if ("layout/dialog_keep_user_full_0".equals(tag)) {
                        return new DialogKeepUserFullBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_keep_user_full is invalid. Received: ", tag));
                }
                case  26:{
                    if ("layout/dialog_language_ocr_0".equals(tag)) {
                        return new DialogLanguageOcrBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_language_ocr is invalid. Received: ", tag));
                }
                case  27:{
                    if ("layout/dialog_loading_cloud_0".equals(tag)) {
                        return new DialogLoadingCloudBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_loading_cloud is invalid. Received: ", tag));
                }
                case  28:{
                    if ("layout/dialog_loading_progress_0".equals(tag)) {
                        return new DialogLoadingProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_loading_progress is invalid. Received: ", tag));
                }
                case  29:{
                    if ("layout/dialog_new_year_sale_0".equals(tag)) {
                        return new DialogNewYearSaleBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_new_year_sale is invalid. Received: ", tag));
                }
                case  30:{
                    if ("layout/dialog_onetime_0".equals(tag)) {
                        return new DialogOnetimeBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_onetime is invalid. Received: ", tag));
                }
                case  31:{
                    if ("layout/dialog_onetime_full_0".equals(tag)) {
                        return new DialogOnetimeFullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_onetime_full is invalid. Received: ", tag));
                }
                case  32:{
                    if ("layout/dialog_policy_0".equals(tag)) {
                        return new DialogPolicyBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_policy is invalid. Received: ", tag));
                }
                case  33:{
                    if ("layout/dialog_premium_0".equals(tag)) {
                        return new DialogPremiumBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_premium is invalid. Received: ", tag));
                }
                case  34:{
                    if ("layout/dialog_premium_test_1_0".equals(tag)) {
                        return new DialogPremiumTest1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_premium_test_1 is invalid. Received: ", tag));
                }
                case  35:{
                    if ("layout/dialog_premium_test_ui_0".equals(tag)) {
                        return new DialogPremiumTestUiBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_premium_test_ui is invalid. Received: ", tag));
                }
                case  36:{
                    if ("layout/dialog_premium_video_0".equals(tag)) {
                        return new DialogPremiumVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_premium_video is invalid. Received: ", tag));
                }
                case  37:{
                    if ("layout/dialog_rate_0".equals(tag)) {
                        return new DialogRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_rate is invalid. Received: ", tag));
                }
                case  38:{
                    if ("layout/dialog_rate_feedback_0".equals(tag)) {
                        return new DialogRateFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_rate_feedback is invalid. Received: ", tag));
                }
                case  39:{
                    if ("layout/dialog_remove_ads_0".equals(tag)) {
                        return new DialogRemoveAdsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_remove_ads is invalid. Received: ", tag));
                }
                case  40:{
                    if ("layout/dialog_request_pms_0".equals(tag)) {
                        return new DialogRequestPmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_request_pms is invalid. Received: ", tag));
                }
                case  41:{
                    if ("layout/dialog_request_share_0".equals(tag)) {
                        return new DialogRequestShareBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_request_share is invalid. Received: ", tag));
                }
                case  42:{
                    if ("layout/dialog_reward_edit_0".equals(tag)) {
                        return new DialogRewardEditBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_reward_edit is invalid. Received: ", tag));
                }
                case  43:{
                    if ("layout/dialog_save_file_0".equals(tag)) {
                        return new DialogSaveFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_save_file is invalid. Received: ", tag));
                }
                case  44:{
                    if ("layout/dialog_save_file_scan_0".equals(tag)) {
                        return new DialogSaveFileScanBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_save_file_scan is invalid. Received: ", tag));
                }
                case  45:{
                    if ("layout/dialog_select_login_0".equals(tag)) {
                        return new DialogSelectLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_select_login is invalid. Received: ", tag));
                }
                case  46:{
                    if ("layout/dialog_set_app_default_0".equals(tag)) {
                        return new DialogSetAppDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_set_app_default is invalid. Received: ", tag));
                }
                case  47:{
                    if ("layout/dialog_signature_0".equals(tag)) {
                        return new DialogSignatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_signature is invalid. Received: ", tag));
                }
                case  48:{
                    if ("layout/dialog_sort_0".equals(tag)) {
                        return new DialogSortBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_sort is invalid. Received: ", tag));
                }
                case  49:{
                    if ("layout/dialog_tutorial_0".equals(tag)) {
                        return new DialogTutorialBinding(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_tutorial is invalid. Received: ", tag));
                }
                case  50:{
                    if ("layout/dialog_update_0".equals(tag)) {
                        return new DialogUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_update is invalid. Received: ", tag));
                }
            }
            // Runs only for numbers the first switch did not handle. The nesting splits the
            // remaining range in two: 51 to 100 go to the switch inside, and 101 to 150 are tested
            // again after it. Worked case: 75 (fragment_setting) matches no case from 1 to 50,
            // passes 75 > 50 and 75 <= 100, and is built by case 75 of the nested switch.
            if(localizedLayoutId > 50) {
                if(localizedLayoutId <= 100) {
                    // Like the first switch, this one has a case for every number in its range, 51
                    // through 100, with no default, and every case returns or throws. With the
                    // current table, control therefore reaches the check for numbers above 100
                    // only when the number really is above 100.
                    switch(localizedLayoutId) {
                        case  51:{
                            if ("layout/dialog_video_tooltip_0".equals(tag)) {
                                return new DialogVideoTooltipBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_video_tooltip is invalid. Received: ", tag));
                        }
                        case  52:{
                            if ("layout/dialog_wifi_0".equals(tag)) {
                                return new DialogWifiBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_wifi is invalid. Received: ", tag));
                        }
                        case  53:{
                            if ("layout/dialog_xmas_sale_0".equals(tag)) {
                                return new DialogXmasSaleBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_xmas_sale is invalid. Received: ", tag));
                        }
                        case  54:{
                            if ("layout/dialog_yes_no_0".equals(tag)) {
                                return new DialogYesNoBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for dialog_yes_no is invalid. Received: ", tag));
                        }
                        case  55:{
                            if ("layout/fragment_camera_0".equals(tag)) {
                                return new FragmentCameraBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_camera is invalid. Received: ", tag));
                        }
                        case  56:{
                            if ("layout/fragment_choose_file_0".equals(tag)) {
                                return new FragmentChooseFileBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_choose_file is invalid. Received: ", tag));
                        }
                        case  57:{
                            if ("layout/fragment_cloud_item_0".equals(tag)) {
                                return new FragmentCloudItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_cloud_item is invalid. Received: ", tag));
                        }
                        case  58:{
                            if ("layout/fragment_cloud_login_0".equals(tag)) {
                                return new FragmentCloudLoginBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_cloud_login is invalid. Received: ", tag));
                        }
                        case  59:{
                            if ("layout/fragment_cloud_upload_0".equals(tag)) {
                                return new FragmentCloudUploadBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_cloud_upload is invalid. Received: ", tag));
                        }
                        case  60:{
                            if ("layout/fragment_document_0".equals(tag)) {
                                return new FragmentDocumentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_document is invalid. Received: ", tag));
                        }
                        case  61:{
                            if ("layout/fragment_edit_image_0".equals(tag)) {
                                return new FragmentEditImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_edit_image is invalid. Received: ", tag));
                        }
                        case  62:{
                            if ("layout/fragment_edit_save_as_0".equals(tag)) {
                                return new FragmentEditSaveAsBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_edit_save_as is invalid. Received: ", tag));
                        }
                        case  63:{
                            if ("layout/fragment_ftp_0".equals(tag)) {
                                return new FragmentFtpBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_ftp is invalid. Received: ", tag));
                        }
                        case  64:{
                            if ("layout/fragment_gallery_0".equals(tag)) {
                                return new FragmentGalleryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_gallery is invalid. Received: ", tag));
                        }
                        case  65:{
                            if ("layout/fragment_image_0".equals(tag)) {
                                return new FragmentImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_image is invalid. Received: ", tag));
                        }
                        case  66:{
                            if ("layout/fragment_item_result_0".equals(tag)) {
                                return new FragmentItemResultBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_item_result is invalid. Received: ", tag));
                        }
                        case  67:{
                            if ("layout/fragment_list_document_0".equals(tag)) {
                                return new FragmentListDocumentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_list_document is invalid. Received: ", tag));
                        }
                        case  68:{
                            if ("layout/fragment_main_0".equals(tag)) {
                                return new FragmentMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_main is invalid. Received: ", tag));
                        }
                        case  69:{
                            if ("layout/fragment_main_slider_0".equals(tag)) {
                                return new FragmentMainSliderBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_main_slider is invalid. Received: ", tag));
                        }
                        case  70:{
                            if ("layout/fragment_preview_scanner_0".equals(tag)) {
                                return new FragmentPreviewScannerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_preview_scanner is invalid. Received: ", tag));
                        }
                        case  71:{
                            if ("layout/fragment_recent_0".equals(tag)) {
                                return new FragmentRecentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_recent is invalid. Received: ", tag));
                        }
                        case  72:{
                            if ("layout/fragment_scanner_share_0".equals(tag)) {
                                return new FragmentScannerShareBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_scanner_share is invalid. Received: ", tag));
                        }
                        case  73:{
                            if ("layout/fragment_search_0".equals(tag)) {
                                return new FragmentSearchBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_search is invalid. Received: ", tag));
                        }
                        case  74:{
                            if ("layout/fragment_set_password_0".equals(tag)) {
                                return new FragmentSetPasswordBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_set_password is invalid. Received: ", tag));
                        }
                        case  75:{
                            if ("layout/fragment_setting_0".equals(tag)) {
                                return new FragmentSettingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_setting is invalid. Received: ", tag));
                        }
                        case  76:{
                            if ("layout/fragment_share_0".equals(tag)) {
                                // fragment_share (76) and fragment_scanner_share (72) share part
                                // of their names, but their tags differ. equals compares whole
                                // strings, so neither case accepts a view tagged for the other.
                                return new FragmentShareBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_share is invalid. Received: ", tag));
                        }
                        case  77:{
                            if ("layout/fragment_signature_0".equals(tag)) {
                                return new FragmentSignatureBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_signature is invalid. Received: ", tag));
                        }
                        case  78:{
                            if ("layout/fragment_signature_create_0".equals(tag)) {
                                return new FragmentSignatureCreateBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_signature_create is invalid. Received: ", tag));
                        }
                        case  79:{
                            if ("layout/fragment_storage_0".equals(tag)) {
                                return new FragmentStorageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_storage is invalid. Received: ", tag));
                        }
                        case  80:{
                            if ("layout/fragment_tab_0".equals(tag)) {
                                return new FragmentTabBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_tab is invalid. Received: ", tag));
                        }
                        case  81:{
                            if ("layout/fragment_template_0".equals(tag)) {
                                return new FragmentTemplateBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_template is invalid. Received: ", tag));
                        }
                        case  82:{
                            if ("layout/fragment_text_recognize_result_0".equals(tag)) {
                                return new FragmentTextRecognizeResultBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_text_recognize_result is invalid. Received: ", tag));
                        }
                        case  83:{
                            if ("layout/fragment_tool_0".equals(tag)) {
                                return new FragmentToolBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for fragment_tool is invalid. Received: ", tag));
                        }
                        case  84:{
                            if ("layout/item_album_0".equals(tag)) {
                                return new ItemAlbumBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_album is invalid. Received: ", tag));
                        }
                        case  85:{
                            if ("layout/item_cloud_account_0".equals(tag)) {
                                return new ItemCloudAccountBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_cloud_account is invalid. Received: ", tag));
                        }
                        case  86:{
                            if ("layout/item_document_grid_0".equals(tag)) {
                                return new ItemDocumentGridBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_document_grid is invalid. Received: ", tag));
                        }
                        case  87:{
                            if ("layout/item_document_list_0".equals(tag)) {
                                return new ItemDocumentListBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_document_list is invalid. Received: ", tag));
                        }
                        case  88:{
                            if ("layout/item_document_selectable_0".equals(tag)) {
                                return new ItemDocumentSelectableBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_document_selectable is invalid. Received: ", tag));
                        }
                        case  89:{
                            if ("layout/item_edit_color_0".equals(tag)) {
                                return new ItemEditColorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_color is invalid. Received: ", tag));
                        }
                        case  90:{
                            if ("layout/item_edit_font_0".equals(tag)) {
                                return new ItemEditFontBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_font is invalid. Received: ", tag));
                        }
                        case  91:{
                            if ("layout/item_edit_formulas_0".equals(tag)) {
                                return new ItemEditFormulasBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_formulas is invalid. Received: ", tag));
                        }
                        case  92:{
                            if ("layout/item_edit_line_stroke_0".equals(tag)) {
                                return new ItemEditLineStrokeBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_line_stroke is invalid. Received: ", tag));
                        }
                        case  93:{
                            if ("layout/item_edit_line_styles_0".equals(tag)) {
                                return new ItemEditLineStylesBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_line_styles is invalid. Received: ", tag));
                        }
                        case  94:{
                            if ("layout/item_edit_number_format_0".equals(tag)) {
                                return new ItemEditNumberFormatBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_number_format is invalid. Received: ", tag));
                        }
                        case  95:{
                            if ("layout/item_edit_number_format_parent_0".equals(tag)) {
                                // item_edit_number_format (94) and item_edit_number_format_parent
                                // (95) have tags where one name is a prefix of the other. The
                                // whole-string comparison keeps them apart: a view tagged
                                // layout/item_edit_number_format_0 passed with
                                // R.layout.item_edit_number_format_parent reaches this case and
                                // throws.
                                return new ItemEditNumberFormatParentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_number_format_parent is invalid. Received: ", tag));
                        }
                        case  96:{
                            if ("layout/item_edit_shape_0".equals(tag)) {
                                return new ItemEditShapeBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_shape is invalid. Received: ", tag));
                        }
                        case  97:{
                            if ("layout/item_edit_simple_text_0".equals(tag)) {
                                return new ItemEditSimpleTextBinding(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_edit_simple_text is invalid. Received: ", tag));
                        }
                        case  98:{
                            if ("layout/item_filter_0".equals(tag)) {
                                return new ItemFilterBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_filter is invalid. Received: ", tag));
                        }
                        case  99:{
                            if ("layout/item_folder_storage_0".equals(tag)) {
                                return new ItemFolderStorageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_folder_storage is invalid. Received: ", tag));
                        }
                        case  100:{
                            if ("layout/item_image_0".equals(tag)) {
                                return new ItemImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(ProtoUtil.concatString("The tag for item_image is invalid. Received: ", tag));
                        }
                    }
                }
                // Reached only for local numbers above 100. A number above 150 passes neither
                // check and ends in return null, even though it is present in layoutIds. The table
                // currently tops out at 139.
                if(localizedLayoutId > 100) {
                    if(localizedLayoutId <= 150) {
                        // The tag read at the top is handed on as it is, so createBindingAbove100
                        // does not read the view's tag again and sees the same object that passed
                        // the null test. Worked case: 139 matches nothing in the first switch,
                        // fails 139 <= 100, passes 139 > 100 and 139 <= 150, and reaches case 139
                        // there.
                        return createBindingAbove100(component, view, localizedLayoutId, tag);
                    }
                }
            }
        }
        // Reached when the layout id is missing from layoutIds, giving 0, or when the stored
        // number exceeds 150. Numbers 140 to 150 without a case get their null from
        // createBindingAbove100's default and return before reaching this point.
        return null;
    }

    /**
     * Overload for a layout supplied as several root views. It returns null for an empty array and
     * checks the first view's tag when the layout id is known. It then returns null whatever that
     * tag is, and constructs no binding. Layouts in this table are therefore built only through
     * the single-view overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the table is consulted. A null array throws
        // NullPointerException at views.length instead.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: 0 for an id not in the table, which skips
        // the tag check entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined, and the tags of the other views are not read. If views[0]
            // is itself null, the call fails with NullPointerException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unknown layout id and for any known layout whose first view has a
        // non-null tag. A non-null result never comes from this overload.
        return null;
    }
}
