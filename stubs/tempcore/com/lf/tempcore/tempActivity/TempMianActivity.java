package com.lf.tempcore.tempActivity;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the base of the app's main screen, with the
 * hooks of TempActivity. AppManager.finishAllActivity1 keeps it open.
 */
public abstract class TempMianActivity extends TempActivity {
}
