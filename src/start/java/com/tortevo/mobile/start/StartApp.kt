// The README's start command: boots the app in Robolectric from its manifest, with the backend
// stand-in holding the run's data, opens the launcher activity, prints the texts on its screen and
// saves a PNG of it; then does the given actions the same way. A program, not a test.
// Arguments: a JSON file {"credentials": {...} or null, "backend": {"path": body, ...}}, then actions:
//   click:<text>  clicks the view showing (or described by) that text (a clickable one first), or the clickable row holding it (the screen it opens becomes the current one,
//                 and a screen it ends hands its result back to the screen under it, which becomes the current one)
//   pick:<file>   answers the screen's pending "pick a file" request with that file
//   push:<text>   hands the app a cloud message with that text and prints the tray; tap:tray taps it
//   token:<text>  hands the app a new push token
//   wait:<n>      lets the app work n times as long as after other actions (for a slow machine)
//   type:<field>=<text>  types the text into the field showing that hint (or text)
//   open:class/<club uuid>/<class id>  opens the details of that class (no screen of the app lists classes yet)
//   open:egym/<e-mail>  opens the eGym account screens for that e-mail (no screen of the app opens them yet)
//   open:record-workout  opens the record-workout screen (no screen of the app opens it yet)
package com.tortevo.mobile.start

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import backend.BackendStandIn
import calendar.CalendarProviderStandIn
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.egym.EGymAuthActivity
import com.tortevo.mobile.fcm.CloudMessagingService
import com.tortevo.mobile.groupx.details.model.ClassDetailsArguments
import com.tortevo.mobile.groupx.details.screen.ClassDetailsActivity
import com.tortevo.mobile.record_workout.view.RecordWorkoutActivity
import java.io.File
import java.time.Duration
import java.util.TimeZone
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

