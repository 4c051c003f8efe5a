/*
 * Starts the app the way the launcher would. It resolves the MAIN/LAUNCHER activity for the app's
 * package, builds it, and lets its network work run for a settle time. Then it prints the visible
 * texts and renders the window's decor view into a PNG.
 */
package com.brariro.watchlive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: Robolectric has made the manifest's Application; this starts the
 * MAIN/LAUNCHER activity as Android does, lets its requests to the stand-in settle, prints the
 * texts the screen shows and saves it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {
    @Test
    public void start() throws Exception {
        // The intent is limited to the app's package, so only its own launcher entries are
        // returned. The first match is taken.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app(), info.activityInfo.name);
        // The class is loaded by the resolved name, so the test follows whatever activity the
        // manifest marks as the launcher.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // The wait can be set with the system property start.settle, in milliseconds. It defaults
        // to 8000.
        settle(Long.getLong("start.settle", 8000));
        System.out.println("SCREEN " + info.activityInfo.name + " shows: " + texts(activity));
        View decor = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the configured 360dp by 640dp at xhdpi's factor of two. So the
        // measure and layout match the qualifiers above.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. compress returns false when it cannot
        // write, and the assertion turns that into a failure.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("SCREENSHOT target/start.png");
    }
}
