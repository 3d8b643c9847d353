package app.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one app event to Firebase Analytics, with its category, action and label as parameters.
 */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context?, category: String, action: String, label: String, event: String) {
        if (context == null) return
        val params = Bundle()
        params.putString("category", category)
        params.putString("action", action)
        params.putString("label", label)
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}
