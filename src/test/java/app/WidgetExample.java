/*
 * Runs as a Robolectric test with native graphics but asserts nothing. It draws a red reveal
 * layout clipped to a circle and prints one pixel inside the circle and one outside. It then
 * round-trips a saved state through a Parcel and prints the restored value.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import app.circularreveal.CircularRevealWidget;
import app.circularreveal.widget.CircularRevealFrameLayout;
import app.savedstate.ExtendableSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A short example of the widget library; not a test (README: example).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetExample {
  @Test
  public void run() {
    CircularRevealFrameLayout layout = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
    layout.setBackgroundColor(Color.RED);
    // The layout's 100 by 100 size matches the bitmap. (90, 90) is about 78 from (30, 40), so it
    // lies outside radius 25.
    layout.layout(0, 0, 100, 100);
    layout.setRevealInfo(new CircularRevealWidget.RevealInfo(30, 40, 25));
    layout.startReveal();
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    layout.draw(new Canvas(bitmap));
    System.out.printf("Reveal around (30, 40), radius 25: inside (30, 40) #%08X, outside (90, 90) #%08X%n",
        bitmap.getPixel(30, 40), bitmap.getPixel(90, 90));

    ExtendableSavedState state = new ExtendableSavedState(new Bundle());
    Bundle list = new Bundle();
    list.putInt("scroll", 120);
    state.states.put("list", list);
    Parcel parcel = Parcel.obtain();
    state.writeToParcel(parcel, 0);
    // Rewinds the parcel so createFromParcel reads from where writeToParcel began.
    parcel.setDataPosition(0);
    ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    System.out.println("Saved state after a Parcel: list scroll = "
        + copy.states.get("list").getInt("scroll"));
  }
}
