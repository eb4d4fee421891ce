/*
 * Exercises AlarmReceiver on its own. It schedules a one-time reminder and fires it by handing the
 * scheduled PendingIntent's saved Intent to onReceive. It checks the posted notification's text,
 * then moves the alarm and deletes it under the same id.
 */
package com.prilafen.prilafen

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.prilafen.prilafen.alarm.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private fun millis(dateTime: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)!!.time

    @Test
    fun scheduledReminderFiresNotificationMovesAndIsCancelled() {
        val receiver = AlarmReceiver()
        // The id is the hashCode of a type prefix plus a record id. updateAlarm and deleteAlarm
        // must be given this same id to reach the alarm.
        val id = "obat12".hashCode()
        receiver.setOneTimeAlarm(context, "obat", "2030-05-01 08:30:00", "Minum Paracetamol", id)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(millis("2030-05-01 08:30:00"), alarm.triggerAtMs)

        // Robolectric does not fire alarms by itself, so the saved Intent is delivered by hand.
        receiver.onReceive(context, shadowOf(alarm.operation).savedIntent)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Minum Paracetamol", notification.extras.getString(Notification.EXTRA_TEXT))

        receiver.updateAlarm(context, id, "2030-05-02 09:00:00", "Minum Amoxicillin", "obat")
        // single() shows that updating replaced the alarm instead of adding a second one.
        val moved = alarms.scheduledAlarms.single()
        assertEquals(millis("2030-05-02 09:00:00"), moved.triggerAtMs)

        receiver.deleteAlarm(context, id)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
