// Stand-in for a type of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.cryptofactory;

import com.cyrarix.sdk.cryptomodule.CryptoModule;

/** Builds the crypto module from an optional key. */
public interface CryptoFactory {
  CryptoModule createModule(String encryptionKey);
}
