/*
 * Shows a dialog of actions for one DocumentInfo. bindViews fills a preview row with the
 * document's icon, name, date and size, sets which action rows are visible, and wires each row to
 * a handler. Each action handler reads the current listener at tap time, hands it the document or
 * its path, and then closes the dialog. All handlers except the password one log an analytics
 * event first. Because the listener is read only when a row is tapped, it can be assigned any time
 * before a tap. With a null listener every action just logs and closes, except delete, which
 * leaves the dialog open.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binds to the dialog_file_option layout through the BaseDialog constructor; the views touched
 * below are reached through the binding field that the base class holds.
 */
public class FileOptionDialog extends BaseDialog<DialogFileOptionBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * The document the dialog describes. It is fixed at construction and read by every handler, so
     * one dialog instance serves exactly one file.
     */
    public final DocumentInfo fileItem;
    public FileOptionDialog(Context context, DocumentInfo fileItem) {
        super(context, R.layout.dialog_file_option);
        this.fileItem = fileItem;
    }

    /**
     * Receives the chosen action. It may be null, and it is checked inside each handler when the
     * row is tapped, not when the handlers are wired.
     */
    public FileOptionListener listener;

    /**
     * Optional. Told through onResult(false) that the dialog is showing.
     */
    public AdsHelper adsHelper;

    /**
     * Does nothing when binding is null. The steps run in this order: visibility first, then
     * preview and label texts, then the row handlers, and last the show and dismiss listeners.
     */
    @Override
    public final void bindViews() {
        DialogFileOptionBinding binding = this.binding;
        if (binding != null) {
            updateVisibility(binding);

            DocumentInfo fileItem = this.fileItem;
            ItemDocumentListBinding favoriteBinding = binding.itemBinding;

            ImageView imageView = favoriteBinding.ivIcon;
            imageView.setImageResource(fileItem.iconRes);

            // The preview reuses the document-list row layout, so that row's own favourite and
            // option icons are hidden, leaving only the icon and texts.
            ImageView imageView1 = favoriteBinding.ivFavourite;
            Intrinsics.checkNotNullExpressionValue(imageView1, "ivFavourite");
            ViewUtils.hide(imageView1);

            ImageView imageView2 = favoriteBinding.ivOption;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivOption");
            ViewUtils.hide(imageView2);

            String text = fileItem.name;
            favoriteBinding.tvName.setText(text);

            // lastModified is formatted with the device's date format for the dialog's context,
            // and size with the platform's human-readable byte formatter.
            String convert = android.text.format.DateFormat.getDateFormat(getContext()).format(fileItem.lastModified);
            favoriteBinding.tvDate.setText(convert);

            String convert1 = android.text.format.Formatter.formatFileSize(getContext(), fileItem.size);
            favoriteBinding.tvSize.setText(convert1);

            // The favourite row works as a toggle. An already-favourite document gets the dark
            // icon and the un-favour label; any other gets the filled icon and the favourite
            // label. The listener's onFavourite is called the same way in both cases, so the
            // listener decides which way to flip.
            if (fileItem.isFavorite) {
                binding.favouriteIcon.setImageResource(R.drawable.ic_favourite_dark);
                binding.favouriteText.setText(getContext().getString(R.string.un_favour));
            } else {
                binding.favouriteIcon.setImageResource(R.drawable.ic_favourite_fill);
                binding.favouriteText.setText(getContext().getString(R.string.favourite));
            }

            LinearLayout linearLayout = binding.lnInfoPassword;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lnInfoPassword");
            // Each handler is a one-argument Lambda whose argument is the tapped View; it rejects
            // a null view and returns Unit. The password handler logs no event and passes the
            // whole DocumentInfo.
            final class PasswordClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog = FileOptionDialog.this;
                    FileOptionListener fileOptionListener = dialog.listener;
                    if (fileOptionListener != null) {
                        fileOptionListener.onPassword(dialog.fileItem);
                    }

                    // dismiss runs after the listener call returns, so the dialog is still showing
                    // while the listener handles the action.
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                PasswordClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(linearLayout, new PasswordClick());

            LinearLayout lnInfoFav = binding.lnInfoFav;
            Intrinsics.checkNotNullExpressionValue(lnInfoFav, "lnInfoFav");
            final class FavouriteClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog = FileOptionDialog.this;
                    // The event name reflects the state before the tap: a favourite document logs
                    // click_unfavorite, any other logs click_favorite.
                    AnalyticsLogger.logEvent(dialog.getContext(), "FileOptionDialog", dialog.fileItem.isFavorite ? "click_unfavorite" : "click_favorite");


                    final FileOptionListener favoriteListener = dialog.listener;
                    if (favoriteListener != null) {
                        favoriteListener.onFavourite(dialog.fileItem);
                    }

                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                FavouriteClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(lnInfoFav, new FavouriteClick());

            LinearLayout lnInfoShortcut = binding.lnInfoShortcut;
            Intrinsics.checkNotNullExpressionValue(lnInfoShortcut, "lnInfoShortcut");
            final class ShortcutClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog =FileOptionDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "FileOptionDialog", "click_shortcut");
                    FileOptionListener filePath = dialog.listener;
                    // Shortcut and share hand over only the document's path string, while the
                    // other actions pass the whole DocumentInfo.
                    if (filePath != null) {filePath.onShortcut(dialog.fileItem.path);}
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                ShortcutClick() {
                    super(1);
                }

            }

            ViewUtils.setOnClickWithCallback(lnInfoShortcut, new ShortcutClick());

            LinearLayout lnInfoInfo = binding.lnInfoInfo;
            Intrinsics.checkNotNullExpressionValue(lnInfoInfo, "lnInfoInfo");
            final class InfoClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog = FileOptionDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "FileOptionDialog", "click_info");
                    FileOptionListener fileOptionListener = dialog.listener;
                    if (fileOptionListener != null) {fileOptionListener.onInfo(dialog.fileItem);}
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                InfoClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(lnInfoInfo, new InfoClick());

            LinearLayout lnInfoShare = binding.lnInfoShare;
            Intrinsics.checkNotNullExpressionValue(lnInfoShare, "lnInfoShare");
            final class ShareClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog = FileOptionDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "FileOptionDialog", "click_share");
                    FileOptionListener share = dialog.listener;
                    if (share != null) {share.onShare(dialog.fileItem.path);}
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                ShareClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(lnInfoShare, new ShareClick());

            LinearLayout lnInfoDelete = binding.lnInfoDelete;
            Intrinsics.checkNotNullExpressionValue(lnInfoDelete, "lnInfoDelete");
            final class DeleteClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog = FileOptionDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "FileOptionDialog", "click_delete");

                    FileOptionListener delete = dialog.listener;
                    // invoked becomes TRUE only when a listener exists and onDelete was called.
                    // With no listener the dialog stays open after a delete tap, unlike every
                    // other row.
                    Boolean invoked = null;
                    if (delete != null) {
                        delete.onDelete(dialog.fileItem);
                        invoked = Boolean.TRUE;
                    } else {
                        invoked = null;
                    }

                    if (Intrinsics.areEqual(invoked, Boolean.TRUE)) {
                        dialog.dismiss();
                    }

                    return Unit.INSTANCE;
                }

                DeleteClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(lnInfoDelete, new DeleteClick());

            LinearLayout lnRestore = binding.lnRestore;
            Intrinsics.checkNotNullExpressionValue(lnRestore, "lnRestore");
            final class RestoreClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog dialog = FileOptionDialog.this;
                    AnalyticsLogger.logEvent((Context) dialog.getContext(), "FileOptionDialog", "click_restore");
                    FileOptionListener restore = dialog.listener;
                    if (restore != null) {restore.onRestore(dialog.fileItem);}
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                RestoreClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(lnRestore, new RestoreClick());

            // contentOption gets a handler that does nothing, while parentOption gets one that
            // dismisses. This gives the content area a click handler of its own, separate from the
            // closing one.
            LinearLayout contentOption = binding.contentOption;
            Intrinsics.checkNotNullExpressionValue(contentOption, "contentOption");
            ViewUtils.setOnClickWithCallback(contentOption, NoOpClickHandler.INSTANCE);
            LinearLayout parentOption = binding.parentOption;
            Intrinsics.checkNotNullExpressionValue(parentOption, "parentOption");
            // A tap on the outer area only dismisses, with no event logged and no listener call.
            final class DismissClick extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    FileOptionDialog.this.dismiss();
                    return Unit.INSTANCE;
                }

                DismissClick() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(parentOption, new DismissClick());

            // The show and dismiss listeners are attached last, after every row handler, and
            // receive this dialog with the codes 0 and 1.
            setOnShowListener(new DialogShowListener(this, 0));
            setOnDismissListener(new DialogDismissListener(this, 1));
        }
    }


    /**
     * Sets row visibility for each bind. Favourite, shortcut, info and share are shown and restore
     * is hidden. Password is shown only when FileTypeChecker.isPdfFile accepts the document path.
     * The restore handler is still attached in bindViews even though its row starts hidden here.
     */
    public void updateVisibility(DialogFileOptionBinding detailsBinding) {

            LinearLayout lnInfoFav = detailsBinding.lnInfoFav;
            Intrinsics.checkNotNullExpressionValue(lnInfoFav, "lnInfoFav");
            ViewUtils.show(lnInfoFav);
            LinearLayout lnInfoShortcut = detailsBinding.lnInfoShortcut;
            Intrinsics.checkNotNullExpressionValue(lnInfoShortcut, "lnInfoShortcut");
            ViewUtils.show(lnInfoShortcut);
            LinearLayout lnInfoInfo =detailsBinding.lnInfoInfo;
            Intrinsics.checkNotNullExpressionValue(lnInfoInfo, "lnInfoInfo");
            ViewUtils.show(lnInfoInfo);
            LinearLayout lnInfoShare = detailsBinding.lnInfoShare;
            Intrinsics.checkNotNullExpressionValue(lnInfoShare, "lnInfoShare");
            ViewUtils.show(lnInfoShare);
            LinearLayout lnRestore = detailsBinding.lnRestore;
            Intrinsics.checkNotNullExpressionValue(lnRestore, "lnRestore");
            ViewUtils.hide(lnRestore);
            LinearLayout lnInfoPassword = detailsBinding.lnInfoPassword;
            Intrinsics.checkNotNullExpressionValue(lnInfoPassword, "lnInfoPassword");
            boolean isPdfFile = FileTypeChecker.isPdfFile(fileItem.path);
            ViewUtils.setVisibleIf(lnInfoPassword, isPdfFile);
    }

    /**
     * Callback contract for the dialog's actions. onDelete and onInfo must be implemented. The
     * other hooks by default only reject a null argument, so a subclass overrides just the actions
     * it supports.
     */
    public abstract static class FileOptionListener {
        public abstract void onDelete(DocumentInfo fileItem);
        public abstract void onInfo(DocumentInfo fileItem);

        public void onFavourite(DocumentInfo fileItem) { Intrinsics.checkNotNullParameter(fileItem, "item"); }

        public void onRestore(DocumentInfo fileItem) { Intrinsics.checkNotNullParameter(fileItem, "item"); }
        public void onPassword(DocumentInfo fileItem) {
            Intrinsics.checkNotNullParameter(fileItem, "item");
        }
        public void onShare(String path) { Intrinsics.checkNotNullParameter(path, "path"); }
        public void onShortcut(String path) {Intrinsics.checkNotNullParameter(path, "path");}
    }
}
