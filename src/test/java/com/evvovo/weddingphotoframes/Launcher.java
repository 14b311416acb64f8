package com.evvovo.weddingphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

// The start: Robolectric plays Android's part. Copies the files of -Dfolder into the app's downloads
// folder, starts the manifest's launcher activity and saves a picture of its screen under target/.
// Run with: mvn test -Dtest=Launcher -Dfolder=DIR (the plain test command does not run it).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
    @Test
    public void start() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        File downloads = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        downloads.mkdirs();
        for (File file : new File(System.getProperty("folder")).listFiles())
        {
            Files.copy(file.toPath(), new File(downloads, file.getName()).toPath());
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The grid's layout animation starts on the first draw, and no window redraw moves it on
        // here: clearing it draws the cells where it ends.
        screen.draw(new Canvas(bitmap));
        ViewGroup grid = activity.findViewById(R.id.Id_MainRecyclerView);
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            grid.getChildAt(i).clearAnimation();
        }
        screen.draw(new Canvas(bitmap));
        File picture = new File("target/screen.png").getAbsoluteFile();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(picture.toPath(), png.toByteArray());
        System.out.println("Screen saved to " + picture);
    }
}
