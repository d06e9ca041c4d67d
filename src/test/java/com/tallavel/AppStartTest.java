/*
 * Checks what the Application sets up at start, how it tracks foreground state, and edge swipes.
 * The first test reads global state left by AppContext's start-up. The second reads the private
 * isBackground flag by reflection while it starts and stops two activities. The third replays a
 * synthetic drag on activity decor views.
 */
package com.tallavel;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tallavel.third.jpushimessage.NotificationClickEventReceiver;
import com.tallavel.ui.activity.order.WjbOrderActivity;
import com.tallavel.ui.activity.system.SplashActivity;
import com.tallavel.ui.activity.user.WjbLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInstallsCrashHandlerImAndFixedFontScale() {
        // The Application that Robolectric created must be the one AppContext exposes statically,
        // with MyCatchException installed, JMessage initialised and the notification-click
        // receiver registered.
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getAppContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MyCatchException);
        assertTrue(JMessageClient.isInitialized());
        boolean registered = false;
        for (Object receiver : JMessageClient.getEventReceivers()) {
            registered |= receiver instanceof NotificationClickEventReceiver;
        }
        assertTrue(registered);

        // Raising the system font scale to 1.5 must leave the app's resources at 1.0.
        RuntimeEnvironment.setFontScale(1.5f);
        assertEquals(1.0f, app.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void backgroundOnlyWhenTheLastStartedActivityStops() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // Before any activity starts, the app counts as in the background.
        assertTrue(isBackground(app));
        ActivityController<WjbLoginActivity> first = Robolectric.buildActivity(WjbLoginActivity.class).setup();
        assertFalse(isBackground(app));
        ActivityController<WjbOrderActivity> second = Robolectric.buildActivity(WjbOrderActivity.class).setup();
        // Stopping the first activity while the second is still started keeps the app in the
        // foreground; only stopping the last started one flips the flag, and starting again clears
        // it.
        first.pause().stop();
        assertFalse(isBackground(app));
        second.pause().stop();
        assertTrue(isBackground(app));
        second.start();
        assertFalse(isBackground(app));
    }

    @Test
    public void dragFromTheLeftEdgeClosesUnlessTurnedOff() {
        Activity order = Robolectric.buildActivity(WjbOrderActivity.class).setup().get();
        dragFromLeftEdge(order);
        assertTrue(order.isFinishing());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dragFromLeftEdge(splash);
        // The splash screen has swipe-to-close turned off, so the same drag leaves it open.
        assertFalse(splash.isFinishing());
    }

    private static void dragFromLeftEdge(Activity activity) {
        View root = activity.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        // Each row is an action and an x coordinate, with y fixed at 300 and events 100 ms apart:
        // the finger lands 2 px from the left edge and moves to 280.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 2}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 280}, {MotionEvent.ACTION_UP, 280}};
        for (int[] move : moves) {
            time += 100;
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, move[0], move[1], 300, 0));
        }
    }

    private static boolean isBackground(AppContext app) throws Exception {
        Field field = AppContext.class.getDeclaredField("isBackground");
        field.setAccessible(true);
        return field.getBoolean(app);
    }
}
