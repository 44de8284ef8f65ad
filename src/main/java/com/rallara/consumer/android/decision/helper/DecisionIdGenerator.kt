package com.rallara.consumer.android.decision.helper

/**
 * Makes the tag of the Segment client that a [RewriteDecisionHelper] builds: Segment allows one
 * client per tag in a process, so each helper's tag carries the time it was made.
 */
object DecisionIdGenerator {
    fun generate(prefix: String, timeMillis: Long): String = "$prefix-$timeMillis"
}
