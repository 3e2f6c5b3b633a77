package app.zentador.coroutines;

import android.widget.PopupWindow;

import com.ralritec.ui.base.models.AlertMode;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import core.UnitValue;

import functions.SingleArgFunction;

import lambda.BaseLambda;

public final class WeChatServiceAction extends BaseLambda implements SingleArgFunction {
    public final ZentaDorTongActivity activity;

    @Override
    public final Object invoke(Object it) {
        final PopupWindow popup = this.activity.popup;
        popup.dismiss();
        // The same app id is used both to create the API object and to register it.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Each failure posts an error alert through the view model rather than throwing. Only an
        // installed WeChat at or above the required API level gets the request.
        if (!iwxapi.isWXAppInstalled()) {
            ZentaDorTongActivity.viewModelOf(this.activity).alert.postValue(AlertMode.Companion.error("请先在手机中安装微信应用"));
        } else if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            // open the customer service chat inside WeChat
            final WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECOM_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(req);
        } else {
            ZentaDorTongActivity.viewModelOf(this.activity).alert.postValue(AlertMode.Companion.error("您的微信版本还不支持客服功能，请先更新您的微信版本"));
        }
        return UnitValue.INSTANCE;
    }

    public WeChatServiceAction(final ZentaDorTongActivity activity) {
        super(1);
        this.activity = activity;
    }
}
