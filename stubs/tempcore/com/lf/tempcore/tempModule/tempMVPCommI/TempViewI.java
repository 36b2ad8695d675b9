package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the view side every presenter talks to.
 * The presenters wrap each request in showPro/dismissPro, report a failed request with showConntectError
 * and pass server messages to toast.
 */
public interface TempViewI {
    void showPro();

    void dismissPro();

    void showConntectError();

    void toast(String message);

    void setTitle(String title);
}
