/*
 * Shows the signed-in user's pending immunisation reminders and lets the user mark one as done.
 * After the view is created, a coroutine reads the token from DataStore and only then requests the
 * reminders, so the request always follows the token read. The first response creates the list
 * adapter and later responses refresh it; the adapter calls back into this fragment through the
 * listener methods. Marking a reminder done posts a history entry through one view model and waits
 * for its message on LiveData. Only a success message leads to deleting the reminder through a
 * second view model, cancelling its alarm and opening the history screen.
 */
package com.prilafen.prilafen.view.imunisasi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilafen.prilafen.adapter.ImunisasiListener
import com.prilafen.prilafen.adapter.ImunisasiReminderAdapter
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataImunisasiReminder
import com.prilafen.prilafen.api.response.GetImunisasiReminderResponse
import com.prilafen.prilafen.databinding.FragmentImunisasi1Binding
import com.prilafen.prilafen.ui.ImunisasiReminderViewModel
import com.prilafen.prilafen.ui.ImunisasiReminderViewModelFactory
import com.prilafen.prilafen.ui.RiwayatImunisasiViewModel
import com.prilafen.prilafen.ui.RiwayatImunisasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's listener, so row clicks and checklist clicks both come back here with the
 * row's DataImunisasiReminder.
 */
