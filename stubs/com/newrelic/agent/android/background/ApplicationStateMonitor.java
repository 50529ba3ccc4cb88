// Stand-in for the New Relic agent's foreground/background monitor: it counts started activities.
package com.newrelic.agent.android.background;

public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int started;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() {
        started++;
    }

    public void activityStopped() {
        if (started > 0) started--;
    }
}
