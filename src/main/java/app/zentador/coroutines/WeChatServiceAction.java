/*
 * Click handler that closes its popup and tries to open a WeChat customer service chat. It creates
 * a WeChat API client for the activity and registers the app id. It then takes one of three paths:
 * an error alert when WeChat is not installed, a chat request when the installed WeChat reports a
 * high enough supported API level, or a different error alert otherwise.
 */
package app.zentador.coroutines;

import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.base.models.AlertMode;
import com.ralritec.ui.base.BaseWin;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WeChatServiceAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BaseWin activity;
    public final PopupWindow popup;

    @Override
    public final Unit invoke(View it) {
        popup.dismiss();
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!iwxapi.isWXAppInstalled()) {
            // postValue lets the alert reach the view model's LiveData from any thread, and the
            // screen shows it.
            this.activity.getViewModel().getAlert().postValue(AlertMode.Companion.error("请先在手机中安装微信应用"));
        } else if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            // open the customer service chat inside WeChat
            final WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECOM_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(req);
        } else {
            this.activity.getViewModel().getAlert().postValue(AlertMode.Companion.error("您的微信版本还不支持客服功能，请先更新您的微信版本"));
        }
        return Unit.INSTANCE;
    }

    public WeChatServiceAction(final BaseWin activity, final PopupWindow popup) {
        super(1);
        this.activity = activity;
        this.popup = popup;
    }
}
