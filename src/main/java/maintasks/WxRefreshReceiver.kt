package maintasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralritec.ui.pages.main.MainActivity

/**
 * WeChat's refresh broadcast: registers the app with WeChat again.
 */
class WxRefreshReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }
}
