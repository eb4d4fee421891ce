/*
 * Chains a DatePickerDialog into a MaterialTimePicker and reports the chosen moment in two formats
 * only after the time is confirmed. Cancelling either dialog never calls onPicked.
 */
package com.prilafen.prilafen.view.kesehatan_saya

import android.app.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Asks for a date, then a 24-hour time, as the sleep screen does. onPicked gets the value to send,
 * "yyyy-MM-dd HH:mm:00", and the text to show, such as "05 March 2024, 21:07".
 */
fun AppCompatActivity.pickDateTime(onPicked: (value: String, display: String) -> Unit) {
    val calendar = Calendar.getInstance()
    DatePickerDialog(
        this,
        { _, year, month, day ->
            val date = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
            // The month name comes from DateFormatSymbols in the default locale, indexed by the
            // same zero-based month.
            val shownDate = String.format(Locale.getDefault(), "%02d %s %d", day, DateFormatSymbols().months[month], year)
            val picker = MaterialTimePicker.Builder()
                .setTitleText("Pilih waktu")
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                .setMinute(calendar.get(Calendar.MINUTE))
                .build()
            picker.addOnPositiveButtonClickListener {
                // Seconds are always 00: choosing 21:07 yields "2024-03-05 21:07:00" for sending.
                val time = String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)
                onPicked("$date $time:00", "$shownDate, $time")
            }
            picker.show(supportFragmentManager, picker.toString())
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}
