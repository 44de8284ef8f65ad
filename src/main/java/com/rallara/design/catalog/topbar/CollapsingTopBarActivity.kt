/*
 * Demonstrates a collapsing top bar over a scrolling list. onCreate inflates the layout and fills
 * the RecyclerView with a SampleListAdapter in a vertical linear layout. It also makes the bar's
 * back action show a toast rather than finish the activity.
 */
package com.rallara.design.catalog.topbar

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import catalog.SampleListAdapter
import databinding.CollapsingTopBarActivityBinding

class CollapsingTopBarActivity : Activity() {

    private lateinit var binding: CollapsingTopBarActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CollapsingTopBarActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.apply {
            // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
            // measuring itself again.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CollapsingTopBarActivity)
            adapter = SampleListAdapter()
        }

        binding.topBar.setOnNavigateBack {
            Toast.makeText(this@CollapsingTopBarActivity, "Voltar", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
