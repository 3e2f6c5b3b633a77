package app.main.coroutine

import android.content.Intent
import com.ralritec.ui.pages.about.AboutActivity
import com.ralritec.ui.pages.main.MainActivity

/**
 * Main action of the update dialog: opens the about screen, where the update is checked and
 * downloaded.
 */
class AboutNavigationListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }
}
