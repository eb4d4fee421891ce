/*
 * Edits one saved target set that TargetSehatDetailActivity passes in by extras: its id, its nine
 * 0/1 flags and its note. The flags become the selection array that the shared chooseTargets
 * dialog rewrites, and targetText fills the label on start. Saving sends the flags, note and id to
 * KesehatanSayaViewModel. Once the server confirms, it returns to a new list screen that reloads
 * from the server.
 */
package com.prilafen.prilafen.view.kesehatan_saya.targetSehat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityTargetSehatUpdateActvityBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import kotlinx.coroutines.launch

/**
 * Changes one saved target set, prefilled from the extras the list passes.
 */
class TargetSehatUpdateActvity : AppCompatActivity() {

    private lateinit var binding: ActivityTargetSehatUpdateActvityBinding
    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel
    private lateinit var selectedTargets: IntArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTargetSehatUpdateActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // Without the extra, the id is -1 and that value is sent as-is.
        val id = intent.getIntExtra(EXTRA_ID, -1)
        // A missing array falls back to nine zeros; the list always sends nine flags in TARGETS
        // order.
        selectedTargets = intent.getIntArrayExtra(EXTRA_TARGETS) ?: IntArray(TARGETS.size)
        // Shows the prefilled choice; with no flag set the text is empty and the hint shows.
        binding.tvDropdownUpdate.text = targetText(selectedTargets)
        binding.updateCatatan.setText(intent.getStringExtra(EXTRA_NOTES))

        binding.tvBackUpdateTargetSehat.setOnClickListener {
            navigateToBack()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToBack()
                finish()
            }
        })

        binding.tvDropdownUpdate.setOnClickListener {
            chooseTargets(selectedTargets, binding.tvDropdownUpdate)
        }

        binding.updateTargetSehat.setOnClickListener {
            // As on the create form, at least one target must stay ticked.
            if (selectedTargets.none { it == 1 }) {
                Toast.makeText(applicationContext, "Target sehat masih kosong", Toast.LENGTH_SHORT).show()
            } else {
                updateTargetSehat(binding.updateCatatan.text.toString(), id)
            }
        }
    }

    private fun updateTargetSehat(notes: String, id: Int) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                // A missing token leaves the tap with no effect and no message.
                kesehatanSayaViewModel.updateTargetSehat(token, selectedTargets, notes, id).observe(this@TargetSehatUpdateActvity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar7.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil diperbarui", Toast.LENGTH_SHORT).show()
                            // The list is started anew, so it fetches the changed entry.
                            navigateToBack()
                            finish()
                        }
                        is ResultState.Error -> {
                            binding.progressBar7.visibility = View.GONE
                            // On error the screen stays open with the edits intact for another
                            // try.
                            Toast.makeText(applicationContext, "Data gagal diperbarui: ${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToBack() {
        startActivity(Intent(this, TargetSehatDetailActivity::class.java))
    }

    /**
     * Keys shared with TargetSehatDetailActivity, which fills them before starting this screen.
     */
    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_TARGETS = "EXTRA_TARGETS"
        const val EXTRA_NOTES = "EXTRA_NOTES"
    }
}
