/*
 * Keeps the screen on for several independent requesters and turns off the keyguard so a dark
 * screen can be woken. Each requester owns a bit in flags. acquireWakeLock sets that bit and holds
 * one shared bright wake lock, and releaseWakeLock clears the bit and lets the lock go once no
 * bits remain. wakeUpScreen disables the keyguard only while the screen is off and registers a
 * lifecycle listener. The next resumed activity re-enables the keyguard and unregisters the
 * listener. Both flags and keyguardLock live on the single instance returned by getInstance.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.didi.sdk.business.api.BusinessLogger;
import com.peltelin.driver.app.DriverApp;

public final class ScreenWakeLockManager {
    private final PowerManager.WakeLock wakeLock;
    private KeyguardManager.KeyguardLock keyguardLock;
    private static ScreenWakeLockManager instance;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleListener();
    /**
     * A bitmask of the requesters currently wanting the screen on, built from the FLAG_ constants.
     */
    private int flags = 0;
    /**
     * Each public flag is a distinct bit (1, 2, 4, 8, 16), so several requesters can be combined
     * in flags without clashing.
     */
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_1 = 1;
    private static final int FLAG_NONE = -1;
    public static final int FLAG_16 = 16;

    private ScreenWakeLockManager() {
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen bright, ACQUIRE_CAUSES_WAKEUP turns it on at
        // acquire, and ON_AFTER_RELEASE keeps it on briefly after release.
        this.wakeLock = ((PowerManager)DriverApp.getInstance().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");
    }

    public static synchronized ScreenWakeLockManager getInstance() {
        if (instance == null) {
            instance = new ScreenWakeLockManager();
        }
        return instance;
    }

    public void wakeUpScreen() {
        // When the screen is already on, the keyguard is left as it is.
        if (this.isScreenOn()) {
            return;
        }
        this.disableKeyguard();
    }

    public void acquireWakeLock(int flag) {
        BusinessLogger.getInstance().logInfo("WakeLock.acquire()" + flag);
        BusinessLogger.getInstance().logDebug("WakeLock.acquire()" + flag);
        // Releasing before acquiring keeps the lock's hold count at one, so a single release later
        // is enough to free it.
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
            BusinessLogger.getInstance().logInfo("WakeLock.release.acquire");
            BusinessLogger.getInstance().logDebug("WakeLock.release.acquire");
        }
        this.flags |= flag;
        // Acquired with no timeout. The lock stays held until releaseWakeLock clears the last
        // flag.
        this.wakeLock.acquire();
        BusinessLogger.getInstance().logInfo("WakeLock.acquire()");
        BusinessLogger.getInstance().logDebug("WakeLock.acquire()");
        BusinessLogger.getInstance().logInfo("acquireWakeLock WakeLock.mFlags" + this.flags);
        BusinessLogger.getInstance().logDebug("acquireWakeLock WakeLock.mFlags" + this.flags);
    }

    public void releaseWakeLock(int flag) {
        BusinessLogger.getInstance().logInfo("WakeLock.release()" + flag);
        // The lock is only released once no requester flag remains set
        this.flags &= ~flag;
        // FLAG_NONE is -1, with every bit set, so this test means flags == 0. Example: acquire(2)
        // then acquire(8) gives flags 10; release(2) leaves 8 and the lock held; release(8) gives
        // 0 and the lock is released.
        if ((this.flags & FLAG_NONE) == 0 && this.wakeLock.isHeld()) {
            this.wakeLock.release();
            BusinessLogger.getInstance().logInfo("WakeLock.release()");
            BusinessLogger.getInstance().logDebug("WakeLock.release()");
        }
        BusinessLogger.getInstance().logInfo("releaseWakeLock WakeLock.mFlags" + this.flags);
        BusinessLogger.getInstance().logDebug("releaseWakeLock WakeLock.mFlags" + this.flags);
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager)DriverApp.getInstance().getSystemService(Context.POWER_SERVICE);
        return powerManager.isScreenOn();
    }

    // Disables the keyguard until the next activity is resumed
    private void disableKeyguard() {
        // A lock that already exists means the keyguard is disabled and the listener is
        // registered, so neither is done twice.
        if (this.keyguardLock != null) {
            return;
        }
        KeyguardManager keyguardManager = (KeyguardManager)DriverApp.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return;
        }
        // The tag is "Charge" when the lower-cased manufacturer starts with "moto" or "samsung",
        // and "Tag For Debug" otherwise.
        String lockTag = !Build.MANUFACTURER.toLowerCase().startsWith("moto") && !Build.MANUFACTURER.toLowerCase().startsWith("samsung") ? "Tag For Debug" : "Charge";
        // The listener is registered before the keyguard is disabled, so the next resumed activity
        // is sure to re-enable it.
        DriverApp.getInstance().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.keyguardLock = keyguardManager.newKeyguardLock(lockTag);
        this.keyguardLock.disableKeyguard();
    }

    private void reenableKeyguard() {
        if (this.keyguardLock != null) {
            // Unregistering first stops later resumes from calling back. Clearing the field lets
            // disableKeyguard run again.
            DriverApp.getInstance().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            this.keyguardLock.reenableKeyguard();
            this.keyguardLock = null;
        }
    }

    /**
     * A static nested class, so it reaches the manager through getInstance rather than through a
     * held outer reference.
     */
    private static class ActivityLifecycleListener
    implements Application.ActivityLifecycleCallbacks {
        private ActivityLifecycleListener() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resuming any activity re-enables the keyguard. Once keyguardLock is null, this call
            // does nothing.
            ScreenWakeLockManager.getInstance().reenableKeyguard();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

}
