/*
 * Reads and writes four small configuration tables through Room: notification, rate_feedback,
 * document_template and dialog_intro_dto. Every write opens a transaction and hands the entity to
 * an insertion adapter, which binds its fields to an INSERT OR REPLACE statement; the transaction
 * commits only if the insert returns. Every read acquires a pooled query, looks up its columns by
 * name and maps rows into DTOs, then closes the cursor and releases the query in a finally block.
 * The three single-record reads return the first row, or null for an empty table, while
 * getTemplates returns every row. Flags are stored as 0 or 1, and notification details travel as a
 * Gson JSON string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatec.wordoffice.custom_ads.DialogIntroDto;
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto;
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDetail;
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDto;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;

import java.util.ArrayList;
import java.util.List;

public final class AdsDao implements ConfigDao {
   /**
    * Every read and write goes through this database, and each method first checks that it is not
    * inside a suspending transaction.
    */
   public final RoomDatabase __db;
   /**
    * Declared as the base adapter type because its implementation is the anonymous class built in
    * the constructor, which needs Gson to flatten the detail list.
    */
   public final EntityInsertionAdapter __insertAdapterOfOfficeNotificationDto;
   public final FeedbackInsertAdapter __insertAdapterOfOfficeFeedbackDto;
   public final TemplateInsertAdapter __insertAdapterOfOfficeTemplateDto;
   public final DialogIntroInsertAdapter __insertAdapterOfDialogIntroDto;

   public AdsDao(RoomDatabase db) {
      this.__db = db;
      // Binds the four placeholders in the column order of createQuery: repeat, delay, enable,
      // then the JSON detail list.
      this.__insertAdapterOfOfficeNotificationDto = new EntityInsertionAdapter(db) {
         @Override
         public final void bind(SupportSQLiteStatement statement, Object entity) {
            OfficeNotificationDto notification = (OfficeNotificationDto) entity;
            statement.bindLong(1, notification.getRepeat());
            statement.bindLong(2, notification.getDelay());
            // Stored as an integer, so true becomes 1 and false 0; getNotification reads any
            // nonzero value back as true.
            statement.bindLong(3, (long) (notification.getEnable() ? 1 : 0));
            ArrayList<OfficeNotificationDetail> notifyContent = notification.getNotifyContent();
            // Kotlin's null check throws NullPointerException here if the DTO holds a null detail
            // list, before Gson runs.
            Intrinsics.checkNotNullParameter(notifyContent, "value");
            String json;
            // the detail list is stored as JSON; a failed conversion stores an empty string
            try {
               // The TypeToken subclass keeps the generic element type, so Gson writes each
               // element as an OfficeNotificationDetail; getNotification parses with the same
               // type.
               json = new Gson().toJson(notifyContent, new TypeToken<ArrayList<OfficeNotificationDetail>>() {}.getType());
               Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =…on(value, type)\n        }");
            } catch (Exception e) {
               json = "";
            }

            statement.bindString(4, json);
         }

         @Override
         public final String createQuery() {
            // When the new row clashes with an existing row's key, SQLite replaces that row
            // instead of failing.
            return "INSERT OR REPLACE INTO `notification` (`repeat`,`delay`,`enable`,`notifyContent`) VALUES (?,?,?,?)";
         }
      };
      this.__insertAdapterOfOfficeFeedbackDto = new FeedbackInsertAdapter(db);
      this.__insertAdapterOfOfficeTemplateDto = new TemplateInsertAdapter(db);
      this.__insertAdapterOfDialogIntroDto = new DialogIntroInsertAdapter(db);
   }

   @Override
   public final DialogIntroDto getDialogIntro() {
      // The query takes zero bind arguments. It comes from Room's shared pool, so it must be
      // released, which the finally block does.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dialog_intro_dto", 0);
      RoomDatabase db = this.__db;
      // Room throws if this blocking query is made from within a suspending transaction.
      db.assertNotSuspendingTransaction();
      DialogIntroDto dialog = null;
      Cursor _cursor = db.query(_statement, null);

      try {
         // Each lookup throws IllegalArgumentException when the column is absent, so a schema
         // mismatch fails before any row is mapped.
         int showCloudIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showCloud");
         int showFileToPdfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showFileToPDF");
         int showFtpIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showFtp");
         int showImageToPdfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showImageToPDF");
         int showMergePdfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showMergePDF");
         int showRateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showRate");
         // Only the first row is mapped; an empty table leaves dialog null, and that null is
         // returned.
         if (_cursor.moveToFirst()) {
            // Any nonzero stored value counts as true, so 1 and 2 both give true.
            boolean showCloud = _cursor.getInt(showCloudIndex) != 0;
            boolean showFileToPdf = _cursor.getInt(showFileToPdfIndex) != 0;
            boolean showFtp = _cursor.getInt(showFtpIndex) != 0;
            boolean showImageToPdf = _cursor.getInt(showImageToPdfIndex) != 0;
            boolean showMergePdf = _cursor.getInt(showMergePdfIndex) != 0;
            // Unlike the flags, showRate is kept as a plain integer.
            int showRate = _cursor.getInt(showRateIndex);
            dialog = new DialogIntroDto(showCloud, showFileToPdf, showFtp, showImageToPdf, showMergePdf, showRate);
         }
      } finally {
         // Runs even when a column lookup throws, so the cursor is never left open and the query
         // goes back to the pool.
         _cursor.close();
         _statement.release();
      }

      return dialog;
   }

   @Override
   public final void insertDialogIntro(DialogIntroDto dialog) {
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      // setTransactionSuccessful is reached only after the insert returns, so an exception makes
      // endTransaction roll the write back.
      db.beginTransaction();

      try {
         this.__insertAdapterOfDialogIntroDto.insert(dialog);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final ArrayList getTemplates() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM document_template", 0);
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      Cursor _cursor = db.query(_statement, null);
      ArrayList _result;

      try {
         int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int documentTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
         int previewIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
         int downloadIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
         // Capacity is set to the row count up front; an empty table yields an empty list, never
         // null.
         _result = new ArrayList<>(_cursor.getCount());

         // The cursor starts before the first row, so moveToNext visits every row in turn.
         while (_cursor.moveToNext()) {
            // SQL NULL becomes a null field, the same value TemplateInsertAdapter writes as NULL,
            // so templates round-trip unchanged.
            String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
            String documentType = _cursor.isNull(documentTypeIndex) ? null : _cursor.getString(documentTypeIndex);
            String preview = _cursor.isNull(previewIndex) ? null : _cursor.getString(previewIndex);
            String download = _cursor.isNull(downloadIndex) ? null : _cursor.getString(downloadIndex);
            _result.add(new OfficeTemplateDto(name, documentType, preview, download));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final void insertFeedback(OfficeFeedbackDto f) {
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.__insertAdapterOfOfficeFeedbackDto.insert(f);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final OfficeFeedbackDto getFeedback() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rate_feedback", 0);
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      OfficeFeedbackDto feedback = null;
      Cursor _cursor = db.query(_statement, null);

      try {
         int dateRangeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
         int randomRangeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "randomRange");
         // An empty table gives a null result; with several rows, only the first is read.
         if (_cursor.moveToFirst()) {
            long dateRange = _cursor.getLong(dateRangeIndex);
            long randomRange = _cursor.getLong(randomRangeIndex);
            feedback = new OfficeFeedbackDto(dateRange, randomRange);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return feedback;
   }

   @Override
   public final void insertTemplates(List<OfficeTemplateDto> temps) {
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         // The adapter binds and executes the statement once per list element. Because all of them
         // run inside this one transaction, a failure on any element rolls back the whole batch,
         // and an empty list writes nothing.
         this.__insertAdapterOfOfficeTemplateDto.insert(temps);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final OfficeNotificationDto getNotification() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification", 0);
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      // Stays null when the stored column is SQL NULL.
      String notifyContent = null;
      OfficeNotificationDto notification = null;
      Cursor _cursor = db.query(_statement, null);

      try {
         int repeatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int delayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
         int enableIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
         int notifyContentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
         if (_cursor.moveToFirst()) {
            long repeat = _cursor.getLong(repeatIndex);
            long delay = _cursor.getLong(delayIndex);
            // enable was written as 0 or 1, and any nonzero value reads back as true.
            boolean enable = _cursor.getInt(enableIndex) != 0;
            if (!_cursor.isNull(notifyContentIndex)) {
               notifyContent = _cursor.getString(notifyContentIndex);
            }

            Intrinsics.checkNotNullParameter(notifyContent, "value");
            ArrayList details;
            // unreadable JSON falls back to an empty detail list
            try {
               // An empty string, as written when serialising failed, parses to null; the null
               // check that follows then throws, and the catch below turns that into an empty
               // list.
               Object parsed = new Gson().fromJson(notifyContent, new TypeToken<ArrayList<OfficeNotificationDetail>>() {}.getType());
               Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val gson =…on(value, type)\n        }");
               details = (ArrayList) parsed;
            } catch (Exception e) {
               details = new ArrayList<>();
            }

            notification = new OfficeNotificationDto(repeat, delay, enable, details);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return notification;
   }

   @Override
   public final void insertNotification(OfficeNotificationDto notification) {
      RoomDatabase db = this.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         // Goes through the anonymous adapter built in the constructor, which serialises the
         // details to JSON.
         this.__insertAdapterOfOfficeNotificationDto.insert(notification);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }
}
