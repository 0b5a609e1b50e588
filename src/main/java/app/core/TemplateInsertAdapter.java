/*
 * Binds an OfficeTemplateDto to an INSERT OR REPLACE into document_template, one row per template.
 * AdsDao.insertTemplates runs it for every list element, and getTemplates reads the rows back.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;

public final class TemplateInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      OfficeTemplateDto template = (OfficeTemplateDto) entity;
      // Each of the four string fields binds SQL NULL when null and its text otherwise, so a
      // template with only a name stores three NULL columns.
      if (template.getName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, template.getName());
      }

      if (template.getDocumentType() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, template.getDocumentType());
      }

      if (template.getPreview() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, template.getPreview());
      }

      if (template.getDownload() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, template.getDownload());
      }
   }

   public TemplateInsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `document_template` (`name`,`documentType`,`preview`,`download`) VALUES (?,?,?,?)";
   }
}
