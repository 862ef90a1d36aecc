/*
 * Starts the app's launcher activity under Robolectric as a home screen would. It prints the
 * action bar title and the id and content text of each list row, then saves a PNG of the whole
 * window. It asserts nothing.
 */
package com.elnoria.hindi.mathformula.test1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would and prints its first screen; not a test (README: start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // The launcher activity is found through the manifest by action, category and package, so no
    // class is named here. If nothing matches, resolveActivity returns null and this line throws.
    String name = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
    Activity activity = Robolectric.buildActivity(
        Class.forName(name).asSubclass(Activity.class), launch).setup().get();
    // Runs work posted to the main looper during setup before the screen is read.
    shadowOf(android.os.Looper.getMainLooper()).idle();

    System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
    RecyclerView list = activity.findViewById(R.id.item_list);
    // Only rows the RecyclerView has laid out are children, so rows beyond the screen are not
    // printed.
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      System.out.println(((TextView) row.findViewById(R.id.id)).getText() + "  "
          + ((TextView) row.findViewById(R.id.content)).getText());
    }
    View screen = activity.getWindow().getDecorView();
    // The size comes from the decor view's layout. A zero width or height would make createBitmap
    // throw.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, and the target directory must
    // already exist or FileOutputStream throws.
    File png = new File("target/start-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }
}
