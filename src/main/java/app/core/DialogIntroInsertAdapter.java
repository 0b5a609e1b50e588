/*
 * Binds a DialogIntroDto to an INSERT OR REPLACE into dialog_intro_dto, the row that
 * AdsDao.getDialogIntro later reads back. The five show flags become 1 or 0, and showRate is bound
 * as its integer value.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendatec.wordoffice.custom_ads.DialogIntroDto;

public final class DialogIntroInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      DialogIntroDto dialog = (DialogIntroDto) entity;
      // Placeholder numbers follow the column list in createQuery; changing one order without the
      // other stores values under the wrong columns.
      statement.bindLong(1, (long) (dialog.getShowCloud() ? 1 : 0));
      statement.bindLong(2, (long) (dialog.getShowFileToPDF() ? 1 : 0));
      statement.bindLong(3, (long) (dialog.getShowFtp() ? 1 : 0));
      statement.bindLong(4, (long) (dialog.getShowImageToPDF() ? 1 : 0));
      statement.bindLong(5, (long) (dialog.getShowMergePDF() ? 1 : 0));
      statement.bindLong(6, (long) dialog.getShowRate());
   }

   public DialogIntroInsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `dialog_intro_dto` (`showCloud`,`showFileToPDF`,`showFtp`,`showImageToPDF`,`showMergePDF`,`showRate`) VALUES (?,?,?,?,?,?)";
   }
}
