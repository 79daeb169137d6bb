/*
 * Starts the servers first, so their addresses are in the system properties before Host.start
 * creates the application. It then builds MainActivity, renders the laid-out decor view into a
 * bitmap, and saves that bitmap.
 */
package catcher.dream.org.dreamcatcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import catcher.dream.org.dreamcatcher.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would, with the stand-in servers on this machine, and writes a picture
 * of its first screen to target/start.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Repeated calls return at once, because the servers start only once per JVM.
        Host.startServers();
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A back stack entry means the first screen's fragment was committed; waitFor gives up
        // after 300 tries.
        Host.waitFor(() -> activity.getFragmentManager().getBackStackEntryCount() > 0);

        View screen = activity.getWindow().getDecorView();
        // At the xhdpi factor of 2, the 360dp width becomes 720 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The first screen: " + file.getAbsolutePath());
    }
}
