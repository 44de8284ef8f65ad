// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.logging;

import android.util.Log;

public final class ErrorLogger {
  private ErrorLogger() { }

  public static void log(Throwable e) {
    Log.e("Cyrarix", e.getMessage(), e);
  }
}
