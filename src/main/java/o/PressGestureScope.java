/*
 * Clears tb_benchmark through one PressGestureScope$DeleteBenchmarkQuery built on the given
 * database in the constructor. deleteAll passes the database, a Callable and the continuation to
 * setSupportCheckMarkTintMode.asInterface and returns the result. The Callable acquires the
 * statement and executes it with write() between the database's write() and
 * ActivityViewModelLazyKt$viewModels$1() calls.
 */
package o;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PressGestureScope implements ResultReader {
    public final RoomDatabase database;
    public final PressGestureScope$DeleteBenchmarkQuery deleteQuery;

    public PressGestureScope(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new AtomicBoolean(false);
        this.deleteQuery = new PressGestureScope$DeleteBenchmarkQuery(this.database);
    }

    @Override
    public final Object deleteAll(drawGenericBorder<? super invoke_d_4ec7I> continuation) {
        return setSupportCheckMarkTintMode.asInterface(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                AuthenticationCallbackProvider sharedSQLiteStatement = PressGestureScope.this.deleteQuery;
                // The statement is acquired before database.write() and outside the try, so an
                // exception from either call skips the finally below.
                getContentPaddingRight acquire = sharedSQLiteStatement.RemoteActionCompatParcelizer();
                PressGestureScope.this.database.write();
                try {
                    acquire.write();
                    PressGestureScope.this.database.asBinder.read().read();
                    return invoke_d_4ec7I.write;
                } finally {
                    // Here the database call runs before the statement is handed back, the reverse
                    // of the order in PointerDirectionConfig.
                    PressGestureScope.this.database.ActivityViewModelLazyKt$viewModels$1();
                    // Hand the statement back only if it is the cached one.
                    if (acquire == sharedSQLiteStatement.asBinder) {
                        sharedSQLiteStatement.read.set(false);
                    }
                }
            }
        }, continuation);
    }
}
