/*
 * Small null-handling helpers: each safeLet variant runs its block only when every argument is
 * non-null, otherwise returning null, while elseReturn supplies a lazily computed fallback.
 */
package com.rallara.consumer.android.base.ktx

/**
 * The lambda runs only when the receiver is null.
 */
infix fun <T> T?.elseReturn(predicate: () -> T): T = this ?: predicate()

inline fun <T1, T2, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
  return if (p1 != null && p2 != null) block(p1, p2) else null
}

suspend inline fun <T1, T2, R> safeLetCo(p1: T1?, p2: T2?, block: suspend (T1, T2) -> R): R? {
  return if (p1 != null && p2 != null) block(p1, p2) else null
}

inline fun <T1, T2> take(p1: T1, p2: T2, block: (T1, T2) -> Unit) = block(p1, p2)

suspend inline fun <T1, T2, T3, R> safeLetCo(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: suspend (T1, T2, T3) -> R
): R? {
  return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}
