package com.rallara.consumer.android.data.template.text

import android.app.Application
import android.graphics.Color
import com.rallara.consumer.android.discover.data.mappers.toColorInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorMapperTest {
    private val mapper = ColorMapper()

    @Test
    fun paletteTokensHexAndBadInput() {
        assertEquals(Color.parseColor("#33CC99"), mapper.fromRemote("\$green-2"))
        assertEquals(Color.parseColor("#123456"), mapper.fromLocal("#123456"))
        assertNull(mapper.fromRemote("not a colour"))
        assertEquals("#EE6D36", mapper.toLocal(0x80EE6D36.toInt()))
    }

    /** An empty colour string from the server is no colour, in the text templates' and in the discover cards' mapper alike. */
    @Test
    fun anEmptyColourIsNoColour() {
        assertNull(mapper.fromRemote(""))
        assertNull("".toColorInt())
    }
}
