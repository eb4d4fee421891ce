/*
 * Schedules, moves and cancels one-time reminder alarms, and shows the notification when one
 * fires. setOneTimeAlarm stores type, message and id in a broadcast Intent. onReceive reads them
 * back to pick a title and post the notification. Alarms are told apart only by request code, so
 * updateAlarm works by setting the same code again and deleteAlarm by looking that code up.
 */
package com.prilafen.prilafen.alarm

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.prilafen.prilafen.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One-time reminders for activities, medicine, consultations and vaccinations. Each alarm is keyed
 * on its request code (the alarm id the screens store on the server), so setting the same code
 * again moves the alarm and deleting it cancels it.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getStringExtra(EXTRA_TYPE)
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        // A missing id falls back to 0, which becomes the notification id.
        val notifId = intent.getIntExtra(EXTRA_ID, 0)

        // message may be null, in which case the notification shows only its title.
        showAlarmNotification(context, getTitle(type), message, notifId)
    }

    // dateTime has the form "yyyy-MM-dd HH:mm:ss", e.g. "2024-03-05 09:07:00"
    fun setOneTimeAlarm(context: Context, type: String, dateTime: String, message: String, requestCode: Int) {
        // An unreadable dateTime schedules nothing; the only trace is the log entry from
        // parseDateTime.
        val triggerAt = parseDateTime(dateTime) ?: return

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            // "Imunisasi" and "imunisasi" are the same type
            putExtra(EXTRA_TYPE, type.lowercase(Locale.ROOT))
            putExtra(EXTRA_MESSAGE, message)
            putExtra(EXTRA_ID, requestCode)
        }
        // Intent matching ignores extras, so the request code alone tells alarms apart.
        // FLAG_UPDATE_CURRENT writes the new extras into an existing PendingIntent with that code.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Exact alarms need the user's permission from Android 12 on; without it the alarm
        // may come a little late instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            // RTC_WAKEUP uses wall-clock time and wakes the device, and this call also fires
            // during Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    // The same request code gives the same PendingIntent, so the old alarm is replaced
    fun updateAlarm(context: Context, alarmId: Int, dateTime: String, message: String, type: String) {
        // The argument order differs from setOneTimeAlarm, with type last here, so callers must
        // keep the names straight.
        setOneTimeAlarm(context, type, dateTime, message, alarmId)
    }

    fun deleteAlarm(context: Context, alarmId: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // No extras are needed, because matching ignores them; this Intent still finds the one
        // built in setOneTimeAlarm.
        val intent = Intent(context, AlarmReceiver::class.java)
        // FLAG_NO_CREATE gives null when no alarm was set with this code (e.g. -1)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        ) ?: return

        alarmManager.cancel(pendingIntent)
        // Cancelling the PendingIntent too means a later FLAG_NO_CREATE lookup for this code
        // returns null.
        pendingIntent.cancel()
    }

    private fun parseDateTime(dateTime: String): Long? {
        // Dates from the server may come without seconds
        for (pattern in DATE_TIME_FORMATS) {
            try {
                // This uses the device's time zone. A value without seconds fails the first
                // pattern with a ParseException and is read by the second.
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(dateTime)?.time
            } catch (e: ParseException) {
                // try the next form
            }
        }
        Log.e(TAG, "Invalid date format: $dateTime")
        return null
    }

    private fun getTitle(type: String?): String {
        // Types are lowercased when set, so the match against these lowercase constants ignores
        // case. Any other type gets the plain title.
        return when (type) {
            TYPE_AKTIVITAS -> "Pengingat Aktivitas"
            TYPE_OBAT -> "Pengingat Minum Obat"
            TYPE_KONSULTASI -> "Pengingat Janji Konsultasi"
            TYPE_IMUNISASI -> "Pengingat Imunisasi"
            else -> "Pengingat"
        }
    }

    private fun showAlarmNotification(context: Context, title: String, message: String?, notifId: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does not duplicate it, so this can run on every
        // alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notifications)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        // notifId is the alarm's request code, so a later alarm with the same code replaces a
        // notification still showing.
        notificationManager.notify(notifId, notification)
    }

    companion object {
        private const val TAG = "AlarmReceiver"

        private const val EXTRA_TYPE = "type"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_ID = "id"

        private const val TYPE_AKTIVITAS = "aktivitas"
        private const val TYPE_OBAT = "obat"
        private const val TYPE_KONSULTASI = "konsultasi"
        private const val TYPE_IMUNISASI = "imunisasi"

        private const val CHANNEL_ID = "channel_pengingat"
        private const val CHANNEL_NAME = "Pengingat"

        /**
         * The pattern with seconds must come first. SimpleDateFormat may parse only the start of
         * the text, so the shorter pattern tried first could match a full value and lose its
         * seconds.
         */
        private val DATE_TIME_FORMATS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
    }
}
