/*
 * Lays out a window's view tree at a fixed 1080 by 1920 and writes two files named after the
 * caller's label under target/screens: the visible texts in tree order and, only in native
 * graphics mode, a PNG of the drawn window. The activity and dialog overloads both hand their
 * decor view and class name to one private save, which also returns the texts so tests can assert
 * on them. The layout stays on the live views, so a caller that taps afterwards must lay the
 * window out again.
 */
package com.obsalor.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * Writes what an activity shows under target/screens: the visible texts, and a PNG of its window when Robolectric
 * draws for real (native graphics; the legacy mode draws nothing).
 */
final class Screens {
    private Screens() {
    }

    /**
     * Collects texts depth-first, parent before children, so the list follows the layout's tree
     * order rather than screen position.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE (INVISIBLE or GONE) ends the walk for its whole subtree, so a
        // hidden layout's buttons contribute nothing even if they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews, so their labels and typed contents are collected
        // too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The activity's class name becomes the first line of the text file.
     */
    static List<String> save(Activity activity, String name) throws IOException {
        return save(activity.getWindow().getDecorView(), activity.getClass().getName(), name);
    }

    /** A dialog's window, as save(Activity) does an activity's. */
    static List<String> save(android.app.Dialog dialog, String name) throws IOException {
        return save(dialog.getWindow().getDecorView(), dialog.getClass().getName(), name);
    }

    private static List<String> save(View root, String title, String name) throws IOException {
        // Measuring with EXACTLY forces this size whatever the window's real size, so every saved
        // screen has the same frame.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        File dir = new File("target/screens");
        dir.mkdirs();
        // In any other graphics mode no PNG is written; the text file below is still written.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        List<String> texts = visibleTexts(root);
        // The file holds the title, then one text per line, ending with a newline; with no texts
        // it is the title followed by a blank line. Writing the same name again overwrites both
        // files.
        Files.write(new File(dir, name + ".txt").toPath(),
                (title + "\n" + String.join("\n", texts) + "\n").getBytes(StandardCharsets.UTF_8));
        return texts;
    }
}