fun main(args: Array<String>) {
    // Without arguments the data comes from src/start/backend.json, and there are no actions.
    val data = ObjectMapper().readTree(File(args.firstOrNull() ?: "src/start/backend.json"))
    val backend = BackendStandIn.start()
    // Each field name is a path; its body is stored as JSON text, so a string body keeps its
    // quotes.
    data["backend"]?.fields()?.forEach { (path, body) -> backend.put(path, body.toString()) }
    // Robolectric loads the test through its own class loader, so everything goes over as system
    // properties, which both sides see.
    System.setProperty("start.backend", backend.url)
    // A null or absent credentials entry becomes an empty string, meaning no stored user.
    System.setProperty("start.credentials", data["credentials"]?.takeUnless(JsonNode::isNull)?.toString().orEmpty())
    // Actions are joined by newlines, so no action may contain one.
    System.setProperty("start.actions", args.drop(1).joinToString("\n"))
    val result = JUnitCore.runClasses(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    println("== the backend received:")
    backend.received.forEach(::println)
    backend.stop()
    // Exit code 0 only when the run succeeded; exitProcess also ends threads that are still
    // running.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp") // a tall screen, so that long lists (side menu, dashboard) are laid out whole
class StartApp {

    /**
     * screens numbers the pictures; toasts is how many toasts have already been printed.
     */
    private var screens = 0
    private var toasts = 0

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication() as TortevoApplication
        app.getSharedPreferences(Preference.FILE_NAME, 0).edit()
            .putString(BaseClient.SERVER_URL_KEY, System.getProperty("start.backend")).commit()
        System.getProperty("start.credentials").takeIf(String::isNotEmpty)?.let {
            app.setLastUsedCredentials(BaseClient.mapper.readValue(it, UserCredentials::class.java))
            app.updateUserProfileAndDashboardStats() // as a sign-in does
        }
        // The calendar provider and its permissions are in place before the first screen opens.
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarProviderStandIn.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The manifest must declare a launcher activity, or !! throws.
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val opened = mutableListOf<Activity>() // the screens under the current one
        for (action in System.getProperty("start.actions").lines().filter(String::isNotEmpty)) {
            println("== $action")
            // Each action needs a colon; everything after the first colon, colons included, is the
            // argument.
            val (verb, argument) = action.split(":", limit = 2)
            // These two come before the general open:, which needs at least three slash-separated
            // parts.
            if (verb == "open" && argument.startsWith("egym/")) {
                activity = open(EGymAuthActivity.createIntent(app, argument.removePrefix("egym/")))
                continue
            }
            if (action == "open:record-workout") {
                activity = open(RecordWorkoutActivity.createIntent(app))
                continue
            }
            if (verb == "open") {
                val (_, club, id) = argument.split("/")
                // The class is shown in the machine's default time zone.
                activity = open(ClassDetailsActivity.createIntent(app, ClassDetailsArguments(club, id, TimeZone.getDefault())))
                continue
            }
            // Order: a clickable match, else the nearest clickable ancestor of a match, else the
            // first match even if not clickable.
            if (verb == "click") {
                val shown = allByText(activity.window.decorView, argument)
                (shown.firstOrNull(View::isClickable) ?: shown.firstNotNullOfOrNull { generateSequence(it) { v -> v.parent as? View }.firstOrNull(View::isClickable) }
                    ?: shown.firstOrNull())?.performClick() ?: error("no view shows \"$argument\"")
            } else if (verb == "push" || verb == "token") {
                // The text goes into the extra named after the verb: "message" for push, "token"
                // for token.
                val intent = Intent().putExtra(if (verb == "push") "message" else "token", argument)
                Robolectric.buildService(CloudMessagingService::class.java, intent).create().startCommand(0, 1)
                settle()
                // Each notification prints as [title, text, subtext]; a missing one prints as
                // null.
                tray(app).forEach { println("  tray: " + listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_SUB_TEXT).map(it.extras::get)) }
            } else if (verb == "wait") {
                // wait:n settles n more times; an argument that isn't a number throws.
                repeat(argument.toInt()) { settle() }
            } else if (verb == "tap") {
                // The tray must hold exactly one notification; its intent starts from the current
                // screen, so the step below opens it.
                activity.startActivity(shadowOf(tray(app).single().contentIntent).savedIntent)
            } else if (verb == "type") {
                // Only the first "=" splits, so the text may contain "=".
                val (field, text) = argument.split("=", limit = 2)
                (findByText(activity.window.decorView, field) as? TextView ?: error("no field \"$field\"")).text = text
            } else {
                // Any other verb is handled as pick:, which needs a pending request for a result.
                val request = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(argument))))
            }
            settle()
            val finished = activity
            // A started screen with an explicit component becomes current, and the old one is kept
            // under it unless it is finishing. Implicit intents are never opened.
            activity = shadowOf(activity).peekNextStartedActivity()?.takeIf { it.component != null }
                ?.let { if (!finished.isFinishing) opened.add(finished); open(shadowOf(finished).nextStartedActivity) }
                ?: opened.takeIf { finished.isFinishing && it.isNotEmpty() }?.removeLast()?.let { under -> // back to the screen under it, with its result where it asked for one
                    runCatching { shadowOf(under).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
                    settle()
                    // The screen under may start another at once on getting the result; that one
                    // is opened instead.
                    shadowOf(under).peekNextStartedActivity()?.takeIf { it.component != null }?.let { open(shadowOf(under).nextStartedActivity) } ?: under.also { show(it) }
                } ?: activity.also { show(it) }
        }
        // Shortcuts print in rank order.
        println("== the app's dynamic shortcuts: " + ShortcutManagerCompat.getDynamicShortcuts(app).sortedBy { it.rank }.map { it.shortLabel })
    }

    private fun tray(app: TortevoApplication) = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The intent must name its activity class, or !! throws.
     */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the screen through create, start, resume and makes it visible.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // A screen that hands over at once (the launcher without a stored user) is followed.
        if (activity.isFinishing) shadowOf(activity).nextStartedActivity?.let { return open(it) }
        return activity.also { show(it) }
    }

    /** Lets the app's background work and the main thread's messages run for a while. */
    private fun settle() = repeat(40) {
        // 40 rounds: about 2 s of main-looper time and 1 s of real time, which background threads
        // need since they don't follow the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }

    private fun show(activity: Activity) {
        settle()
        val root = activity.window.decorView
        println("== screen ${++screens}: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Only the latest toast shown since the last screen is printed.
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        // A window with zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Pictures are numbered per run, so a new run overwrites the old ones.
        val file = File("target/start-screen-$screens.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }

    /**
     * Views that aren't VISIBLE are skipped with everything under them; blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter(String::isNotBlank)
        view is WebView -> listOf("web page: ${view.url}")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact match on a TextView's text or hint, or any view's content description. Hidden views
     * are searched too, and a matching view's children are not.
     */
    private fun allByText(view: View, text: String): List<View> = when {
        view is TextView && (view.text.toString() == text || view.hint?.toString() == text) -> listOf(view)
        view.contentDescription?.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { allByText(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun findByText(view: View, text: String): View? = allByText(view, text).firstOrNull()
}
