/*
 * Forwards each StatementBinder call to a wrapped SQLiteProgram, so BindArgs.bindTo can replay
 * recorded arguments onto a compiled statement.
 */
package o;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramAdapter implements StatementBinder
{
    private SQLiteProgram program;
    
    public SqliteProgramAdapter(final SQLiteProgram program) {
        this.program = program;
    }
    
    @Override
    public final void bindDouble(final double value, final int index) {
        this.program.bindDouble(index, value);
    }
    
    @Override
    public final void close() {
        this.program.close();
    }
    
    @Override
    public final void bindLong(final int index, final long value) {
        this.program.bindLong(index, value);
    }
    
    @Override
    public final void bindNull(final int index) {
        this.program.bindNull(index);
    }
    
    @Override
    public final void bindString(final int index, final String value) {
        this.program.bindString(index, value);
    }
    
    @Override
    public final void bindBlob(final int index, final byte[] value) {
        this.program.bindBlob(index, value);
    }
}
