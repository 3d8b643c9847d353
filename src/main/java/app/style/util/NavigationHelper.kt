package app.style.util

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Moves the given NavController along a nav-graph action.
 */
class NavigationHelper {
    fun navigate(navController: NavController, resId: Int, args: Bundle? = null) {
        navController.navigate(resId, args)
    }
}
