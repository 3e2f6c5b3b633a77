/*
 * Routes LiveData updates to one of many screens: each instance holds an owner (a dialog, fragment
 * or activity) and an integer kind, and onChanged uses the kind to choose which owner type to cast
 * to, which value type to expect and which views to change. Kinds 0 to 2 share one alert pattern
 * for dialogs, fragments and activities, and kinds 3, 4 and 12 share a paging pattern that either
 * replaces or appends adapter items. The remaining kinds fill a specific screen or finish it on
 * success. No state is kept beyond the two final fields, so one instance can take any number of
 * updates. The kind given at construction must match both the owner's class and the type the
 * observed LiveData emits, or the casts throw ClassCastException.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.ralritec.api.dto.general.AddressLineData;
import com.ralritec.api.dto.general.PositionData;
import com.ralritec.api.dto.goods.GardeTiaData;
import com.ralritec.api.dto.goods.PlateGoodsData;
import com.ralritec.api.dto.security.CarrierInfoData;
import com.ralritec.api.dto.transport.EvaluateInitData;
import com.ralritec.api.dto.transport.LogItemData;
import com.ralritec.api.dto.transport.OrderMapData;
import com.ralritec.api.dto.transport.TransportDetailData;
import com.ralritec.databinding.ActivityBalancedDetailBinding;
import com.ralritec.databinding.ActivityGardeTiaBinding;
import com.ralritec.databinding.ActivityEvaluateBinding;
import com.ralritec.databinding.ActivityLoginBinding;
import com.ralritec.databinding.ActivityMessageCenterBinding;
import com.ralritec.databinding.ActivityOrderMapBinding;
import com.ralritec.databinding.ActivitySecurityCenterBinding;
import com.ralritec.databinding.ActivityTransportDetailBinding;
import com.ralritec.databinding.ActivityWalletBinding;
import com.ralritec.databinding.FragmentTransportBinding;
import com.ralritec.ui.adapters.CargoAdapter;
import com.ralritec.ui.adapters.EvaluateListAdapter;
import com.ralritec.ui.adapters.ZentaDorTongSettlementAdapter;
import com.ralritec.ui.adapters.ReceiptImgThumbnailAdapter;
import com.ralritec.ui.adapters.TodayCargoAdapter;
import com.ralritec.ui.base.BaseDialog;
import com.ralritec.ui.base.BaseFragment;
import com.ralritec.ui.base.BaseWin;
import com.ralritec.ui.base.models.AlertMode;
import com.ralritec.ui.base.models.DownloadModel;
import com.ralritec.ui.base.models.PagerData;
import com.ralritec.ui.base.models.PhotoData;
import com.ralritec.ui.base.models.timeline.TimelineData;
import com.ralritec.ui.components.cell.CellCompt;
import com.ralritec.ui.components.gardeTia.GardeTiaCompt;
import com.ralritec.ui.components.infoItem.InfoItemCompt;
import com.ralritec.ui.dialogs.pay.PayFragment;
import com.ralritec.ui.fragments.cargo.CargoFragment;
import com.ralritec.ui.fragments.evaluateList.EvaluateListFragment;
import com.ralritec.ui.fragments.transport.TransportFragment;
import com.ralritec.ui.pages.about.AboutActivity;
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity;
import com.ralritec.ui.pages.bankCard.BindBankCardActivity;
import com.ralritec.ui.pages.gardeTia.GardeTiaActivity;
import com.ralritec.ui.pages.evaluate.EvaluateActivity;
import com.ralritec.ui.pages.feedback.FeedbackActivity;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity;
import com.ralritec.ui.pages.login.LoginActivity;
import com.ralritec.ui.pages.map.OrderMapActivity;
import com.ralritec.ui.pages.messageCenter.MessageCenterActivity;
import com.ralritec.ui.pages.recharge.RechargeActivity;
import com.ralritec.ui.pages.securityCenter.SecurityCenterActivity;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;
import com.ralritec.ui.pages.uploadReceipt.UploadReceiptActivity;
import com.ralritec.ui.pages.wallet.WalletActivity;
import com.ralritec.ui.pages.withdraw.WithdrawBankActivity;
import com.ralritec.ui.pages.withdraw.WithdrawBankViewModel;

import app.map.coroutine.TruckMarkerListener;
import app.util.text.StringUtils;
import app.consignor.GardeTia;
import app.transport.OpenOrderMapAction;


import app.ui.zentador.FinishActivityAction;

import kotlin.collections.CollectionsKt;

import ui.dialog.CommonDialog;

import viewext.ImageViewExtKt;

import download.DownloadProgressDialog;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Shared LiveData observer; {@code kind} selects which screen is updated from the observed value.
 */
