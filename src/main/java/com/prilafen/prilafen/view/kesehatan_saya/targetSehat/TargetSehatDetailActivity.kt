/*
 * Shows the user's saved target sets in a list and handles deleting one or opening it for editing.
 * The adapter starts empty and is filled once from getTargetSehat when the screen is created. Its
 * row callbacks lead to deleteTargetSehat, which removes the row locally after the server
 * confirms, and to navigateToUpdate, which packs the entry into extras for
 * TargetSehatUpdateActvity. Every way out of this screen starts another activity and finishes this
 * one, so returning here always builds a new instance that loads the list again.
 */
package com.prilafen.prilafen.view.kesehatan_saya.targetSehat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.targetSehat.TargetSehatDetailAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatData
import com.prilafen.prilafen.databinding.ActivityTargetSehatDetailBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import kotlinx.coroutines.launch

/**
 * Lists the saved target sets, newest change first; each can be deleted or opened for editing.
 */
class TargetSehatDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTargetSehatDetailBinding
    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel
    private lateinit var adapter: TargetSehatDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTargetSehatDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // Rows call back with an entry's id to delete it and with the whole entry to edit it.
        adapter = TargetSehatDetailAdapter(mutableListOf(), ::deleteTargetSehat, ::navigateToUpdate)
        binding.rvTargetSehat.layoutManager = LinearLayoutManager(this)
        binding.rvTargetSehat.adapter = adapter

        binding.tvBackTargetSehat.setOnClickListener {
            navigateToTargetSehat()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToTargetSehat()
                finish()
            }
        })

        // Loaded only here, not on resume; the update screen relies on this one being finished and
        // a new list being started to show its change.
        getTargetSehat()
    }

    private fun getTargetSehat() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                kesehatanSayaViewModel.getTargetSehat(token).observe(this@TargetSehatDetailActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar6.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar6.visibility = View.GONE
                            // The adapter's rows are filled from the response's inner data list.
                            adapter.updateData(result.data.data)
                        }
                        is ResultState.Error -> {
                            binding.progressBar6.visibility = View.GONE
                            // A failed load is only logged, leaving the list empty or as it was,
                            // with no message for the user.
                            Log.e("getTargetSehat", "Error: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    private fun deleteTargetSehat(id: Int) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                kesehatanSayaViewModel.deleteTargetSehat(token, id).observe(this@TargetSehatDetailActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar6.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar6.visibility = View.GONE
                            // The row is dropped by id from the adapter without reloading the list
                            // from the server.
                            adapter.removeItemById(id)
                            Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                        }
                        is ResultState.Error -> {
                            binding.progressBar6.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data gagal dihapus: ${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToUpdate(target: TargetSehatData) {
        val intent = Intent(this, TargetSehatUpdateActvity::class.java)
        intent.putExtra(TargetSehatUpdateActvity.EXTRA_ID, target.id)
        // The flags go in TARGETS order, and the update screen takes them slot by slot as its
        // selection array; reordering either side breaks the mapping between flags and labels.
        intent.putExtra(
            TargetSehatUpdateActvity.EXTRA_TARGETS,
            intArrayOf(
                target.is_consume_fruit_vegetables, target.is_drink, target.is_exercise, target.is_less_alcohol,
                target.is_less_sugar, target.is_losing_weight, target.is_sleep, target.is_stop_smoking, target.is_walk
            )
        )
        intent.putExtra(TargetSehatUpdateActvity.EXTRA_NOTES, target.notes)
        startActivity(intent)
        // Finished so that the update screen's way back lands on a new list that reloads.
        finish()
    }

    /**
     * Back from the list leads to the form, not to wherever the list was opened from.
     */
    private fun navigateToTargetSehat() {
        startActivity(Intent(this, TargetSehatActivity::class.java))
    }
}
