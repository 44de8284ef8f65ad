// Stand-in for a type of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree:
// the SDK's crypto module, as EncryptionModuleFactory builds it.
package com.cyrarix.sdk.cryptomodule;

public interface CryptoModule { }
