/*
 * Checks how promo codes are stored as one string joined by "<;>" and how the latest and featured
 * codes are read back from it.
 */
package com.rallara.consumer.android.account.promocodes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PromoCodeHelperTest {

    @Test
    fun codesAreAppendedAndTheLastIsTheLatest() {
        val stored = PromoCodeHelper.attachNewPromoCode("B", PromoCodeHelper.attachNewPromoCode("A", null))
        assertEquals("A<;>B", stored)
        // A null new code leaves the stored string as it was.
        assertEquals(stored, PromoCodeHelper.attachNewPromoCode(null, stored))
        assertEquals("B", PromoCodeHelper.getLatestPromoCode(stored))
        assertNull(PromoCodeHelper.getLatestPromoCode(null))
    }

    @Test
    fun featuredCodeOfTheStoredCodes() {
        // The featured code may follow a plain one, and the same code in lower case below maps to
        // the same model.
        assertEquals(FeaturedPromoCodeModel.LyftPromoCodeModelModel,
            PromoCodeHelper.getLatestFeaturedPromoCode("summer<;>LYFT30_ABC1234"))
        // The newest featured code wins, a pattern match over an older exact code too.
        assertEquals(FeaturedPromoCodeModel.LyftPromoCodeModelModel,
            PromoCodeHelper.getLatestFeaturedPromoCode("DoorDash20<;>lyft30_abc1234"))
        // A shortened code matches nothing.
        assertNull(PromoCodeHelper.getLatestFeaturedPromoCode("lyft30_abc12<;>summer"))
    }
}
