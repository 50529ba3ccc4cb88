/*
 * Statement subclass whose asBinder() supplies the SQL that deletes every row of tb_benchmark;
 * PressGestureScope runs it.
 */
package o;

import androidx.room.RoomDatabase;

public final class PressGestureScope$DeleteBenchmarkQuery extends AuthenticationCallbackProvider {
    public PressGestureScope$DeleteBenchmarkQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String asBinder() {
        return "DELETE FROM tb_benchmark";
    }
}
