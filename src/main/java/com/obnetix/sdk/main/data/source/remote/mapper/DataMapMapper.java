/*
 * Copies a string-keyed map into an Android Bundle, choosing the typed put method from each
 * value's runtime class.
 */
package com.obnetix.sdk.main.data.source.remote.mapper;

import android.os.Bundle;

import com.obnetix.sdk.main.domain.entity.Mapper;

import java.util.Iterator;
import java.util.Map;

public final class DataMapMapper extends Mapper<Map<String, ? extends Object>, Bundle> {
    @Override
    public final Bundle map(Map<String, ? extends Object> dataModel) {
        Bundle bundle = new Bundle();
        Iterator iterator = dataModel.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value = entry.getValue();
            // Only String, Integer, Boolean and Long values are accepted. Integer and Long stay
            // distinct, so {"a": 1, "b": 2L} gives putInt for a and putLong for b.
            if (value instanceof String) {
                bundle.putString((String) entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt((String) entry.getKey(), ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean((String) entry.getKey(), (Boolean) value);
            } else {
                // Any other value, including null or a Double such as 1.5, throws
                // IllegalArgumentException. The throw ends the loop, and the partly filled Bundle
                // is never returned.
                if (!(value instanceof Long)) {
                    throw new IllegalArgumentException("type unknown");
                }

                bundle.putLong((String) entry.getKey(), ((Number) value).longValue());
            }
        }

        return bundle;
    }
}
