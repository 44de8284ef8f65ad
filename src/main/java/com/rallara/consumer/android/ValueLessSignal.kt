/*
 * A type with a single constant, used where a signal needs a value but carries no data.
 */
package com.rallara.consumer.android

enum class ValueLessSignal { IGNORE_ME }
