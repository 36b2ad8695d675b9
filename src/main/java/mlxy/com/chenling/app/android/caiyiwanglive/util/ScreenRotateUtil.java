/*
 * Keeps one shared instance that turns a single activity at a time. start stores the activity and
 * registers an accelerometer listener, and stop unregisters it and forgets the activity.
 * toggleRotate and the listener both call setRequestedOrientation on that activity and share the
 * isToggled and toggledLandscape pair, which is how a button press holds off the tilt. With no
 * activity set, both toggleRotate and the listener do nothing, so calls are expected to come
 * between start and stop.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

/**
 * Turns the player screens between portrait and landscape: toggleRotate for the full-screen and back
 * buttons, and while started, the device's tilt (when the system's auto-rotate is on). After a
 * toggle the tilt takes over again only once the device is held the way the screen now is.
 */
public class ScreenRotateUtil {

    /**
     * Created by the first getInstance call. The contexts of later calls are ignored, and the
     * first context is used only to reach the sensor service through the application context.
     */
    private static ScreenRotateUtil mInstance;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private Activity mActivity;
    /**
     * Set by toggleRotate: the orientation the user asked for, kept until the device matches it.
     */
    private boolean isToggled;
    /**
     * Meaningful only while isToggled is true: true when the last toggle asked for landscape.
     */
    private boolean toggledLandscape;

    private ScreenRotateUtil(Context context) {
        mSensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor manager or an accelerometer, start registers nothing, but toggleRotate
        // still works.
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    public static ScreenRotateUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ScreenRotateUtil(context);
        }
        return mInstance;
    }

    /**
     * The activity to turn from now on; it follows the device's tilt until stop.
     */
    public void start(Activity activity) {
        mActivity = activity;
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mListener);
        }
        // Clearing the toggle means the next start follows the tilt straight away.
        mActivity = null;
        isToggled = false;
    }

    /**
     * Portrait becomes landscape and landscape becomes portrait.
     */
    public void toggleRotate() {
        if (mActivity == null) {
            return;
        }
        // The new orientation is the opposite of what isLandscape reports for the activity right
        // now.
        toggledLandscape = !isLandscape(mActivity);
        isToggled = true;
        mActivity.setRequestedOrientation(toggledLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private static boolean isLandscape(Activity activity) {
        // A fixed portrait or landscape request decides the answer. Any other value, such as
        // unspecified or sensor, falls back to the orientation of the current configuration.
        switch (activity.getRequestedOrientation()) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                return true;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                return false;
            default:
                return activity.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    private boolean isAutoRotateOn() {
        // The system setting is read on every sensor event, so turning auto-rotate off takes
        // effect at once. A missing setting defaults to 0 and counts as off.
        return Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    private final SensorEventListener mListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (mActivity == null || !isAutoRotateOn()) {
                return;
            }
            // Negating the readings gives the direction gravity pulls in the device's axes.
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            // Lying flat gives no direction.
            if (4 * (x * x + y * y) < z * z) {
                return;
            }
            // Upright, y=-9.8 and x=0, so atan2(9.8, 0) is 90 degrees and the angle is 0, giving
            // portrait. With the left edge down, x=-9.8 and y=0, so atan2(0, -9.8) is 180 and the
            // angle is -90, which the next line turns into 270, giving landscape.
            int angle = 90 - (int) Math.round(Math.toDegrees(Math.atan2(-y, x)));
            // The angle is brought into 0..359; for example -90 becomes 270.
            angle = (angle % 360 + 360) % 360;
            int orientation;
            boolean landscape;
            // Angles from 135 to 225 (upside down) and the exact borders 45 and 315 reach the
            // final else and change nothing.
            if (angle > 45 && angle < 135) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                landscape = true;
            } else if (angle > 225 && angle < 315) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                landscape = true;
            } else if (angle < 45 || angle > 315) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                landscape = false;
            } else {
                return;
            }
            // After a toggle, readings that disagree with the asked orientation are dropped. For
            // example, fullscreen pressed in portrait sets toggledLandscape, and upright readings
            // are skipped until the device is turned sideways; that first matching reading hands
            // control back to the tilt.
            if (isToggled) {
                if (landscape != toggledLandscape) {
                    return;
                }
                isToggled = false;
            }
            // Asking only on a change avoids calling setRequestedOrientation on every sensor
            // event.
            if (mActivity.getRequestedOrientation() != orientation) {
                mActivity.setRequestedOrientation(orientation);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
