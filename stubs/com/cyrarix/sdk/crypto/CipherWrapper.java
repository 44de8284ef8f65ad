// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.crypto;

/** The cipher a keyed crypto manager uses. */
public class CipherWrapper { }
