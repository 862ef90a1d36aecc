/*
 * Draws a widget's own content clipped to a circle while a reveal is on, tints the revealed area
 * with a scrim colour, and then draws an overlay drawable centred on the circle. draw and isOpaque
 * add this behaviour around the widget's own actualDraw and actualIsOpaque. Every setter and both
 * startReveal and stopReveal invalidate the view, so the next frame uses the new state. Clipping
 * needs both revealOn and a RevealInfo. Without a RevealInfo, draw paints the widget unclipped and
 * skips the overlay.
 */
package app.circularreveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws one widget clipped to its reveal circle while the reveal is on, with the scrim colour and
 * the overlay drawable on top.
 */
public class CircularRevealHelper {
  private final CircularRevealWidget widget;
  private final View view;
  private final Path revealPath = new Path();
  /**
   * Null until setRevealInfo is called. While it is null, draw neither clips nor places the
   * overlay.
   */
  private CircularRevealWidget.RevealInfo revealInfo;
  /**
   * Transparent by default. Its alpha is 0, so draw skips the scrim.
   */
  private int scrimColor = Color.TRANSPARENT;
  private Drawable overlayDrawable;
  private boolean revealOn;

  public CircularRevealHelper(CircularRevealWidget widget) {
    this.widget = widget;
    // The widget and the view are the same object. A widget that isn't a View fails here with a
    // ClassCastException.
    this.view = (View) widget;
  }

  public void startReveal() {
    revealOn = true;
    view.invalidate();
  }

  public void stopReveal() {
    revealOn = false;
    view.invalidate();
  }

  public void draw(Canvas canvas) {
    // The save comes before the clip, so restoreToCount below removes the clip before the overlay
    // is drawn.
    int saveCount = canvas.save();
    if (revealOn && revealInfo != null) {
      revealPath.reset();
      revealPath.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius,
          Path.Direction.CW);
      // For example, RevealInfo(30, 40, 25) keeps only pixels within 25 of (30, 40). Everything
      // outside is left as it was.
      canvas.clipPath(revealPath);
    }
    widget.actualDraw(canvas);
    if (Color.alpha(scrimColor) != 0) {
      // drawColor fills only the clipped circle, so the scrim tints the revealed area on top of
      // the widget.
      canvas.drawColor(scrimColor);
    }
    canvas.restoreToCount(saveCount);
    // The overlay needs a RevealInfo but not revealOn, so it is still drawn after stopReveal.
    if (overlayDrawable != null && revealInfo != null) {
      int halfWidth = overlayDrawable.getIntrinsicWidth() / 2;
      int halfHeight = overlayDrawable.getIntrinsicHeight() / 2;
      int x = (int) revealInfo.centerX;
      int y = (int) revealInfo.centerY;
      // A 10 by 10 drawable at (50, 50) gets bounds (45, 45, 55, 55). Halves round down, so an
      // 11-pixel width becomes 10.
      overlayDrawable.setBounds(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
      overlayDrawable.draw(canvas);
    }
  }

  public boolean isOpaque() {
    // This is never opaque during a reveal, because pixels outside the circle are not drawn.
    return !revealOn && widget.actualIsOpaque();
  }

  public Drawable getCircularRevealOverlayDrawable() {
    return overlayDrawable;
  }

  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    overlayDrawable = drawable;
    view.invalidate();
  }

  public int getCircularRevealScrimColor() {
    return scrimColor;
  }

  public void setCircularRevealScrimColor(int color) {
    scrimColor = color;
    view.invalidate();
  }

  public CircularRevealWidget.RevealInfo getRevealInfo() {
    return revealInfo;
  }

  public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
    this.revealInfo = revealInfo;
    view.invalidate();
  }
}
