/*
 * Origin of a deep link request; AppConfig uses ANY by default.
 */
package com.rallara.consumer.android.deep.link

enum class CameFrom {
    ANY,
    AUTH
}
