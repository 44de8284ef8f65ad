/*
 * Shows the inbox screen for Iterable in-app messages. onCreate inflates the layout and binds
 * views with ButterKnife, which fills the toolbar field. On a fresh start it adds a
 * CustomIterableInboxFragment in popup mode that uses a custom item layout. It then installs the
 * toolbar as the action bar with its title hidden, and onDestroy releases the binding.
 */
package com.rallara.consumer.android.inbox.iterable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.iterable.iterableapi.ui.inbox.InboxMode
import com.rallara.consumer.android.R

class CustomIterableInboxActivity : AppCompatActivity() {

    /**
     * Holds the ButterKnife binding that onCreate sets, so onDestroy can release it.
     */
    lateinit var unbinder: Unbinder

    @BindView(R.id.iterable_inbox_toolbar)
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iterable_inbox)

        unbinder = ButterKnife.bind(this)

        // After a recreation the fragment manager restores the fragment itself, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CustomIterableInboxFragment.newInstance(InboxMode.POPUP, R.layout.iterable_custom_inbox_item)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.inbox_fragment, fragment).commit()
        }

        // This must run after ButterKnife.bind, because the toolbar field is uninitialised until
        // then.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (android.R.id.home == item.itemId) {
            // The home (up) button closes this activity instead of navigating elsewhere.
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onDestroy() {
        unbinder.unbind()
        super.onDestroy()
    }

    companion object {

        fun newInstance(context: Context): Intent = Intent(context, CustomIterableInboxActivity::class.java)
    }
}
