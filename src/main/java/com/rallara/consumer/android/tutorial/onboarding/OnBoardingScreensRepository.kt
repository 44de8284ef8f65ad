/*
 * Builds the onboarding tutorial's screen list once, during construction, from a JSON string held
 * in configuration. Gson parses that string into TutorialScreens and uses a custom adapter for
 * CharSequence fields. Malformed JSON or a missing screens array leaves the list empty instead of
 * failing. Each parsed screen then gets a local drawable chosen by its position.
 */
package com.rallara.consumer.android.tutorial.onboarding

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.tutorial.base.BaseTutorialScreen
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreensRepository

class OnBoardingScreensRepository(configProvider: ConfigProvider) : IBaseTutorialScreensRepository {

    override val screens: List<BaseTutorialScreen>

    private val gson: Gson = GsonBuilder()
        .apply {
            registerTypeAdapter(CharSequence::class.java, CharSequenceAdapter())
        }
        .create()

    init {
        // Only JsonSyntaxException is caught here, and it becomes null so that the chain below can
        // fall back to an empty list.
        val fetchedTutorial = try {
            gson.fromJson(
                configProvider.preSignUpOnBoardingTutorial,
                TutorialScreens::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        // imageRes is set on the parsed objects themselves, and the same list is then exposed as
        // screens.
        screens = fetchedTutorial?.screens?.apply {
            forEach { screen ->
                screen.imageRes = getPlaceholderResIs(screenPosition = screen.position)
            }
        } ?: emptyList()
    }

    /**
     * Positions 0 to 4 each map to their own page image, and any other value, such as 5 or -1,
     * gets the shared placeholder.
     */
    private fun getPlaceholderResIs(screenPosition: Int) = when (screenPosition) {
        0 -> R.drawable.pre_onboarding_page_0
        1 -> R.drawable.pre_onboarding_page_1
        2 -> R.drawable.pre_onboarding_page_2
        3 -> R.drawable.pre_onboarding_page_3
        4 -> R.drawable.pre_onboarding_page_4
        else -> R.drawable.pre_onboarding_placeholder
    }

    class CharSequenceAdapter : TypeAdapter<CharSequence>() {

        /**
         * Writing does nothing, so this Gson emits nothing for CharSequence fields when
         * serializing.
         */
        override fun write(out: JsonWriter?, value: CharSequence?) = Unit

        override fun read(read: JsonReader): CharSequence {
            // An exhausted reader or a JSON null yields an empty string instead of throwing.
            return if (read.peek() == JsonToken.NULL) {
                read.nextNull()
                ""
            } else if (read.hasNext()) {
                read.nextString()
            } else ""
        }
    }

    /**
     * Nullable so that JSON without a screens field still parses and then falls back to an empty
     * list.
     */
    data class TutorialScreens(
        val screens: List<BaseTutorialScreen>?
    )
}
