/*
 * Holds an integer state id and moves it in and out of a Bundle under one key; saving marks the
 * holder as saved, and restoring clears that mark.
 */
package app.expand;

import android.os.Bundle;

public final class StateBundleHolder {
  private static final String KEY_STATE_ID = "state_id";

  private int stateId;
  private boolean stateSaved;

  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_STATE_ID, stateId);
    stateSaved = true;
    return bundle;
  }

  public void restoreState(Bundle bundle) {
    stateId = bundle.getInt(KEY_STATE_ID);
    stateSaved = false;
  }

  public void setStateId(int stateId) {
    this.stateId = stateId;
  }

  public int getStateId() {
    return stateId;
  }

  public boolean isStateSaved() {
    return stateSaved;
  }
}
