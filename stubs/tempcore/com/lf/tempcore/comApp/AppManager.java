package com.lf.tempcore.comApp;

import android.app.Activity;

import com.lf.tempcore.tempActivity.TempMianActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the stack of open screens. Every TempActivity
 * adds itself when created and leaves when destroyed.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open screen but the main one (TempMianActivity).
     */
    public void finishAllActivity1() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof TempMianActivity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app: finishes every open screen.
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
