/*
 * A generic one-way conversion from a source type to a result type.
 */
package com.obnetix.sdk.main.domain.entity;

public abstract class Mapper<SourceType, ResultType> {
    public abstract ResultType map(SourceType data);
}
