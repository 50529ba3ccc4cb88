// Stand-in for Firebase's instance id (called by its shrunk names from MelsanoApp): with no
// Firebase server here, the id task completes with an id made on this device.
package com.google.firebase.iid;

import java.util.UUID;

import l1.g.a.b.m.e0;
import l1.g.a.b.m.h;
import l1.g.c.n.a;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The instance id task. */
    @SuppressWarnings("unchecked")
    public h<a> c() {
        a result = () -> id;
        return (h<a>) (h<?>) new e0(result);
    }
}
