// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.crypto;

/** The key state that a keyed crypto manager and its key provider share. */
public class KeyContainer {
  public byte[] key;
}
