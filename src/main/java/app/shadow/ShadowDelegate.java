/*
 * Operations for setting a wrapped drawable and shadow padding, and for reading the corner radius
 * and whether corners add padding.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowDelegate {

  void setWrappedDrawable(Drawable drawable);

  void setShadowPadding(int left, int top, int right, int bottom);

  float getCornerRadius();

  boolean isAddPaddingForCorners();
}
