/*
 * Starts the app from its launcher intent and prints what the first screen shows: the activity
 * name, the navigation spinner entries with the selected one marked, the WebView's last URL and
 * the option menu titles. It then draws the window's decor view into a bitmap and writes it out as
 * a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.mivorio.dev585136.app547507;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a launcher does, prints what its first screen shows and saves the screen as
 * target/start-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Screens.open(Screens.launchIntent()).get();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());

        // This takes the first Spinner anywhere in the window, and the entries are skipped when
        // there is none.
        Spinner list = Screens.find(decor, Spinner.class);
        if (list != null) {
            SpinnerAdapter entries = list.getAdapter();
            for (int i = 0; i < entries.getCount(); i++)
                System.out.println("Navigation: " + entries.getItem(i)
                        + (i == list.getSelectedItemPosition() ? " (selected)" : ""));
        }
        // The shadow records the URL passed to the last load call and gives null if nothing was
        // loaded.
        System.out.println("Page: " + shadowOf(Screens.webView(activity)).getLastLoadedUrl());
        Menu menu = Screens.menu(activity);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("Menu: " + menu.getItem(i).getTitle());

        // Before layout the decor can measure 0 by 0, which createBitmap rejects, so each side is
        // at least 1 and such a screen is saved as a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1),
                Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream throws.
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + png.getPath());
    }
}
