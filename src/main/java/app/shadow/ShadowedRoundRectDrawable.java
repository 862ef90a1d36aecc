/*
 * A drawable wrapper that stores a corner radius and shadow sizes and reports padding from them.
 * The static helpers add room for the shadow, with extra vertical room, and optionally for the
 * part of a rounded corner cut off at 45 degrees. getPadding always uses the corner-inclusive
 * form.
 */
package app.shadow;

import android.graphics.Rect;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public class ShadowedRoundRectDrawable extends DrawableWrapperCompat {

  /**
   * About 0.7071, so 1 - COS45 adds about 0.2929 of the corner radius.
   */
  static final double COS45 = Math.cos(Math.toRadians(45));

  public static float computeHorizontalPadding(
      float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
    if (addPaddingForCorners) {
      return (float) (maxShadowSize + (1 - COS45) * cornerRadius);
    } else {
      return maxShadowSize;
    }
  }

  public static float computeVerticalPadding(
      float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
    // Vertical room is 1.5 times the shadow size, so a maxShadowSize of 4 gives 6.
    float verticalOffset = maxShadowSize * 1.5F;
    if (addPaddingForCorners) {
      return (float) (verticalOffset + (1 - COS45) * cornerRadius);
    } else {
      return verticalOffset;
    }
  }

  private float cornerRadius;
  private float shadowSize;
  private float maxShadowSize;

  protected ShadowedRoundRectDrawable() {
    super(null);
  }

  public final void setCornerRadius(float radius) {
    cornerRadius = radius;
    invalidateSelf();
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public void setShadowSize(float shadowSize, float maxShadowSize) {
    this.shadowSize = shadowSize;
    this.maxShadowSize = maxShadowSize;
    invalidateSelf();
  }

  /**
   * Keeps the current shadowSize and only replaces the maximum.
   */
  public void setMaxShadowSize(float size) {
    setShadowSize(shadowSize, size);
  }

  @Override
  public boolean getPadding(Rect padding) {
    // Example: maxShadowSize 4 and cornerRadius 10 give 4 + 2.93 = 6.93, rounded up to 7
    // horizontally, and 6 + 2.93 = 8.93, rounded up to 9 vertically.
    int horizontal = (int) Math.ceil(computeHorizontalPadding(maxShadowSize, cornerRadius, true));
    int vertical = (int) Math.ceil(computeVerticalPadding(maxShadowSize, cornerRadius, true));
    padding.set(horizontal, vertical, horizontal, vertical);
    return true;
  }
}
