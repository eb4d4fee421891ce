/*
 * Launches whatever activity the manifest's launcher intent names, with the app pointed at the
 * BackendStub server. It waits until that screen shows a login button or starts another activity.
 * It then prints the activity's class name and every visible text in its window.
 */
package com.prilafen.prilafen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): runs the backend stand-in, launches the manifest's launcher activity
 * and prints the screen that shows with its visible texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The !! fails at once if the manifest declares no launcher activity for the package.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        idleUntil { activity.findViewById<View>(R.id.btnLanjutkan) != null || shadowOf(activity).peekNextStartedActivity() != null }
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Walks the view tree depth-first, and a view that is not VISIBLE hides its whole subtree.
     * Buttons and edit fields are TextViews too. A text view gives its text, or its hint in
     * brackets when the text is blank, and nothing when the text is blank and there is no hint.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString()?.let { "[$it]" } })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
