/*
 * Robolectric tests for the reveal drawing with scrim and overlay, StateBundleHolder saving and
 * restoring, the padding of ShadowedRoundRectDrawable, theme lookups in MaterialResources, and an
 * ExtendableSavedState surviving a Parcel. The draw helper renders a view into a fresh 100 by 100
 * ARGB bitmap, so views are laid out to that size first.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ContextThemeWrapper;


import app.circularreveal.CircularRevealWidget;
import app.circularreveal.widget.CircularRevealFrameLayout;
import app.expand.StateBundleHolder;
import app.resources.MaterialResources;
import app.savedstate.ExtendableSavedState;
import app.shadow.ShadowedRoundRectDrawable;

import com.elnoria.hindi.mathformula.test1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Pixels the view doesn't paint stay transparent, and the reveal checks rely on this outside the
   * circle.
   */
  private static Bitmap draw(View view) {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void revealDrawsTheLayoutInsideItsCircle() {
    CircularRevealFrameLayout layout = new CircularRevealFrameLayout(context);
    layout.setBackgroundColor(Color.RED);
    layout.layout(0, 0, 100, 100);
    // The circle has radius 20 around the centre. (50, 50) is inside it, while (5, 5) is about 64
    // away, so only the first pixel is red.
    layout.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 20));
    layout.startReveal();
    // isOpaque turns false as soon as the reveal starts, whatever the background.
    assertFalse(layout.isOpaque());
    Bitmap revealed = draw(layout);
    assertEquals(Color.RED, revealed.getPixel(50, 50));
    assertEquals(Color.TRANSPARENT, revealed.getPixel(5, 5));

    layout.setCircularRevealScrimColor(Color.BLUE);
    ShapeDrawable overlay = new ShapeDrawable();
    overlay.getPaint().setColor(Color.GREEN);
    overlay.setIntrinsicWidth(10);
    overlay.setIntrinsicHeight(10);
    layout.setCircularRevealOverlayDrawable(overlay);
    Bitmap covered = draw(layout);
    // The 10 by 10 overlay covers (45, 45) to (55, 55), so the centre is green.
    assertEquals(Color.GREEN, covered.getPixel(50, 50));
    // (50, 35) is 15 from the centre, which is inside the circle but outside the overlay. It
    // therefore shows the blue scrim over the red background.
    assertEquals(Color.BLUE, covered.getPixel(50, 35));
    assertEquals(Color.TRANSPARENT, covered.getPixel(5, 5));

    layout.stopReveal();
    // After stopReveal, isOpaque falls back to the layout's own answer.
    assertEquals(layout.actualIsOpaque(), layout.isOpaque());
    layout.setCircularRevealScrimColor(Color.TRANSPARENT);
    // With no clip and a transparent scrim, the red background reaches the corner again. The
    // overlay only covers the centre.
    assertEquals(Color.RED, draw(layout).getPixel(5, 5));
  }

  @Test
  public void stateBundleHolderSavesAndRestoresItsId() {
    StateBundleHolder saved = new StateBundleHolder();
    saved.setStateId(7);
    Bundle bundle = saved.saveState();
    assertTrue(saved.isStateSaved());
    saved.setStateId(3);
    saved.restoreState(bundle);
    assertEquals(7, saved.getStateId());
    assertFalse(saved.isStateSaved());
  }

  @Test
  public void shadowPaddingFollowsShadowAndCornerSizes() {
    ShadowedRoundRectDrawable drawable = new ShadowedRoundRectDrawable() {};
    int[] invalidations = {0};
    drawable.setCallback(new Drawable.Callback() {
      @Override public void invalidateDrawable(Drawable who) {
        invalidations[0]++;
      }

      @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}

      @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
    });
    drawable.setCornerRadius(10);
    drawable.setShadowSize(2, 4);
    Rect padding = new Rect();
    assertTrue(drawable.getPadding(padding));
    // The expected padding is 7 horizontally and 9 vertically. Raising the maximum shadow from 4
    // to 8 is expected to add 4 and 6 respectively.
    assertEquals(new Rect(7, 9, 7, 9), padding);
    drawable.setMaxShadowSize(8);
    drawable.getPadding(padding);
    assertEquals(new Rect(11, 15, 11, 15), padding);
    // The test expects exactly one invalidation from each of the three setters and none from
    // getPadding.
    assertEquals(3, invalidations[0]);
  }

  @Test
  public void materialResourcesResolveFromTheTheme() {
    // Indices 0 to 4 follow this array. The test expects the first two attributes to be unset in
    // the theme, giving null, and the last three to resolve.
    TypedArray attributes = new ContextThemeWrapper(context, R.style.AppTheme)
        .obtainStyledAttributes(new int[] {android.R.attr.color, android.R.attr.src,
            android.R.attr.textColorPrimary, R.attr.colorPrimary, R.attr.homeAsUpIndicator});
    assertNull(MaterialResources.resolveColorStateList(context, attributes, 0));
    assertNull(MaterialResources.resolveDrawable(context, attributes, 1));
    ColorStateList fromResource = MaterialResources.resolveColorStateList(context, attributes, 2);
    assertTrue(fromResource.isStateful());
    assertEquals(0xFF1A237E,
        MaterialResources.resolveColorStateList(context, attributes, 3).getDefaultColor());
    assertTrue(MaterialResources.resolveDrawable(context, attributes, 4) != null);
    // A TypedArray has to be recycled once, after its last use.
    attributes.recycle();
  }

  @Test
  public void extendableSavedStateSurvivesAParcel() {
    Bundle superState = new Bundle();
    superState.putString("view", "list");
    ExtendableSavedState state = new ExtendableSavedState(superState);
    for (String key : new String[] {"first", "second"}) {
      Bundle bundle = new Bundle();
      bundle.putString("name", key);
      state.states.put(key, bundle);
    }
    // The round trip runs twice, once through the plain creator and once through the
    // ClassLoaderCreator overload. The cast throws if CREATOR doesn't implement that interface.
    for (ClassLoader loader : new ClassLoader[] {null, getClass().getClassLoader()}) {
      Parcel parcel = Parcel.obtain();
      state.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      ExtendableSavedState copy = loader == null
          ? ExtendableSavedState.CREATOR.createFromParcel(parcel)
          : ((android.os.Parcelable.ClassLoaderCreator<ExtendableSavedState>)
              ExtendableSavedState.CREATOR).createFromParcel(parcel, loader);
      assertEquals(2, copy.states.size());
      assertEquals("first", copy.states.get("first").getString("name"));
      assertEquals("second", copy.states.get("second").getString("name"));
      // The super state comes back as a Bundle that still carries its own entry.
      assertEquals("list", ((Bundle) copy.getSuperState()).getString("view"));
      parcel.recycle();
    }
  }
}
