/*
 * A saved-state parcelable that carries the parent view state plus a map from string keys to
 * Bundles. writeToParcel lays out the super state, the entry count, the key array and then the
 * Bundle array, and the private Parcel constructor reads them back in that same order through
 * CREATOR.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    states = new SimpleArrayMap<>();
  }

  private ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    int size = in.readInt();
    String[] keys = new String[size];
    // readStringArray fills a preallocated array, so its length has to match the count written
    // just before the arrays.
    in.readStringArray(keys);
    Bundle[] values = new Bundle[size];
    in.readTypedArray(values, Bundle.CREATOR);
    states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      states.put(keys[i], values[i]);
    }
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    int size = states.size();
    out.writeInt(size);
    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    // Keys and values are copied in index order, so position i in both arrays names the same entry
    // when read back.
    for (int i = 0; i < size; i++) {
      keys[i] = states.keyAt(i);
      values[i] = states.valueAt(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(values, 0);
  }

  /**
   * A ClassLoaderCreator, so the super state can be unparceled with the caller's class loader; the
   * plain overload passes null.
   */
  public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new ExtendableSavedState(in, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
      return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }
  };
}
