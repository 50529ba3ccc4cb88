// Stand-in for the MoEngage engagement SDK's entry class (called by its shrunk names from
// MelsanoApp): it keeps the init settings; it talks to no server.
package com.moengage.core;

import android.app.Application;

import java.util.List;

public final class MoEngage {
    /** Set when the app is a debuggable build. */
    public static boolean b;

    public final a a;

    public MoEngage(a builder, Object unused) {
        this.a = builder;
    }

    public static a b(Application application, String appId) {
        return new a(application, appId);
    }

    /** The init builder. */
    public static final class a {
        public final String a;
        public final Application b;
        public final Config c = new Config();

        a(Application application, String appId) {
            this.b = application;
            this.a = appId;
        }
    }

    public static final class Config {
        public String a_4;
        public List<String> b;
        public int k;
        public boolean l;
        public boolean o;
        public final NotificationConfig r = new NotificationConfig();

        @Override
        public String toString() {
            return "Config(appId=" + a_4 + ", trackers=" + b + ", logLevel=" + k + ", logEnabled=" + l
                    + ", locationServices=" + o + ", notification=" + r + ")";
        }
    }

    public static final class NotificationConfig {
        /** Large icon; -1 when not set. */
        public int a_4 = -1;
        /** Small icon; -1 when not set. */
        public int b = -1;
        /** Tone file name. */
        public String c;
        public boolean d;
        public boolean e;

        @Override
        public String toString() {
            return "NotificationConfig(largeIcon=" + a_4 + ", smallIcon=" + b + ", tone=" + c + ")";
        }
    }
}