class Imunisasi1Fragment : Fragment(), ImunisasiListener {
    private lateinit var binding: FragmentImunisasi1Binding
    private lateinit var imunisasiReminderViewModel: ImunisasiReminderViewModel
    /**
     * Set in onViewCreated and passed to both view model factories, so the checklist path relies
     * on that step having run.
     */
    private lateinit var dataStore: DataStore<Preferences>
    /**
     * Used only to cancel a finished reminder's alarm by its alarm id.
     */
    private lateinit var alarmReceiver: AlarmReceiver
    /**
     * Stays null until the coroutine in onViewCreated loads it; onChecklistClicked unwraps it with
     * !!.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentImunisasi1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The application context's store is used, so it does not hold on to this fragment's
        // context.
        dataStore = requireContext().applicationContext.dataStore
        alarmReceiver = AlarmReceiver()

        lifecycleScope.launch {
            token = TokenPreferences.getInstance(dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")

            // Called inside the coroutine, after getToken returns, so the bearer header carries
            // the loaded token.
            getReminderImunisasi()
        }

        // Registered at once, without waiting for the token, because opening the add screen needs
        // no token.
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        binding.tambahkanPengingat.setOnClickListener {
            val tambahkanPengingat = Intent(activity, Imunisasi4Activity::class.java)
            startActivity(tambahkanPengingat)
        }
    }

    private fun getReminderImunisasi() {
        lifecycleScope.launch {
            // getVaccineReminder returns a Retrofit Call, and nothing is sent until enqueue runs
            // it asynchronously. Retrofit on Android delivers the callbacks on the main thread, so
            // they can touch the views directly.
            val client = ApiConfig.getApiService().getVaccineReminder("Bearer $token")
            binding.progressBar7.visibility = View.VISIBLE
            client.enqueue(object : Callback<GetImunisasiReminderResponse> {
                override fun onResponse(
                    call: Call<GetImunisasiReminderResponse>,
                    response: Response<GetImunisasiReminderResponse>
                ) {
                    // The page may be gone before the answer arrives.
                    if (view == null) return
                    // An unsuccessful response hides the progress bar, leaves the list unchanged
                    // and shows its status.
                    binding.progressBar7.visibility = View.GONE
                    if (response.isSuccessful) {

                        // For example, data with statuses [0, 1, 0] gives two rows, while a null
                        // body or null data gives an empty list.
                        val responseBody = response.body()?.data
                        // Only reminders with status 0 are shown in the schedule list
                        val filteredData = responseBody?.filter { it != null && it.status == 0 } ?: emptyList()

                        // A new adapter is built only on the first response. Later loads go
                        // through updateData, so the existing adapter and its layout manager are
                        // kept.
                        if (binding.rvJadwalImunisasi.adapter == null) {
                            binding.rvJadwalImunisasi.adapter = ImunisasiReminderAdapter(filteredData.toMutableList(), this@Imunisasi1Fragment)
                            binding.rvJadwalImunisasi.layoutManager = LinearLayoutManager(requireContext())
                        } else {
                            binding.progressBar7.visibility = View.GONE
                            (binding.rvJadwalImunisasi.adapter as ImunisasiReminderAdapter).updateData(filteredData)
                        }
                    } else {
                        // The toast text is the HTTP status and its reason, for example "401
                        // Unauthorized".
                        Toast.makeText(requireContext(), "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                // Runs on network or parsing failures, where there is no HTTP response.
                override fun onFailure(call: Call<GetImunisasiReminderResponse>, t: Throwable) {
                    if (view == null) return
                    binding.progressBar7.visibility = View.GONE
                    Toast.makeText(requireContext(), t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onChecklistClicked(data: DataImunisasiReminder?) {
        // Both view models are scoped to this fragment, so repeated checklist clicks reuse the
        // same instances and their LiveData.
        val riwayatImunisasiViewModel = ViewModelProvider(
            this,
            RiwayatImunisasiViewModelFactory(dataStore))[RiwayatImunisasiViewModel::class.java]

        imunisasiReminderViewModel = ViewModelProvider(
            this, ImunisasiReminderViewModelFactory(
                requireActivity().application, dataStore))[ImunisasiReminderViewModel::class.java]
        imunisasiReminderViewModel.clearAll()

        // A null data makes this null, and the later !! on it then throws.
        val imunisasiId = data?.alarmId

        lifecycleScope.launch {
            // The !! calls throw if the row has no name or scheduled time. The entry is posted
            // with status 1, while the list shows only status 0.
            riwayatImunisasiViewModel.updateVaksin(data?.name!!)
            riwayatImunisasiViewModel.updateDatetime(data.scheduledTime!!)
            riwayatImunisasiViewModel.updateStatus(1)

            // The result of this post is not returned here. It is read from toastMessage by the
            // observer below.
            riwayatImunisasiViewModel.postRiwayatVaksin(token!!)

            binding.progressBar7.visibility = View.VISIBLE

            // The observer from an earlier checklist click is removed first, so one message is
            // handled once, and a message still held when it attaches is ignored. Only the exact
            // text "Success store data" counts as success; any other non-null message is shown as
            // a failure.
            riwayatImunisasiViewModel.toastMessage.removeObservers(this@Imunisasi1Fragment)
            var awaitingResult = false
            riwayatImunisasiViewModel.toastMessage.observe(this@Imunisasi1Fragment) { message ->
                if (!awaitingResult) return@observe
                message?.let {
                    if (message == "Success store data") {
                        binding.progressBar7.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Data telah selesai",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Reset after a success, so a later click starts from cleared view model
                        // state.
                        riwayatImunisasiViewModel.clearAll()
                        Log.d("postJanjiKonsultasi", "Successfully uploaded data")
                        // The reminder and its alarm are removed only once the history entry is
                        // stored; the alarm id is read before the coroutine starts.
                        imunisasiReminderViewModel.deleteImunisasiReminder(token!!, data.id!!)
                        alarmReceiver.deleteAlarm(requireContext(), imunisasiId!!)
                        // The list here is not reloaded, because the user is sent to the history
                        // screen instead.
                        navigateToRiwayat()
                    } else {
                        binding.progressBar7.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Data gagal disimpan: $message",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("postJanjiKonsultasi", "Error uploading data: $message")
                    }
                }
            }
            awaitingResult = true
        }
    }

    /**
     * Starts ImunisasiActivity with OPEN_FRAGMENT set to "Imunisasi2". The current activity is not
     * finished, so it stays on the back stack.
     */
    fun navigateToRiwayat() {
        val intent = Intent(requireContext(), ImunisasiActivity::class.java).apply {
            putExtra("OPEN_FRAGMENT", "Imunisasi2")
        }
        startActivity(intent)
    }

    override fun onItemClicked(data: DataImunisasiReminder?) {
        // Passes the reminder's id, name, scheduled time and alarm id as extras, the same fields
        // the checklist path uses. Each extra is null when data is null.
        val intentToSecondActivity = Intent(context, Imunisasi2Activity::class.java).apply {
            putExtra("EXTRA_REMINDER_ID", data?.id)
            putExtra("EXTRA_REMINDER_NAME", data?.name)
            putExtra("EXTRA_REMINDER_TIME", data?.scheduledTime)
            putExtra("EXTRA_ALARM_ID", data?.alarmId)
        }
        startActivity(intentToSecondActivity)
    }
}
