package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import com.ralrilio.fitmencook.splash.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the program: Robolectric starts the manifest's launcher activity
 * with the real Application, follows the screens it starts, then prints the title and visible
 * texts of the screen it ends on and saves a picture of it to target/screen.png.
 * Run it with: mvn -B test -Dtest=StartApp (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        System.out.println("started: " + activity.getClass().getSimpleName());
        Intent next;
        while ((next = nextStarted(activity, 10_000)) != null) {
            activity = Screens.start(next).get();
            System.out.println("started: " + activity.getClass().getSimpleName());
        }
        settle(1_000);
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("title: " + activity.getTitle());
        for (String text : Screens.texts(activity.getWindow().getDecorView())) {
            System.out.println("text: " + text);
        }
        save(activity, new File("target/screen.png"));
    }

    /** Runs the main looper until the activity starts another one, or the time is up. */
    static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        int[] result = {-1};
        PixelCopy.request(activity.getWindow(), bitmap, code -> result[0] = code,
                new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath() + " (copy result " + result[0] + ")");
    }
}
