/*
 * Base for view models that hold five LiveData channels a screen observes: plain loading, loading
 * with text, card loading with text, a status of any type, and errors. Each channel has a
 * read-only getter for observers and a mutable get_ getter that subclasses use to post values. The
 * text variants carry a Pair of a show flag and its message.
 */
package com.obnetix.sdk.main.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obnetix.sdk.main.data.CoreErrorResponse;
import com.obnetix.sdk.main.external.Event;

import kotlin.Pair;

public abstract class BaseViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> _loadingHandler = new MutableLiveData<>();

    public final LiveData<Event<Boolean>> getLoadingHandler() {
        return _loadingHandler;
    }

    public final MutableLiveData<Event<Boolean>> get_loadingHandler() {
        return _loadingHandler;
    }

    private final MutableLiveData<Event<Pair<Boolean, String>>> _loadingHandlerWithText =
        new MutableLiveData<>();

    public final LiveData<Event<Pair<Boolean, String>>> getLoadingHandlerWithText() {
        return _loadingHandlerWithText;
    }

    public final MutableLiveData<Event<Pair<Boolean, String>>> get_loadingHandlerWithText() {
        return _loadingHandlerWithText;
    }

    private final MutableLiveData<Event<Pair<Boolean, String>>> _loadingCardHandlerWithText =
        new MutableLiveData<>();

    public final LiveData<Event<Pair<Boolean, String>>> getLoadingCardHandlerWithText() {
        return _loadingCardHandlerWithText;
    }

    public final MutableLiveData<Event<Pair<Boolean, String>>> get_loadingCardHandlerWithText() {
        return _loadingCardHandlerWithText;
    }


    /**
     * Typed as Object, so observers must cast whatever a subclass posts.
     */
    private final MutableLiveData<Object> _status =
        new MutableLiveData<>();

    public final LiveData<Object> getStatus() {
        return _status;
    }

    public final MutableLiveData<Object> get_status() {
        return _status;
    }

    /**
     * Not final, so set_errorHandler can swap it; observers attached through getErrorHandler
     * before a swap stay on the old instance, so any swap must come before observing.
     */
    private MutableLiveData<Event<CoreErrorResponse>> _errorHandler =
        new MutableLiveData<>();

    public final LiveData<Event<CoreErrorResponse>> getErrorHandler() {
        return _errorHandler;
    }

    public final MutableLiveData<Event<CoreErrorResponse>> get_errorHandler() {
        return _errorHandler;
    }

    public final void set_errorHandler(MutableLiveData<Event<CoreErrorResponse>> errorHandler) {
        _errorHandler = errorHandler;
    }

}
