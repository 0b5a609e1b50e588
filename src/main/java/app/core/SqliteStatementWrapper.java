/*
 * Adapts a framework SQLiteStatement to the SupportSQLiteStatement interface. The superclass
 * receives the same statement, so inherited argument binding and the execute and query methods
 * here act on one compiled statement. Each method here forwards to it and returns its result
 * unchanged.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
  public final SQLiteStatement statement;

  public SqliteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public final void execute() {
    statement.execute();
  }

  @Override
  public final long simpleQueryForLong() {
    return statement.simpleQueryForLong();
  }

  @Override
  public final String simpleQueryForString() {
    return statement.simpleQueryForString();
  }

  @Override
  public final int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public final long executeInsert() {
    return statement.executeInsert();
  }
}
