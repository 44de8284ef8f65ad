// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree:
// the one hub through which permission results reach the SDK's listeners.
package com.cyrarix.sdk.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PermissionEventHub {
  /** Hears permission results. */
  public interface Dispatcher {
    void onPermissionGranted(PermissionGranted event);

    void onPermissionDenied(int requestCode);
  }

  public static final class Holder {
    public static final PermissionEventHub INSTANCE = new PermissionEventHub();
  }

  public final List<Dispatcher> listeners = new CopyOnWriteArrayList<>();

  /** Passes each result on to every listener. */
  public final Dispatcher dispatcher = new Dispatcher() {
    @Override
    public void onPermissionGranted(PermissionGranted event) {
      for (Dispatcher listener : listeners) listener.onPermissionGranted(event);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
      for (Dispatcher listener : listeners) listener.onPermissionDenied(requestCode);
    }
  };
}
