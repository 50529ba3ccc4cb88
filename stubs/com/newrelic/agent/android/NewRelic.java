// Stand-in for the New Relic agent's entry class: nothing is reported (the agent can't be had).
package com.newrelic.agent.android;

public final class NewRelic {
    private NewRelic() {
    }

    public static void noticeHttpTransaction(String url, String method, int statusCode, long startTime,
            long endTime, long bytesSent, long bytesReceived, String responseBody) {
    }
}
