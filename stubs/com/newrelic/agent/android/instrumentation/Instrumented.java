// Stand-in for the New Relic agent's marker annotation (its build plugin instruments the classes
// that carry it); the agent can't be had here.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
