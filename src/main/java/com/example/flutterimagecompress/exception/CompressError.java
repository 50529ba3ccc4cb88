/*
 * Checked exception that carries only a text message, with no cause.
 */
package com.example.flutterimagecompress.exception;

public final class CompressError
extends Exception {
    public CompressError(String message) {
        super(message);
    }
}
