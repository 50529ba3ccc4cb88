/*
 * Declares a TrackedResource for Flow values and adds no members.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public final class FlowTrackResource implements TrackedResource<Flow<? extends Object>> {
}
