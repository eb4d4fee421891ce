/*
 * Shows one month of test results as a calendar grid, marks the days that have a recorded test,
 * and opens a bottom sheet for a tapped day. The selectedDate field drives the whole screen. The
 * month buttons shift it, then setMonthView redraws the grid with no marks, and getAllTesHasil
 * fetches every result with the stored token. When the fetch succeeds, the grid is rebuilt with
 * marks for the days that fall in the shown month. System back goes to TesHasilStartActivity
 * instead of the previous screen.
 */
package com.prilafen.prilafen.view.kesehatan_saya.tes_hasil

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.CalendarAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.tesHasil.TesHasilAllResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilData
import com.prilafen.prilafen.databinding.ActivityTesHasilBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class TesHasilActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTesHasilBinding
    private lateinit var adapter: CalendarAdapter
    private lateinit var kesehatansayaviewmodel: KesehatanSayaViewModel

    /**
     * Only the month and year of this value are read, for the grid and for filtering. It starts in
     * the current month.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Holds the list from the last successful fetch, whatever months it covers.
     */
    private var tesHasilDataList: List<TesHasilData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTesHasilBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatansayaviewmodel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // setupRecyclerView must run before setMonthView, which calls the adapter it assigns.
        setupRecyclerView()
        setupBinding()
        setMonthView()
        getAllTesHasil()
    }

    override fun onResume() {
        super.onResume()
        // Because onResume follows onCreate, the first start fetches twice. Each call adds a fresh
        // observer tied to this activity's lifecycle.
        getAllTesHasil()
    }

    private fun setupBinding() {
        // Despite its name, this button steps back one month and does not leave the screen.
        binding.btnBack.setOnClickListener {
            previousMonthAction()
        }
        // Registered with this activity as owner, so it only intercepts back while the activity is
        // active. It opens the start screen and finishes this one.
        this@TesHasilActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val intent =
                        Intent(this@TesHasilActivity, TesHasilStartActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            })
        binding.btnRight.setOnClickListener {
            nextMonthAction()
        }

    }

    // === SETUP RECYCLERVIEW ===
    private fun setupRecyclerView() {
        // Seven columns, so each row of 7 cells from daysInMonthArray is one week.
        binding.rvCalendar.layoutManager = GridLayoutManager(this, 7)
        binding.rvCalendar.setHasFixedSize(true)

        adapter = CalendarAdapter(arrayListOf(), mutableSetOf(), object : CalendarAdapter.OnItemListener {
            override fun onItemClick(position: Int, dayText: String) {
                handleItemClick(position, dayText)
            }
        })

        binding.rvCalendar.adapter = adapter
    }

    // === TAMPILKAN KALENDER BULAN & TANGGAL YANG BERTANDA ===
    private fun setMonthView() {
        binding.tvMonthYear.text = monthYearFromDate(selectedDate)
        val daysInMonth = daysInMonthArray(selectedDate)
        // This clears the marks from the previous month. They come back only when a fetch
        // succeeds.
        adapter.updateDays(daysInMonth, emptySet()) // sementara tanpa marked, nanti diupdate
    }

    private fun daysInMonthArray(date: LocalDate): ArrayList<String> {
        val daysInMonthArray = ArrayList<String>()
        val yearMonth = YearMonth.from(date)
        val daysInMonth = yearMonth.lengthOfMonth()
        val firstOfMonth = date.withDayOfMonth(1)
        // ISO day number, 1 for Monday through 7 for Sunday. It is used directly as the count of
        // leading blank cells, so column 0 is Sunday.
        val dayOfWeek = firstOfMonth.dayOfWeek.value

        // Always builds 42 cells (6 weeks). For example, a 31-day month starting Wednesday (3)
        // gets blanks in cells 1-3, "1" to "31" in cells 4-34, and blanks in 35-42. A Sunday start
        // leaves the whole first row blank.
        for (i in 1..42) {
            if (i <= dayOfWeek || i > daysInMonth + dayOfWeek)
                daysInMonthArray.add("")
            else
                daysInMonthArray.add((i - dayOfWeek).toString())
        }
        return daysInMonthArray
    }

    private fun monthYearFromDate(date: LocalDate): String {
        return date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
    }

    private fun previousMonthAction() {
        selectedDate = selectedDate.minusMonths(1)
        setMonthView()
        getAllTesHasil()
    }

    private fun nextMonthAction() {
        selectedDate = selectedDate.plusMonths(1)
        setMonthView()
        getAllTesHasil()
    }

    private fun handleItemClick(position: Int, dayText: String) {
        if (dayText.isNotEmpty()) {
            // Non-blank cells hold only the unpadded day numbers written by daysInMonthArray, so
            // toInt cannot fail here.
            val selectedDay = dayText.toInt()
            val bottomSheet = TesHasilFragment.newInstance(
                day = selectedDay,
                month = selectedDate.monthValue,
                year = selectedDate.year
            )
            bottomSheet.show(supportFragmentManager, "TesHasilFragment")
        }
    }

    private fun getAllTesHasil() {
        lifecycleScope.launch {
            // If no token is stored, nothing is fetched and the grid stays unmarked.
            val token = TokenPreferences.getInstance(this@TesHasilActivity.dataStore).getToken()
            if (token != null) {
                kesehatansayaviewmodel.getAllTesHasil(token).observe(this@TesHasilActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar4.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar4.visibility = View.GONE
                            tesHasilDataList = result.data.data
                            // perbarui kalender dengan tanggal yang memiliki data tes
                            val markedDates = getMarkedDatesFromApiData(tesHasilDataList)
                            // Rebuilt from selectedDate as it is when the response arrives.
                            val daysInMonth = daysInMonthArray(selectedDate)
                            adapter.updateDays(daysInMonth, markedDates)
                        }
                        is ResultState.Error -> {
                            binding.progressBar4.visibility = View.GONE
                            Log.e("getAllTesHasil", "Error: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    // === TANDAI TANGGAL DENGAN DATA TES ===
    private fun getMarkedDatesFromApiData(data: List<TesHasilData>): Set<String> {
        val markedDates = mutableSetOf<String>()

        for (item in data) {
            try {
                val formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                // Keeps the first 19 characters, the "yyyy-MM-dd HH:mm:ss" part, and drops any
                // fractional or zone suffix. A shorter string throws, which the catch below
                // absorbs.
                val dateTimeString = item.test_time.substring(0, 19)
                val localDate = LocalDate.parse(dateTimeString, formatter2)

                // Results from other months are skipped, so each month shows only its own tests.
                if (localDate.monthValue == selectedDate.monthValue && localDate.year == selectedDate.year) {
                    // Stored as an unpadded day number, for example 5 becomes "5", so it matches
                    // the cell text. The set holds a day once even if it has several tests.
                    markedDates.add(localDate.dayOfMonth.toString())
                }
            } catch (e: Exception) {
                // An item that fails to parse is skipped, and the remaining items are still
                // marked.
                e.printStackTrace()
            }
        }

        return markedDates
    }
}
