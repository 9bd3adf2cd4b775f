package com.evdevo.ui.base;

/**
 * The view side of a contract (MVP): the screen that a BasePresenter drives.
 */
public interface BaseView {
}