public final class ViewStateObserver implements Observer {

    /**
     * Selects the branch in onChanged and is fixed at construction, so one observer serves one
     * owner and one value type.
     */
    public final int kind;
    /**
     * The screen object that the chosen branch casts and updates; this field keeps it referenced
     * for as long as the observer stays registered.
     */
    public final Object owner;

    /**
     * Arguments are only stored and nothing is cast here, so an owner that does not match its kind
     * is only detected on the first onChanged call.
     */
    public ViewStateObserver(Object argOwner, int argKind) {
        kind = argKind;
        owner = argOwner;
    }

    /**
     * Each branch casts arg to the type its LiveData emits and returns on its own. Kind 14 is the
     * only branch that checks the value for null; most others dereference or unbox it at once.
     */
    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: {
                // Alert handling for a dialog owner: DEBUGGER only logs, INFO and WARNING show a
                // short toast and skip null content, and ERROR and SUCCESS build a CommonDialog
                // that is shown after the inner switch. Any other level returns without showing
                // anything.
                BaseDialog dialog = (BaseDialog) this.owner;
                AlertMode it = (AlertMode) arg;
                AlertMode.WarningLvl lvl = it.getLvl();
                CommonDialog alertDialog;
                // alertDialog is assigned only on the ERROR and SUCCESS paths, which break out of
                // the switch; every other path returns, so the show call below always has a
                // dialog.
                switch (lvl) {
                    case DEBUGGER: {
                        String content = it.getContent();
                        if (content != null) {
                            // All three alert branches log with this same tag, whichever screen
                            // owns the observer.
                            Log.d("LOGIN-WIN", content);
                        }
                        return;
                    }
                    case INFO: {
                        String content = it.getContent();
                        if (content != null) {
                            // The context is fetched only after the null check, so a null message
                            // never touches it.
                            Context context = dialog.requireContext();
                            dialog.showToast(content, context, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    case WARNING: {
                        String content = it.getContent();
                        if (content != null) {
                            Context context = dialog.requireContext();
                            dialog.showToast(content, context, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    case ERROR: {
                        Context context = dialog.requireContext();
                        alertDialog = new CommonDialog(context);
                        // String.valueOf turns null content into the text "null" rather than
                        // failing, unlike the toast paths, which skip null.
                        alertDialog.setContent("警告", String.valueOf(it.getContent()), "确定", "取消");
                        break;
                    }
                    case SUCCESS: {
                        Context context = dialog.requireContext();
                        alertDialog = new CommonDialog(context);
                        alertDialog.setContent("成功", String.valueOf(it.getContent()), "确定", "取消");
                        break;
                    }
                    default:
                        return;
                }
                // Reached only from ERROR or SUCCESS.
                alertDialog.show();
                return;
            }
            case 1: {
                // Same alert rules as kind 0, but the context comes from the fragment through
                // requireContext, which throws if the fragment is not attached when the update
                // arrives.
                BaseFragment fragment = (BaseFragment) this.owner;
                AlertMode it = (AlertMode) arg;
                AlertMode.WarningLvl lvl = it.getLvl();
                CommonDialog alertDialog;
                switch (lvl) {
                    case DEBUGGER: {
                        String content = it.getContent();
                        if (content != null) {
                            Log.d("LOGIN-WIN", content);
                        }
                        return;
                    }
                    case INFO: {
                        String content = it.getContent();
                        if (content != null) {
                            Context context = fragment.requireContext();
                            fragment.showToast(content, context, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    case WARNING: {
                        String content = it.getContent();
                        if (content != null) {
                            Context context = fragment.requireContext();
                            fragment.showToast(content, context, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    case ERROR: {
                        Context context = fragment.requireContext();
                        alertDialog = new CommonDialog(context);
                        alertDialog.setContent("警告", String.valueOf(it.getContent()), "确定", "取消");
                        break;
                    }
                    case SUCCESS: {
                        Context context = fragment.requireContext();
                        alertDialog = new CommonDialog(context);
                        alertDialog.setContent("成功", String.valueOf(it.getContent()), "确定", "取消");
                        break;
                    }
                    default:
                        return;
                }
                alertDialog.show();
                return;
            }
            case 2: {
                // Same alert rules again with an activity owner, which serves directly as the
                // context for toasts and dialogs.
                BaseWin activity = (BaseWin) this.owner;
                AlertMode it = (AlertMode) arg;
                AlertMode.WarningLvl lvl = it.getLvl();
                CommonDialog alertDialog;
                switch (lvl) {
                    case DEBUGGER: {
                        String content = it.getContent();
                        if (content != null) {
                            Log.d("LOGIN-WIN", content);
                        }
                        return;
                    }
                    case INFO: {
                        String content = it.getContent();
                        if (content != null) {
                            activity.showToast(content, activity, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    case WARNING: {
                        String content = it.getContent();
                        if (content != null) {
                            activity.showToast(content, activity, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    case ERROR:
                        alertDialog = new CommonDialog(activity);
                        alertDialog.setContent("警告", String.valueOf(it.getContent()), "确定", "取消");
                        break;
                    case SUCCESS:
                        alertDialog = new CommonDialog(activity);
                        alertDialog.setContent("成功", String.valueOf(it.getContent()), "确定", "取消");
                        break;
                    default:
                        return;
                }
                alertDialog.show();
                return;
            }
            case 3: {
                // Paging update: an initial page replaces all items and any other state appends.
                // Example: with 20 rows shown, an initial page of 10 notifies removal of range 0
                // to 20 and then adds 10; a later page of 10 grows the list to 20.
                CargoFragment fragment = (CargoFragment) this.owner;
                PagerData it = (PagerData) arg;
                CargoAdapter adapter;
                if (it.getState() == PagerData.Companion.getSTATE_INIT()) {
                    adapter = fragment.adapter;
                    List datas = it.getDatas();
                    // The old count is taken before clearing so the removal notice covers exactly
                    // the rows that were on screen.
                    int oldCount = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, oldCount);
                    adapter.addItems(datas);
                } else {
                    adapter = fragment.adapter;
                    adapter.addItems(it.getDatas());
                }

                // The total count goes to the fragment's wrapper after every page, whether it
                // replaced the list or appended to it.
                fragment.wapper.setTotalCount(it.getTotal());
                return;
            }
            case 4: {
                // Same replace-or-append paging as kind 3, applied to the evaluation list.
                EvaluateListFragment fragment = (EvaluateListFragment) this.owner;
                PagerData it = (PagerData) arg;
                EvaluateListAdapter adapter;
                if (it.getState() == PagerData.Companion.getSTATE_INIT()) {
                    adapter = fragment.adapter;
                    List datas = it.getDatas();
                    int oldCount = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, oldCount);
                    adapter.addItems(datas);
                } else {
                    adapter = fragment.adapter;
                    adapter.addItems(it.getDatas());
                }

                fragment.wapper.setTotalCount(it.getTotal());
                return;
            }
            case 5: {
                // Drives the pull-to-refresh indicator; a null Boolean throws NullPointerException
                // when unboxed.
                TransportFragment fragment = (TransportFragment) this.owner;
                Boolean it = (Boolean) arg;
                FragmentTransportBinding binding = (FragmentTransportBinding) fragment.getBinding();
                binding.fragmentTransportSrl.setRefreshing(it);
                return;
            }
            case 6: {
                // Download progress: exactly 100 means finished, and any other value only updates
                // the dialog. Example: progress 40 with sizes 4 and 10 passes 40 and a label
                // ending in 4/10.
                AboutActivity activity = (AboutActivity) this.owner;
                DownloadModel it = (DownloadModel) arg;
                // The comparison is exact, so a download that reports any final value other than
                // 100 leaves the dialog open.
                if (it.getProgress() == 100) {
                    DownloadProgressDialog progressDlg = activity.progressDlg;
                    progressDlg.dismiss();
                    File apkFile = activity.apkFile;

                    // If the file is missing after completion, the dialog is still dismissed but
                    // no installer is opened.
                    if (apkFile.exists()) {
                        // Make the downloaded package readable for the system installer
                        String[] command = new String[3];
                        command[0] = "chmod";
                        command[1] = "644";
                        command[2] = activity.apkFile.toString();
                        List<String> commandList = CollectionsKt.listOf(command);
                        // The chmod arguments are passed as separate list items, so the path goes
                        // to the command as one argument without shell parsing.
                        ProcessBuilder builder = new ProcessBuilder(commandList);

                        try {
                            // Only a failure to launch the process is caught; it is logged, and
                            // the install intent below is sent either way.
                            builder.start();
                        } catch (Exception e) {
                            String message = e.getMessage();
                            // An exception without a message is logged as an empty string.
                            if (message == null) {
                                message = "";
                            }

                            Log.e("hyd-apk-install", message);
                        }

                        Intent intent = new Intent("android.intent.action.VIEW");
                        // FLAG_ACTIVITY_NEW_TASK
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Uri apkUri;
                        // From API 24, file URIs may not be handed to other apps, so the file goes
                        // through a FileProvider whose authority is the package name plus
                        // ".fileProvider". Older versions use a plain file URI.
                        if (Build.VERSION.SDK_INT >= 24) {
                            String authority = activity.getPackageName() + ".fileProvider";
                            apkUri = FileProvider.getUriForFile(activity, authority, activity.apkFile);
                            // Grant read permission on the content URI
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            apkUri = Uri.fromFile(activity.apkFile);
                        }

                        // The package-archive MIME type lets the system route the intent to its
                        // installer.
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        activity.startActivity(intent);
                    }
                } else {
                    DownloadProgressDialog progressDlg = activity.progressDlg;
                    // The dialog gets the percentage and a label built from the current and total
                    // sizes, joined by a slash.
                    progressDlg.updateProgress(it.getProgress(), new StringBuilder("下载中 ").append(it.getCurrentSize()).append('/').append(it.getTotalSize()).toString());
                }

                return;
            }
            case 7: {
                // Refresh indicator for the balance detail list, with the same Boolean handling as
                // kind 5.
                BalanceDetailActivity activity = (BalanceDetailActivity) this.owner;
                Boolean it = (Boolean) arg;
                ActivityBalancedDetailBinding binding = (ActivityBalancedDetailBinding) activity.getBinding();
                binding.refreshLayout.setRefreshing(it);
                return;
            }
            case 8: {
                // Bank card bound: true reports RESULT_OK to the caller and closes the screen;
                // false leaves it open.
                BindBankCardActivity activity = (BindBankCardActivity) this.owner;
                Boolean it = (Boolean) arg;
                if (it) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

                return;
            }
            case 9: {
                // Publisher profile screen: fills avatar, name, phone, score, optional business
                // name, counts and the list of today's goods.
                GardeTiaActivity activity = (GardeTiaActivity) this.owner;
                GardeTiaData it = (GardeTiaData) arg;
                String avatar = it.getPublishAvatar();
                boolean avatarBlank;
                // Null and blank avatars are treated alike, and in both cases the image view is
                // not touched and keeps what it showed before.
                if (avatar != null && !StringUtils.isBlank(avatar)) {
                    avatarBlank = false;
                } else {
                    avatarBlank = true;
                }

                if (!avatarBlank) {
                    // A fixed image-processing query suffix is appended to the avatar URL before
                    // Picasso loads it.
                    avatar = it.getPublishAvatar() + "?x-oss-process=image/resize,w_110,m_fill";
                    Picasso.get().load(avatar).into(((ActivityGardeTiaBinding) activity.getBinding()).avatarView, null);
                }

                ((ActivityGardeTiaBinding) activity.getBinding()).nameView.setText(it.getPublishName());
                ((ActivityGardeTiaBinding) activity.getBinding()).phoneView.setText(it.getPublishPhone());
                TextView scoreView = ((ActivityGardeTiaBinding) activity.getBinding()).scoreView;
                // One decimal place: a score of 4.56 displays as 4.6.
                String scoreText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(it.getScore())}, 1));
                scoreView.setText(scoreText);
                // The phone is stored on the activity as well as shown in the view.
                activity.phone = it.getPublishPhone();
                String bizName = it.getPublisherBizName();
                boolean bizNameBlank;
                if (bizName != null && !StringUtils.isBlank(bizName)) {
                    bizNameBlank = false;
                } else {
                    bizNameBlank = true;
                }

                View bizContainer = ((ActivityGardeTiaBinding) activity.getBinding()).bizContainer;
                // The business row is hidden when the name is null or blank and shown otherwise,
                // so repeated updates can switch it either way.
                if (bizNameBlank) {
                    bizContainer.setVisibility(View.GONE);
                } else {
                    bizContainer.setVisibility(View.VISIBLE);
                    ((ActivityGardeTiaBinding) activity.getBinding()).bizNameView.setText(it.getPublisherBizName());
                }

                ((ActivityGardeTiaBinding) activity.getBinding()).countView
                        .setText(new StringBuilder("交易量:").append(it.getTotalTransportDeal())
                        .append("单  发货量:").append(it.getTotalPublish()).append('条').toString());
                TextView goodsTitleView = ((ActivityGardeTiaBinding) activity.getBinding()).goodsTitleView;
                StringBuilder goodsTitle = new StringBuilder("当天货源（");
                List<PlateGoodsData> currentDayGoods = it.getCurrentDayGoods();
                // A null goods list shows a count of 0 in the title.
                goodsTitleView.setText(goodsTitle.append(currentDayGoods != null ? currentDayGoods.size() : 0).append('）').toString());
                List<PlateGoodsData> goods = it.getCurrentDayGoods();
                // When the list is null the adapter is left alone, so goods shown earlier stay
                // visible.
                if (goods != null) {
                    TodayCargoAdapter adapter = activity.adapter;
                    int oldCount = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, oldCount);
                    // After the clear this is 0, so the insert starts at the top; for example, 5
                    // goods are inserted at positions 0 to 4.
                    int positionStart = adapter.items.size();
                    int itemCount = goods.size();
                    adapter.items.addAll(goods);
                    adapter.notifyItemRangeInserted(positionStart, itemCount);
                }

                return;
            }
            case 10: {
                // Header of the evaluate screen: avatar with the same blank check and resize
                // suffix as kind 9, then name, load and unload province plus city, and goods type
                // with quantity.
                EvaluateActivity activity = (EvaluateActivity) this.owner;
                EvaluateInitData it = (EvaluateInitData) arg;
                String avatar = it.getShipperAvatar();
                boolean avatarBlank;
                if (avatar != null && !StringUtils.isBlank(avatar)) {
                    avatarBlank = false;
                } else {
                    avatarBlank = true;
                }

                if (!avatarBlank) {
                    avatar = it.getShipperAvatar() + "?x-oss-process=image/resize,w_110,m_fill";
                    Picasso.get().load(avatar).into(((ActivityEvaluateBinding) activity.getBinding()).avatarView, null);
                }

                ((ActivityEvaluateBinding) activity.getBinding()).nameView.setText(it.getShipperName());
                ((ActivityEvaluateBinding) activity.getBinding()).loadAddressView.setText(it.getLoadProvince() + " " + it.getLoadCity());
                ((ActivityEvaluateBinding) activity.getBinding()).unloadAddressView.setText(it.getUnloadProvince() + " " + it.getUnloadCity());
                ((ActivityEvaluateBinding) activity.getBinding()).goodsView.setText(it.getGoodsTypeName() + " / " + it.getGoodsQuantity());
                return;
            }
            case 11: {
                // Feedback submitted: a positive id closes the screen, while zero or a negative
                // value leaves it open.
                FeedbackActivity activity = (FeedbackActivity) this.owner;
                Long result = (Long) arg;
                if (result > 0L) {
                    activity.finish();
                }

                return;
            }
            case 12: {
                // Settlement list with the same replace-or-append paging as kind 3, but the
                // adapter and wrapper belong to the activity.
                ZentaDorTongActivity activity = (ZentaDorTongActivity) this.owner;
                PagerData it = (PagerData) arg;
                ZentaDorTongSettlementAdapter adapter;
                if (it.getState() == PagerData.Companion.getSTATE_INIT()) {
                    adapter = activity.adapter;
                    List datas = it.getDatas();
                    int oldCount = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, oldCount);
                    adapter.addItems(datas);
                } else {
                    adapter = activity.adapter;
                    adapter.addItems(it.getDatas());
                }

                activity.wapper.setTotalCount(it.getTotal());
                return;
            }
            case 13: {
                // The owner is cast to LoginActivity and then used only through its BaseWin type
                // to reach the binding.
                BaseWin activity = (LoginActivity) this.owner;
                String it = (String) arg;
                // Base64.DEFAULT; malformed input throws IllegalArgumentException, and bytes that
                // are not an image leave the logo view empty.
                ImageViewExtKt.setBase64(((ActivityLoginBinding) activity.getBinding()).logoImage, it);
                return;
            }
            case 14: {
                OrderMapActivity activity = (OrderMapActivity) this.owner;
                // Order map: nothing happens unless both the data and its load location are
                // present; the load latitude and longitude are then read with no further null
                // checks.
                OrderMapData it = (OrderMapData) arg;
                if ((it != null ? it.getLoadLocation() : null) != null) {
                    double loadLat = it.getLoadLocation().getLat().doubleValue();
                    double loadLng = it.getLoadLocation().getLng().doubleValue();

                    // Missing unload or current coordinates fall back to 0
                    PositionData unloadLocation = it.getUnloadLocation();
                    // Each coordinate is read through its own null chain. Example: an unload
                    // location whose longitude is null gives an unload point of its latitude and
                    // 0.0.
                    BigDecimal unloadLatValue = unloadLocation != null ? unloadLocation.getLat() : null;
                    double unloadLat = unloadLatValue != null ? unloadLatValue.doubleValue() : 0.0D;

                    PositionData unloadLocationForLng = it.getUnloadLocation();
                    BigDecimal unloadLngValue = unloadLocationForLng != null ? unloadLocationForLng.getLng() : null;
                    double unloadLng = unloadLngValue != null ? unloadLngValue.doubleValue() : 0.0D;

                    PositionData currentLocation = it.getCurrentLocation();
                    BigDecimal currentLatValue = currentLocation != null ? currentLocation.getLat() : null;
                    double currentLat = currentLatValue != null ? currentLatValue.doubleValue() : 0.0D;

                    PositionData currentLocationForLng = it.getCurrentLocation();
                    double currentLng = 0.0D;
                    if (currentLocationForLng != null) {
                        BigDecimal currentLngValue = currentLocationForLng.getLng();
                        if (currentLngValue != null) {
                            currentLng = currentLngValue.doubleValue();
                        }
                    }

                    // A current position that is missing entirely becomes (0.0, 0.0).
                    LatLng currentLatLng = new LatLng(currentLat, currentLng);
                    AMap map = ((ActivityOrderMapBinding) activity.getBinding()).mapView.getMap();
                    // The map is stored on the activity, and the marker listener receives the
                    // load, unload and current points but acts only once the map reports it has
                    // loaded.
                    activity.amap = map;
                    map.setOnMapLoadedListener(new TruckMarkerListener(currentLatLng, activity, loadLat, loadLng, unloadLat, unloadLng));
                }
                return;
            }
            case 15: {
                // Refresh indicator for the message list.
                MessageCenterActivity activity = (MessageCenterActivity) this.owner;
                Boolean it = (Boolean) arg;
                ActivityMessageCenterBinding binding = (ActivityMessageCenterBinding) activity.getBinding();
                binding.refreshLayout.setRefreshing(it);
                return;
            }
            case 16: {
                // Recharge order created: a positive id opens the payment sheet, tagged with that
                // id as text.
                RechargeActivity activity = (RechargeActivity) this.owner;
                Long it = (Long) arg;
                if (it > 0L) {
                    PayFragment payFragment = new PayFragment();
                    // The result callback is set before show, so it is in place before the sheet
                    // appears and wraps this activity.
                    payFragment.resultCallback = new FinishActivityAction(activity);
                    payFragment.show(activity.getSupportFragmentManager(), String.valueOf(it));
                }

                return;
            }
            case 17: {
                // Security settings: the first cell shows bound or unbound and can be tapped only
                // while unbound, and the third cell shows the phone or the unbound label when it
                // is null.
                SecurityCenterActivity activity = (SecurityCenterActivity) this.owner;
                CarrierInfoData it = (CarrierInfoData) arg;
                ((ActivitySecurityCenterBinding) activity.getBinding()).firstCell.setContent(it.getHasWxApp() ? "已绑定" : "未绑定");
                ((ActivitySecurityCenterBinding) activity.getBinding()).firstCell.setCanLink(!it.getHasWxApp());
                CellCompt phoneCell = ((ActivitySecurityCenterBinding) activity.getBinding()).thirdCell;
                String cellPhone = it.getCellPhone();
                if (cellPhone == null) {
                    cellPhone = "未绑定";
                }

                phoneCell.setContent(cellPhone);
                it.getHasWxMp();
                // authPending copies the same flag that marks the first cell as bound.
                activity.authPending = it.getHasWxApp();
                return;
            }
            case 18: {
                // Transport detail: stores the data on the activity, hides every action button,
                // fills the fields, rebuilds receipts and timeline, and then re-shows buttons from
                // the data's flags.
                TransportDetailActivity activity = (TransportDetailActivity) this.owner;
                TransportDetailData it = (TransportDetailData) arg;
                activity.transportDetail = it;
                String code = it.getCode();
                // A null code keeps the shipping note number stored earlier.
                if (code != null) {
                    activity.shippingNoteNumber = code;
                }

                ((ActivityTransportDetailBinding) activity.getBinding()).handleContainer.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).rejectButton.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).acceptButton.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).confirmButton.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).receiptButton.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).evaluateButton.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).code.setText(it.getCode());
                ((ActivityTransportDetailBinding) activity.getBinding()).datetime.setText(it.getStrCreateDt());
                ((ActivityTransportDetailBinding) activity.getBinding()).addressLine.setAddressLine(new AddressLineData(it.getLoadInfo(), it.getUnLoadInfo()));
                ((ActivityTransportDetailBinding) activity.getBinding()).addressLine.setOnMapClick(new OpenOrderMapAction(activity, it));
                ((ActivityTransportDetailBinding) activity.getBinding()).goodsType.setValue(it.getGoodsTypeName());
                ((ActivityTransportDetailBinding) activity.getBinding()).goodsName.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).goodsProperty.setVisibility(View.GONE);
                ((ActivityTransportDetailBinding) activity.getBinding()).goodsQuantity.setValue(it.getGoodsQuantity());
                ((ActivityTransportDetailBinding) activity.getBinding()).loadType.setValue(it.getLoadUnloadRequest());
                ((ActivityTransportDetailBinding) activity.getBinding()).paymentType.setValue(it.getPayComment());
                InfoItemCompt priceItem = ((ActivityTransportDetailBinding) activity.getBinding()).price;
                // Price is stored in cents
                String priceText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf((double) it.getPrice() / 100.0F)}, 1));
                // Dividing by 100 gives two decimals, so a price of 12345 formats as 123.45,
                // followed directly by the unit text with no space.
                priceItem.setValue(priceText + it.getPriceUnit());
                ((ActivityTransportDetailBinding) activity.getBinding()).comment.setValue(it.getComment());
                GardeTiaCompt gardeTiaView = ((ActivityTransportDetailBinding) activity.getBinding()).gardeTia;
                long shipperId = it.getShipperId();
                String shipperName = it.getShipperName();
                String shipperAvatar = it.getShipperAvatar();
                String shipperBizName = it.getShipperBizName();
                int shipperOrders = it.getShipperOrders();
                int shipperGoods = it.getShipperGoods();
                String scoreText = String.valueOf(it.getShipperScore());
                // Going through the string form keeps the printed digits, so a score of 4.5
                // becomes BigDecimal 4.5 rather than an exact binary expansion.
                BigDecimal shipperScore = new BigDecimal(scoreText);
                gardeTiaView.setGardeTia(new GardeTia(shipperId, shipperName, shipperAvatar, shipperBizName, shipperOrders, shipperGoods, shipperScore));
                ArrayList<PhotoData> photos = new ArrayList<>();
                List<String> receipts = it.getTransportReceipts();
                if (receipts != null) {
                    // Each receipt gets its position as id, starting at 0; two URLs give ids 0 and
                    // 1, both with the false flag.
                    int receiptIndex = 0;

                    for (String url : receipts) {
                        int nextIndex = receiptIndex + 1;
                        // The index can only turn negative after int overflow, and in that case
                        // the Kotlin helper throws.
                        if (receiptIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        photos.add(new PhotoData((long) receiptIndex, url, false));
                        receiptIndex = nextIndex;
                    }

                    // Thumbnails are replaced only when the receipt list is non-null; a null list
                    // keeps the old ones.
                    ReceiptImgThumbnailAdapter receiptImgAdapter = activity.receiptImgAdapter;
                    int oldCount = receiptImgAdapter.photos.size();
                    receiptImgAdapter.photos.clear();
                    receiptImgAdapter.notifyItemRangeRemoved(0, oldCount);
                    int positionStart = receiptImgAdapter.photos.size();
                    int itemCount = photos.size();
                    receiptImgAdapter.photos.addAll(photos);
                    receiptImgAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }

                TextView progressView;
                String text;
                // Status label by progress: 0 gets the first label, 1 to 199 the second, negatives
                // the third, and 200 or more the last. Example: 100 falls in 1 to 199, so it shows
                // the second label and also triggers the authorization call further down.
                if (it.getProgress() == 0) {
                    progressView = ((ActivityTransportDetailBinding) activity.getBinding()).progress;
                    text = "待确认";
                } else {
                    int progress = it.getProgress();
                    if (1 <= progress && progress < 200) {
                        progressView = ((ActivityTransportDetailBinding) activity.getBinding()).progress;
                        text = "进行中";
                    } else if (it.getProgress() < 0) {
                        progressView = ((ActivityTransportDetailBinding) activity.getBinding()).progress;
                        text = "已取消";
                    } else {
                        progressView = ((ActivityTransportDetailBinding) activity.getBinding()).progress;
                        text = "已完成";
                    }
                }

                progressView.setText(text);
                // The raw progress value is stored on the activity as locationState, whatever
                // label was chosen.
                activity.locationState = it.getProgress();
                ArrayList<TimelineData> timelineData = new ArrayList<>();
                List<LogItemData> logs = it.getLogs();
                boolean logsEmpty;
                // Null and empty logs both give an empty timeline, because the list is still set
                // below and clears old entries.
                if (logs != null && !logs.isEmpty()) {
                    logsEmpty = false;
                } else {
                    logsEmpty = true;
                }

                if (!logsEmpty) {
                    for (LogItemData log : it.getLogs()) {
                        // Each entry's text is the comment followed by the name in parentheses,
                        // paired with the log's creation time.
                        timelineData.add(new TimelineData(log.getComment() + "(" + log.getName() + ')', log.getStrCreateDt()));
                    }
                }

                ((ActivityTransportDetailBinding) activity.getBinding()).logTimeline.setItems(timelineData);
                // The receipt URL list is stored on the activity as received, null included.
                activity.receiptImgs = it.getTransportReceipts();
                // At most one of the confirm, arrive and upload groups is shown, in that priority
                // order. Because all buttons were hidden above, a repeated update never leaves
                // buttons from an earlier state visible.
                if (it.getHandleConfirm()) {
                    ((ActivityTransportDetailBinding) activity.getBinding()).handleContainer.setVisibility(View.VISIBLE);
                    ((ActivityTransportDetailBinding) activity.getBinding()).rejectButton.setVisibility(View.VISIBLE);
                    ((ActivityTransportDetailBinding) activity.getBinding()).acceptButton.setVisibility(View.VISIBLE);
                } else if (it.getHandleArrive()) {
                    ((ActivityTransportDetailBinding) activity.getBinding()).handleContainer.setVisibility(View.VISIBLE);
                    ((ActivityTransportDetailBinding) activity.getBinding()).confirmButton.setVisibility(View.VISIBLE);
                } else if (it.getHandleUpload()) {
                    ((ActivityTransportDetailBinding) activity.getBinding()).handleContainer.setVisibility(View.VISIBLE);
                    ((ActivityTransportDetailBinding) activity.getBinding()).receiptButton.setVisibility(View.VISIBLE);
                }

                // The evaluation button does not depend on the chain above and can appear together
                // with any of those groups.
                if (it.getNeedCarrierAppraise()) {
                    ((ActivityTransportDetailBinding) activity.getBinding()).handleContainer.setVisibility(View.VISIBLE);
                    ((ActivityTransportDetailBinding) activity.getBinding()).evaluateButton.setVisibility(View.VISIBLE);
                }

                Date locationDate = it.getNtoLocationDt();
                // Without a location time, the previous lastReportTime is kept.
                if (locationDate != null) {
                    activity.lastReportTime = locationDate.getTime();
                }

                // Exactly 100 calls the shipping note authorization on every update that carries
                // it.
                if (it.getProgress() == 100) {
                    activity.authorizeShippingNote();
                }

                return;
            }
            case 19: {
                // Receipt upload finished: same result-and-finish handling as kind 8.
                UploadReceiptActivity activity = (UploadReceiptActivity) this.owner;
                Boolean it = (Boolean) arg;
                if (it) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

                return;
            }
            case 20: {
                // Wallet balance stored in cents, shown with two decimals; 50 displays as 0.50.
                WalletActivity activity = (WalletActivity) this.owner;
                CarrierInfoData it = (CarrierInfoData) arg;
                TextView balanceView = ((ActivityWalletBinding) activity.getBinding()).balance;
                // Balance is stored in cents
                String balanceText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf((double) it.getBalance() / 100.0F)}, 1));
                balanceView.setText(balanceText);
                return;
            }
            default: {
                // Every kind above 20, and any negative kind, lands here and needs a
                // WithdrawBankActivity owner with a Long value.
                WithdrawBankActivity activity = (WithdrawBankActivity) this.owner;
                Long it = (Long) arg;
                // A positive id posts a success alert through the view model's alert LiveData and
                // then closes the screen; postValue hands the value to the main thread instead of
                // setting it at once.
                if (it > 0L) {
                    WithdrawBankViewModel viewModel = (WithdrawBankViewModel) activity.getViewModel();
                    viewModel.getAlert().postValue(AlertMode.Companion.success("提现申请成功，预计24小时内到账(节假日除外)"));
                    activity.finish();
                }

            }
        }
    }

}
