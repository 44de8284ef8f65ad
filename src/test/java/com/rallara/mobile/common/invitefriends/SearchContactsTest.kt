/*
 * Searches and loads contacts through the Koin graph KoinInit builds, reading the Android contacts
 * provider. PhoneBook is registered under the contacts authority so the app's queries read its
 * rows. start registers it or not, and then runs KoinInit. tearDown stops Koin so each test builds
 * a new graph.
 */
package com.rallara.mobile.common.invitefriends

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.invitefriends.domain.model.Contact
import com.rallara.mobile.common.invitefriends.domain.usecase.GetContactsUseCase
import com.rallara.mobile.common.invitefriends.domain.usecase.SearchContactsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver

/** The invite-friends contact search as KoinInit wires it, over the device's contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchContactsTest {
    /** The device's contacts: a phone book of three numbers. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same four rows, whatever its uri, selection or sort. The caller's
         * projection becomes the cursor's columns, so the first two requested columns receive the
         * name and the number.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // bob is lowercase and Anna's row is repeated, so the search below shows how
                // letters are grouped and that duplicates are merged.
                addRow(arrayOf("bob", "555-0101"))
                addRow(arrayOf("Anna", "555-0102"))
                addRow(arrayOf("Anna", "555-0102"))
                addRow(arrayOf("Carl", "555-0199"))
            }
        /**
         * Writes and type lookups do nothing here: only query returns data.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @After
    fun tearDown() = stopKoin()

    private fun start(withContacts: Boolean) {
        if (withContacts) ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, PhoneBook())
        KoinInit(RuntimeEnvironment.getApplication()).init()
    }

    @Test
    fun searchFindsByNameOrNumberOnceEachGroupedByLetter() = runBlocking {
        start(withContacts = true)
        // "010" matches bob's 555-0101 and Anna's 555-0102 but not Carl's 555-0199. The groups
        // come out as A then B, so lowercase bob is filed under B, and the repeated Anna row gives
        // one contact.
        val result = GlobalContext.get().get<SearchContactsUseCase>()("010")
        assertEquals(listOf('A', 'B'), result.contactsByLetter!!.map { it.letter })
        assertEquals(listOf(Contact("Anna", "555-0102")), result.contactsByLetter!![0].contacts)
    }

    @Test
    fun noReadableContactsGiveNoList() = runBlocking {
        start(withContacts = false)
        assertNull(GlobalContext.get().get<GetContactsUseCase>()(Unit))
    }
}
