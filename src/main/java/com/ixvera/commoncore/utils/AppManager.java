/*
 * Keeps a process-wide list of live activities in the order they were created, fed by
 * BaseActivity's onCreate and onDestroy. Any code can then finish screens of a given class without
 * holding references to them. The plain ArrayList has no locking, so all calls belong on the main
 * thread where lifecycle callbacks run.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens (BaseActivity adds and removes itself), so that one can be closed from another.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open screen of that class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy so a removal from mActivities during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Exact class match: screens of a subclass of cls stay open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
