/*
 * Mirrors Activity's lifecycle, configuration, intent and result callbacks, with the calling
 * Activity added as the first argument of each. An implementer can therefore be driven by
 * whichever activity forwards to it, without keeping a reference of its own.
 */
package com.valrira.commonlib.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity lifecycle events that the game's activity hands on to each channel part.
 */
public interface ActivityLifecycleInterface {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
