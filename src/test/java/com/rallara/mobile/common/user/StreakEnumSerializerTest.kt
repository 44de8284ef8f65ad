/*
 * One test that decodes and encodes the streak enums with the default Json configuration. Known
 * values map by their wire string, and an unknown string decodes to Unknown instead of throwing.
 * Encoding writes the value's name back as a quoted JSON string.
 */
package com.rallara.mobile.common.user

import com.rallara.mobile.common.inbox.domain.models.UserStreakAction
import com.rallara.mobile.common.inbox.domain.models.UserStreakBonusType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each streak enum reads its own wire strings; one it does not know reads as Unknown. */
class StreakEnumSerializerTest {
    @Test
    fun readsKnownAndUnknownWireStrings() {
        assertEquals(UserStreakBonusType.UserStreakStaticBonus, Json.decodeFromString<UserStreakBonusType>("\"UserStreakStaticBonus\""))
        assertEquals(UserStreakAction.Unknown, Json.decodeFromString<UserStreakAction>("\"SomethingNew\""))
        assertEquals("\"TransactionFailedObjective\"", Json.encodeToString(UserStreakAction.TransactionFailedObjective))
    }
}
