/*
 * Runs before any screen. onCreate stores the instance, builds the shared PreferenceProvider, then
 * starts the chat login when a user is already signed in. Static helpers start screens with
 * optional extras or for a result. getWidth reads the display width through the stored instance,
 * so it works only after onCreate.
 */
package com.ixvera.wonderfulgoods;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.PreferenceProvider;

/**
 * The application: holds the stored user data and opens screens for the rest of the code.
 */
public class MyApplication extends Application {

    /**
     * Set once in onCreate and kept for the life of the process; getWidth reads resources through
     * it.
     */
    private static MyApplication mInstance;
    /**
     * User data kept across starts (SharedPreferences). Set in onCreate, before any screen.
     */
    public static PreferenceProvider mPreferenceProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mPreferenceProvider = new PreferenceProvider(this);
        // Runs after mPreferenceProvider is assigned, so code called from here can read the stored
        // user data.
        if (LoginCheckUtils.checkUserIsLogin(this)) {
            LoginCheckUtils.loginChat();
        }
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * The bundle, when given, becomes the extras of the started screen.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * requestCode comes back to the activity's onActivityResult together with the started screen's
     * result.
     */
    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        openActivityForResult(activity, cls, null, requestCode);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth() {
        // The application's resources give app-wide display metrics; the width follows the current
        // orientation.
        return mInstance.getResources().getDisplayMetrics().widthPixels;
    }
}
