/*
 * Main hands the class to JUnit because the Android runtime only exists inside the Robolectric
 * runner, and the exit code mirrors whether launch passed. launch idles the main looper, follows
 * each started-activity intent, and builds a text signature of the current screen; texts walks the
 * visible views and save renders them. A PNG is written only when the signature changes. Files are
 * named by activity class, so a later state of the same activity overwrites the earlier image.
 */
package com.tallavel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallavel.ui.activity.system.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, in Robolectric: the backend stand-in, the Application, then the
 * launcher activity; each activity it starts is opened in turn. For 8 seconds it runs the main
 * looper and prints every screen it reaches (activity, its texts and those of a showing dialog),
 * saving a PNG of each under target/screens. Run by `mvn exec:exec`; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppLauncher {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        BackendServer.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start and resume, but work the splash screen posts waits until the
        // loop idles the looper.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        String shown = "";
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            // Idling runs posted main-thread work, including callbacks handed over from OkHttp
            // threads; the 50 ms sleep lets those background calls finish between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the current activity's started intents are checked. The new activity replaces
            // it as current, and the old one is left resumed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            // Class name plus visible texts, e.g. "SplashActivity [..]", with the dialog's texts
            // appended only while the dialog shows.
            String screen = activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView())
                    + (dialogView == null ? "" : " dialog " + texts(dialogView));
            if (!screen.equals(shown)) {
                shown = screen;
                File png = new File(dir, activity.getClass().getSimpleName() + ".png");
                save(activity.getWindow().getDecorView(), dialogView, png);
                System.out.println("SCREEN " + screen + " -> " + png);
            }
            Thread.sleep(50);
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so its children add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the screen, and a showing dialog centred over it. */
    private static void save(View screen, View dialog, File png) throws Exception {
        // Each side is clamped to at least 1 because createBitmap rejects a zero size, which a
        // view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // Dims the screen with alpha 120 of 255, then centres the dialog: a 400x800 px screen
            // and a 300x200 px dialog translate by (50, 300).
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
