/*
 * Exposes a stored rewrite group decision, which may be null.
 */
package com.rallara.consumer.android.analytic.repository

interface RewriteGroupDecisionStorage {
    val rewriteGroupDecision: String?
}
