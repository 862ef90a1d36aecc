/*
 * A FrameLayout that hands its drawing, opacity and reveal state to a CircularRevealHelper built
 * around itself. Calls to draw and isOpaque go to the helper, and the helper can reach
 * FrameLayout's own behaviour back through actualDraw and actualIsOpaque. The other reveal methods
 * forward straight to that same helper.
 */
package app.circularreveal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.circularreveal.CircularRevealHelper;
import app.circularreveal.CircularRevealWidget;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {
  private CircularRevealHelper revealHelper;

  public CircularRevealFrameLayout(Context context) {
    this(context, null);
  }

  public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    revealHelper = new CircularRevealHelper(this);
  }

  @Override
  public void startReveal() {
    revealHelper.startReveal();
  }

  @Override
  public void stopReveal() {
    revealHelper.stopReveal();
  }

  @Override
  public void draw(Canvas canvas) {
    // revealHelper is still null while the FrameLayout constructor runs, so a draw made during
    // construction falls back to plain FrameLayout drawing.
    if (revealHelper != null) {
      revealHelper.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  public Drawable getCircularRevealOverlayDrawable() {
    return revealHelper.getCircularRevealOverlayDrawable();
  }

  @Override
  public int getCircularRevealScrimColor() {
    return revealHelper.getCircularRevealScrimColor();
  }

  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    return revealHelper.getRevealInfo();
  }

  @Override
  public boolean isOpaque() {
    // Same construction-time fallback as draw, reporting FrameLayout's own opacity until the
    // helper exists.
    if (revealHelper != null) {
      return revealHelper.isOpaque();
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    revealHelper.setCircularRevealOverlayDrawable(drawable);
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    revealHelper.setCircularRevealScrimColor(color);
  }

  @Override
  public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
    revealHelper.setRevealInfo(revealInfo);
  }

  @Override
  public void actualDraw(Canvas canvas) {
    // Lets the helper reach FrameLayout's own drawing; calling draw() here would route straight
    // back into the helper.
    super.draw(canvas);
  }

  @Override
  public boolean actualIsOpaque() {
    return super.isOpaque();
  }
}
