package app.expand;

import android.os.Bundle;

/**
 * Keeps a state id and saves or restores state through a Bundle.
 */
public final class StateBundleHolder {
  public Bundle saveState() {
    throw null;
  }

  public void restoreState(Bundle bundle) {
    throw null;
  }

  public void setStateId(int stateId) {
    throw null;
  }

  public int getStateId() {
    throw null;
  }

  public boolean isStateSaved() {
    throw null;
  }
}
