// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.encryption;

import com.cyrarix.sdk.cryptomodule.CryptoModule;

/** The crypto module when no key is given. */
public class StubCryptoManager implements CryptoModule { }
