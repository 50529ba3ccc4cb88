/*
 * Writes one NotificationHistory entity through the statement held by a BenchmarkTask, as a
 * Callable that returns invoke_d_4ec7I.write. call() first calls write() on the task's
 * RoomDatabase. It then acquires a statement with RemoteActionCompatParcelizer(), binds the
 * entity's sixteen fields to positions 1 to 16, runs asInterface() on the statement and hands it
 * back. A finally block calls ActivityViewModelLazyKt$viewModels$1() on the database, so that call
 * runs whether binding and execution succeed or throw.
 */
package o;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class PointerDirectionConfig implements Callable {
    private BenchmarkTask task;
    private NotificationHistory entity;

    public PointerDirectionConfig(BenchmarkTask benchmarkTask, NotificationHistory notificationHistory) {
        this.task = benchmarkTask;
        this.entity = notificationHistory;
    }

    @Override
    public final Object call() throws Exception {
        BenchmarkTask task = this.task;
        RoomDatabase roomDatabase = task.database;
        // This call sits outside the try, so if it throws, the finally that calls
        // ActivityViewModelLazyKt$viewModels$1() is never reached.
        roomDatabase.write();
        try {
            AuthenticationCallbackProvider sharedSQLiteStatement = task.statement;
            getContentPaddingRight acquire = sharedSQLiteStatement.RemoteActionCompatParcelizer();
            try {
                // Position 1 is bound with read() and has no null check, unlike positions 2 to 16.
                acquire.read(1, entity.submittedByPhone);
                String refNo = entity.refNo;
                // Each nullable string goes to write(index) when it is null and to write(index,
                // value) otherwise. Positions follow the order of these blocks, so moving a block
                // changes which value lands at which position.
                if (refNo == null) {
                    acquire.write(2);
                } else {
                    acquire.write(2, refNo);
                }
                String pin = entity.pin;
                if (pin == null) {
                    acquire.write(3);
                } else {
                    acquire.write(3, pin);
                }
                String token = entity.token;
                if (token == null) {
                    acquire.write(4);
                } else {
                    acquire.write(4, token);
                }
                String networkType = entity.networkType;
                if (networkType == null) {
                    acquire.write(5);
                } else {
                    acquire.write(5, networkType);
                }
                String deviceDataSource = entity.deviceDataSource;
                if (deviceDataSource == null) {
                    acquire.write(6);
                } else {
                    acquire.write(6, deviceDataSource);
                }
                String firebaseInstanceId = entity.firebaseInstanceId;
                if (firebaseInstanceId == null) {
                    acquire.write(7);
                } else {
                    acquire.write(7, firebaseInstanceId);
                }
                String firebaseInstanceToken = entity.firebaseInstanceToken;
                if (firebaseInstanceToken == null) {
                    acquire.write(8);
                } else {
                    acquire.write(8, firebaseInstanceToken);
                }
                String googleAdvertisingId = entity.googleAdvertisingId;
                if (googleAdvertisingId == null) {
                    acquire.write(9);
                } else {
                    acquire.write(9, googleAdvertisingId);
                }
                String isLimitAdTrackingEnabled = entity.isLimitAdTrackingEnabled;
                if (isLimitAdTrackingEnabled == null) {
                    acquire.write(10);
                } else {
                    acquire.write(10, isLimitAdTrackingEnabled);
                }
                String deviceUuid = entity.deviceUuid;
                if (deviceUuid == null) {
                    acquire.write(11);
                } else {
                    acquire.write(11, deviceUuid);
                }
                String journey = entity.journey;
                if (journey == null) {
                    acquire.write(12);
                } else {
                    acquire.write(12, journey);
                }
                String bindingHolder = entity.bindingHolder;
                if (bindingHolder == null) {
                    acquire.write(13);
                } else {
                    acquire.write(13, bindingHolder);
                }
                String initialIndex = entity.initialIndex;
                if (initialIndex == null) {
                    acquire.write(14);
                } else {
                    acquire.write(14, initialIndex);
                }
                String repaymentAdapter = entity.repaymentAdapter;
                if (repaymentAdapter == null) {
                    acquire.write(15);
                } else {
                    acquire.write(15, repaymentAdapter);
                }
                String repaymentFilterMap = entity.repaymentFilterMap;
                if (repaymentFilterMap == null) {
                    acquire.write(16);
                } else {
                    acquire.write(16, repaymentFilterMap);
                }
                // Runs only after all sixteen positions are bound. An exception from any bind
                // skips it and goes straight to the finally below.
                acquire.asInterface();
            } finally {
                // Hand the statement back only if it is the cached one.
                if (acquire == sharedSQLiteStatement.asBinder) {
                    sharedSQLiteStatement.read.set(false);
                }
            }
            // Reached only when the statement work finished without throwing, and after the inner
            // finally has already handed the statement back.
            roomDatabase.asBinder.read().read();
            return invoke_d_4ec7I.write;
        } finally {
            // Runs on every exit from the outer try, whether it ends in success or in an
            // exception.
            roomDatabase.ActivityViewModelLazyKt$viewModels$1();
        }
    }
}
