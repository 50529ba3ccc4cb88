/*
 * Abstracts an SQL database handle that supports transactions, compiled statements, raw SQL,
 * cursor queries and vacuuming. It is Closeable, so callers release it with close().
 */
package o;

import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

public interface Database extends Closeable {

    void beginTransaction();

    DatabaseStatement compileStatement(String str);

    void endTransaction();

    void execSql(String str) throws SQLException;

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(DatabaseQuery query);

    void setTransactionSuccessful();

    void vacuum();
}
