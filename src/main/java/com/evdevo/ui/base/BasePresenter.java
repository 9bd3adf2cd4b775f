package com.evdevo.ui.base;

/**
 * The presenter side of a contract (MVP). The screen calls onViewCreated once its views exist and
 * onViewDestroyed when they go; presenters override what they need.
 */
public interface BasePresenter {
    default void onViewCreated() {
    }

    default void onViewDestroyed() {
    }
}
