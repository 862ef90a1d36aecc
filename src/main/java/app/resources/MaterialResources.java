/*
 * Reads a color state list or drawable from a styled attribute, preferring an AppCompatResources
 * lookup of the attribute's resource id and falling back to the TypedArray's own value.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class MaterialResources {

  public static ColorStateList resolveColorStateList(
      Context context, TypedArray attributes, int index) {
    // The fallback below is used when the attribute is absent, holds no resource id (0, as with an
    // inline literal), or the compat lookup returns null.
    if (attributes.hasValue(index)) {
      int resId = attributes.getResourceId(index, 0);
      if (resId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getColorStateList(index);
  }

  public static Drawable resolveDrawable(Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resId = attributes.getResourceId(index, 0);
      if (resId != 0) {
        Drawable value = AppCompatResources.getDrawable(context, resId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getDrawable(index);
  }
}
