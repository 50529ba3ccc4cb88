// Stand-in for the New Relic agent's method trace record.
package com.newrelic.agent.android.tracing;

public class Trace {
}
