package app.circularreveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A view that a {@link CircularRevealHelper} can draw clipped to a circle.
 */
public interface CircularRevealWidget {

  void startReveal();

  void stopReveal();

  int getCircularRevealScrimColor();

  RevealInfo getRevealInfo();

  void setCircularRevealOverlayDrawable(Drawable drawable);

  void setCircularRevealScrimColor(int color);

  void setRevealInfo(RevealInfo revealInfo);

  /**
   * Draws the view itself, as View.draw does, for the helper.
   */
  void actualDraw(Canvas canvas);

  /**
   * The view's own isOpaque, for the helper.
   */
  boolean actualIsOpaque();

  /**
   * The circle of a reveal: its centre and radius.
   */
  class RevealInfo {
    public float centerX;
    public float centerY;
    public float radius;

    public RevealInfo(float centerX, float centerY, float radius) {
      this.centerX = centerX;
      this.centerY = centerY;
      this.radius = radius;
    }
  }
}
