/*
 * Looks up the six named columns of the cursor returned by event.asInterface.asBinder(args) and
 * turns its first row into a ContentInViewModifier$launchAnimation$1$1$1. Each field is null
 * wherever its column value is null. The result is null when the cursor has no rows. args.write()
 * is not called by call(); it runs only from finalize().
 */
package o;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class CursorCallable implements Callable {
    private DragEvent event;
    private x$h$a args;

    public CursorCallable(DragEvent event, x$h$a args) {
        this.event = event;
        this.args = args;
    }

    /**
     * Runs only when the garbage collector finalizes this object, so args.write() happens at no
     * fixed time after call() finishes.
     */
    @Override
    public final void finalize() {
        args.write();
    }

    @Override
    public final Object call() throws Exception {
        ContentInViewModifier$launchAnimation$1$1$1 result;
        Cursor read = this.event.asInterface.asBinder(args);
        try {
            int id = getCipher.write(read, "id");
            int tag = getCipher.write(read, "tag");
            int date = getCipher.write(read, "date");
            int clazz = getCipher.write(read, "clazz");
            int message = getCipher.write(read, "message");
            int content = getCipher.write(read, "content");
            // Only the first row is read and any further rows are ignored; an empty cursor yields
            // a null result.
            if (read.moveToFirst()) {
                ContentInViewModifier$launchAnimation$1$1$1 row = new ContentInViewModifier$launchAnimation$1$1$1(read.isNull(id) ? null : Long.valueOf(read.getLong(id)), read.isNull(tag) ? null : read.getString(tag), read.isNull(date) ? null : Long.valueOf(read.getLong(date)), read.isNull(clazz) ? null : read.getString(clazz), read.isNull(message) ? null : read.getString(message), read.isNull(content) ? null : read.getString(content));
                result = row;
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closes the cursor on every exit path, including a normal return and an exception
            // from a column read.
            read.close();
        }
    }
}
