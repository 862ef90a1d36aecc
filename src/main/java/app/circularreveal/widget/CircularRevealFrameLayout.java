package app.circularreveal.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.circularreveal.CircularRevealHelper;
import app.circularreveal.CircularRevealWidget;

/**
 * Frame layout that forwards every reveal call to its helper. The helper can be null, and only
 * draw and isOpaque check for that.
 */
public class CircularRevealFrameLayout extends b.d.a.a_2 implements CircularRevealWidget {
  private CircularRevealHelper revealHelper;

  @Override
  public void startReveal() {
    revealHelper.startReveal();
    throw null;
  }

  @Override
  public void stopReveal() {
    revealHelper.stopReveal();
    throw null;
  }

  @Override
  public void draw(Canvas canvas) {
    // With no helper, the layout draws as a plain frame.
    if (revealHelper != null) {
      revealHelper.draw(canvas);
      throw null;
    } else {
      super.draw(canvas);
    }
  }

  public Drawable getCircularRevealOverlayDrawable() {
    revealHelper.getCircularRevealOverlayDrawable();
    throw null;
  }

  @Override
  public int getCircularRevealScrimColor() {
    revealHelper.getCircularRevealScrimColor();
    throw null;
  }

  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    revealHelper.getRevealInfo();
    throw null;
  }

  @Override
  public boolean isOpaque() {
    // With no helper, opacity is whatever the base layout reports.
    if (revealHelper != null) {
      revealHelper.isOpaque();
      throw null;
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    revealHelper.setCircularRevealOverlayDrawable(drawable);
    throw null;
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    revealHelper.setCircularRevealScrimColor(color);
    throw null;
  }

  @Override
  public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
    revealHelper.setRevealInfo(revealInfo);
    throw null;
  }
}
