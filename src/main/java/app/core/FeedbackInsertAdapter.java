/*
 * Writes an OfficeFeedbackDto's dateRange and randomRange as one row of rate_feedback, replacing
 * any row with a clashing key; AdsDao.getFeedback reads them back as longs.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto;

public final class FeedbackInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      OfficeFeedbackDto feedback = (OfficeFeedbackDto) entity;
      // Index 1 matches dateRange and index 2 matches randomRange in createQuery's column list.
      statement.bindLong(1, feedback.getDateRange());
      statement.bindLong(2, feedback.getRandomRange());
   }

   public FeedbackInsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `rate_feedback` (`dateRange`,`randomRange`) VALUES (?,?)";
   }
}
