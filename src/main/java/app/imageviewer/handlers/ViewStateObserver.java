/*
 * Applies LiveData emissions to many different screens through one Observer class: the constructor
 * pairs a target screen object with an integer case id, and onChanged switches on that id, casts
 * the target and the emitted value to the types that branch expects, and writes into the target's
 * view binding, adapters or public fields. Both casts are unchecked, so the id, the target's class
 * and the LiveData's value type must agree when an instance is built, or the first emission throws
 * ClassCastException. Recurring patterns are busy-dialog toggling, swipe-refresh state, paged list
 * loading with a load-more wrapper, update dialogs, and integer amounts divided by 100 and printed
 * with two decimals.
 */
package app.imageviewer.handlers;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralritec.R;
import com.ralritec.api.dto.general.AddressLineData;
import com.ralritec.api.dto.goods.GoodsDetailData;
import com.ralritec.api.dto.mine.AppraiseViewData;
import com.ralritec.api.dto.security.CarrierInfoData;
import com.ralritec.api.dto.transport.AppraiseDetailData;
import com.ralritec.api.dto.util.AgreementData;
import com.ralritec.api.dto.version.AppVersionData;
import com.ralritec.databinding.ActivityCargoDetailBinding;
import com.ralritec.databinding.ActivityElveBexBinding;
import com.ralritec.databinding.ActivityEvaluateListBinding;
import com.ralritec.databinding.ActivityZentaDorTongAgreementBinding;
import com.ralritec.databinding.ActivityWithdrawBankBinding;
import com.ralritec.databinding.FragmentCargoBinding;
import com.ralritec.databinding.FragmentEvaluateBinding;
import com.ralritec.databinding.FragmentMineBinding;
import com.ralritec.ui.adapters.BalanceDetailAdapter;
import com.ralritec.ui.adapters.BankCardSelectAdapter;
import com.ralritec.ui.adapters.LoadMoreWapper;
import com.ralritec.ui.adapters.MessageAdapter;
import com.ralritec.ui.adapters.ReceiptImgAdapter;
import com.ralritec.ui.adapters.TransportAdapter;
import com.ralritec.ui.base.BaseDialog;
import com.ralritec.ui.base.BaseFragment;
import com.ralritec.ui.base.BaseWin;
import com.ralritec.ui.base.models.BusyModel;
import com.ralritec.ui.base.models.PagerData;
import com.ralritec.ui.base.models.ReceiptImgModel;
import com.ralritec.ui.components.infoItem.InfoItemCompt;
import com.ralritec.ui.components.mine.MineCompt;
import com.ralritec.ui.dialogs.pay.PayFragment;
import com.ralritec.ui.fragments.cargo.CargoFragment;
import com.ralritec.ui.fragments.evaluateList.EvaluateListFragment;
import com.ralritec.ui.fragments.mine.MineFragment;
import com.ralritec.ui.fragments.transport.TransportFragment;
import com.ralritec.ui.pages.about.AboutActivity;
import com.ralritec.ui.pages.article.ArticleActivity;
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity;
import com.ralritec.ui.pages.bankCard.BindBankCardActivity;
import com.ralritec.ui.pages.cargoDetail.CargoDetailActivity;
import com.ralritec.ui.pages.evaluate.EvaluateActivity;
import com.ralritec.ui.pages.elveBex.ElveBexActivity;
import com.ralritec.ui.pages.evaluateList.EvaluateListActivity;
import com.ralritec.ui.pages.zentaDorRecharge.ZentaDorRechargeActivity;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementActivity;
import com.ralritec.ui.pages.main.MainActivity;
import com.ralritec.ui.pages.map.OrderMapActivity;
import com.ralritec.ui.pages.messageCenter.MessageCenterActivity;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;
import com.ralritec.ui.pages.uploadReceipt.UploadReceiptActivity;
import com.ralritec.ui.pages.withdraw.BankCardSelectorActivity;
import com.ralritec.ui.pages.withdraw.WithdrawBankActivity;

import app.about.DownloadApkAction;
import app.ui.adapters.BankSelectAdapter;
import app.ui.cargo.CargoMapLauncher;
import app.consignor.GardeTia;
import ui.dialog.CommonDialog;
import formatting.PercentFormat;
import app.ui.zentador.FinishActivityAction;
import com.squareup.picasso.Picasso;
import app.main.coroutine.AboutNavigationListener;
import app.map.coroutine.FinishAction;
import app.util.text.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Shared LiveData observer; caseId selects which screen the emitted value is applied to.
 */
public final class ViewStateObserver implements Observer {
    /**
     * Chooses the branch of onChanged; ids 1 to 23 each have their own case, and every other
     * value, including 0 and negatives, runs the default withdraw-screen branch.
     */
    public final int caseId;
    /**
     * The screen the emissions are applied to, held as Object and cast per branch, so its class
     * must be the one the chosen caseId casts to.
     */
    public final Object target;


    /**
     * Runs on each LiveData emission; every branch returns right after its updates, so exactly one
     * screen update happens per call, and the emitted value is unboxed or dereferenced without a
     * null check in most branches.
     */
    @Override
    public final void onChanged(Object obj) {
        // Reads caseId on every emission rather than once, but since the field is final the chosen
        // branch never changes for an instance.
        switch (this.caseId) {
            case 1:
                // Branches 1, 2 and 3 share the same busy-dialog logic and differ only in the base
                // class they cast the target to.
                BaseDialog baseDialog = (BaseDialog) this.target;
                BusyModel it = (BusyModel) obj;
                // The message is set before show so an already visible dialog updates its text,
                // and a hide emission dismisses it regardless of its content.
                if (it.getShow()) {
                    baseDialog.getBusyDialog().setMessage(it.getContent());
                    baseDialog.getBusyDialog().show();
                } else {
                    baseDialog.getBusyDialog().dismiss();
                }
                return;
            case 2:
                BaseFragment baseFragment = (BaseFragment) this.target;
                BusyModel busyModel = (BusyModel) obj;
                if (busyModel.getShow()) {
                    baseFragment.getBusyDialog().setMessage(busyModel.getContent());
                    baseFragment.getBusyDialog().show();
                    return;
                } else {
                    baseFragment.getBusyDialog().dismiss();
                    return;
                }
            case 3:
                BaseWin baseWin = (BaseWin) this.target;
                BusyModel winBusyModel = (BusyModel) obj;
                if (winBusyModel.getShow()) {
                    baseWin.getBusyDialog().setMessage(winBusyModel.getContent());
                    baseWin.getBusyDialog().show();
                    return;
                } else {
                    baseWin.getBusyDialog().dismiss();
                    return;
                }
            // Refresh-state branches: the boxed Boolean is unboxed, so a null emission would throw
            // NullPointerException rather than stop the spinner.
            case 4:
                CargoFragment cargoFragment = (CargoFragment) this.target;
                Boolean refresh = (Boolean) obj;
                ((FragmentCargoBinding) cargoFragment.getBinding()).refreshLayout.setRefreshing(refresh.booleanValue());
                return;
            case 5:
                EvaluateListFragment evaluateFragment = (EvaluateListFragment) this.target;
                Boolean refreshing = (Boolean) obj;
                SwipeRefreshLayout swipeRefreshLayout = ((FragmentEvaluateBinding) evaluateFragment.getBinding()).fragmentEvaluateSrl;
                swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                return;
            case 6:
                MineFragment mineFragment = (MineFragment) this.target;
                CarrierInfoData userInfo = (CarrierInfoData) obj;
                // The whole CarrierInfoData goes to the header component first; the two balance
                // lines below are formatted here from the same object.
                MineCompt mineCompt = ((FragmentMineBinding) mineFragment.getBinding()).mineInfo;
                mineCompt.setUserInfo(userInfo);
                // A negative fuel-card balance means no account exists, and a fixed text replaces
                // the amount; zero counts as an open account and shows 0.00.
                if (userInfo.getZentaDorBalance() < 0) {
                    ((FragmentMineBinding) mineFragment.getBinding()).zentaDorBalanceText.setText("暂未开通");
                } else {
                    TextView textView = ((FragmentMineBinding) mineFragment.getBinding()).zentaDorBalanceText;
                    StringBuilder fuelBuilder = new StringBuilder("余额：");
                    Object[] fuelArgs = new Object[1];
                    // Amounts arrive as integer hundredths: 12345 becomes 123.45 and, with the
                    // prefix and the one trailing fixed character, the line reads 余额：123.45 plus
                    // that character.
                    fuelArgs[0] = Double.valueOf((double) userInfo.getZentaDorBalance() / 100.0f);
                    // String.format without a Locale uses the device's default locale, so the
                    // decimal separator can differ by region.
                    String fuelAmount = String.format("%.2f", Arrays.copyOf(fuelArgs, fuelArgs.length));
                    fuelBuilder.append(fuelAmount);
                    fuelBuilder.append((char) 20803);
                    textView.setText(fuelBuilder.toString());
                }
                // The main balance is formatted the same way but without a negative check, so a
                // negative balance prints with a minus sign.
                TextView balanceView = ((FragmentMineBinding) mineFragment.getBinding()).balanceText;
                StringBuilder balanceBuilder = new StringBuilder("余额：");
                Object[] balanceArgs = new Object[1];
                balanceArgs[0] = Double.valueOf((double) userInfo.getBalance() / 100.0f);
                String balance = String.format("%.2f", Arrays.copyOf(balanceArgs, balanceArgs.length));
                balanceBuilder.append(balance);
                balanceBuilder.append((char) 20803);
                balanceView.setText(balanceBuilder.toString());
                return;
            case 7:
                TransportFragment transportFragment = (TransportFragment) this.target;
                // PagerData carries a state, one page of items and the total count; STATE_INIT
                // marks a fresh first load, any other state a further page.
                PagerData transportPage = (PagerData) obj;
                int state = transportPage.getState();
                PagerData.Companion companion = PagerData.Companion;
                if (state == companion.getSTATE_INIT()) {
                    // A first-page load replaces the list so stale rows from an earlier query
                    // disappear, while later pages are appended after the existing rows.
                    TransportAdapter transportAdapter = transportFragment.adapter;
                    transportAdapter.replaceData(transportPage.getDatas());
                } else {
                    TransportAdapter transportAdapter = transportFragment.adapter;
                    transportAdapter.appendData(transportPage.getDatas());
                }
                // The total is passed on every page so the wrapper can decide whether to keep
                // offering more items.
                LoadMoreWapper loadMoreWapper = transportFragment.loadMoreWrapper;
                loadMoreWapper.setTotalCount(transportPage.getTotal());
                return;
            case 8:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                AppVersionData appVersionData = (AppVersionData) obj;
                // An update dialog appears only when the server's version code is strictly greater
                // than the installed one; a null emission or an equal or lower code does nothing.
                if (appVersionData != null && aboutActivity.versionCode < appVersionData.getAndroidVersionCode()) {
                    CommonDialog commonDialog = new CommonDialog(aboutActivity);
                    String comment = appVersionData.getComment();
                    // A missing changelog falls back to a fixed short text so the dialog body is
                    // never null.
                    if (comment == null) {
                        comment = "小版本升级";
                    }
                    commonDialog.setContent("检测到版本更新", comment, "立即升级", "稍候再说");
                    // The cancel button is added only for non-forced updates; for a forced update
                    // the dialog offers only the confirm action.
                    if (!appVersionData.getForceUpdate()) {
                        commonDialog.showCancelButton();
                    }
                    // The confirm button ("立即升级") runs the download action.
                    commonDialog.setOnConfirm(new DownloadApkAction(aboutActivity, appVersionData));
                    commonDialog.show();
                    return;
                }
                return;
            case 9:
                // Agreement rendering lives in the activity's static helper; this branch only
                // forwards the typed value.
                ArticleActivity.showAgreement((ArticleActivity) this.target, (AgreementData) obj);
                return;
            case 10:
                BalanceDetailActivity balanceActivity = (BalanceDetailActivity) this.target;
                PagerData balancePage = (PagerData) obj;
                int balanceState = balancePage.getState();
                PagerData.Companion balanceCompanion = PagerData.Companion;
                if (balanceState == balanceCompanion.getSTATE_INIT()) {
                    BalanceDetailAdapter balanceDetailAdapter = balanceActivity.adapter;
                    List balanceItems = balancePage.getDatas();
                    // The old size is captured before clearing because after clear() the list
                    // reports 0, and the removal notice needs the real count: clearing 12 rows
                    // sends notifyItemRangeRemoved(0, 12) before the new rows are added.
                    int size = balanceDetailAdapter.items.size();
                    balanceDetailAdapter.items.clear();
                    balanceDetailAdapter.notifyItemRangeRemoved(0, size);
                    balanceDetailAdapter.addItems(balanceItems);
                } else {
                    // Later pages go through addItems without clearing, so rows accumulate until
                    // the next STATE_INIT emission.
                    BalanceDetailAdapter balanceDetailAdapter = balanceActivity.adapter;
                    balanceDetailAdapter.addItems(balancePage.getDatas());
                }
                LoadMoreWapper balanceWrapper = balanceActivity.wrapper;
                balanceWrapper.setTotalCount(balancePage.getTotal());
                return;
            case 11:
                BindBankCardActivity bankCardActivity = (BindBankCardActivity) this.target;
                // The bank list fully replaces the adapter's items and a full-dataset change is
                // signalled, so no row animations are computed.
                List bankList = (List) obj;
                BankSelectAdapter bankSelectAdapter = bankCardActivity.bankAdapter;
                bankSelectAdapter.items.clear();
                bankSelectAdapter.items.addAll(bankList);
                bankSelectAdapter.notifyDataSetChanged();
                return;
            case 12:
                CargoDetailActivity cargoActivity = (CargoDetailActivity) this.target;
                GoodsDetailData goods = (GoodsDetailData) obj;
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).createTimeText.setText(new StringBuilder("发布于 ").append(goods.getStrCreateDt()).toString());
                TextView mileageView = ((ActivityCargoDetailBinding) cargoActivity.getBinding()).mileageText;
                StringBuilder mileageBuilder = new StringBuilder("里程约 ");
                Object[] mileageArgs = new Object[1];
                // The mileage is divided by 1000 and kept to one decimal: 15300 becomes 15.3,
                // followed by the fixed unit suffix.
                mileageArgs[0] = Float.valueOf(goods.getTotalMileage() / 1000.0f);
                String mileage = String.format("%.1f", Arrays.copyOf(mileageArgs, mileageArgs.length));
                mileageBuilder.append(mileage);
                mileageBuilder.append(" 公里");
                mileageView.setText(mileageBuilder.toString());
                // The publisher's phone is kept on the activity so other handlers there can use it
                // after this emission.
                cargoActivity.phone = goods.getPublisherPhone();
                // Load and unload info are paired into one address-line object; the map click
                // launcher keeps the whole goods record for the map screen.
                AddressLineData addressLineData = new AddressLineData(goods.getLoadInfo(), goods.getUnLoadInfo());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).addressLine.setAddressLine(addressLineData);
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).addressLine.setOnMapClick(new CargoMapLauncher(cargoActivity, goods));
                InfoItemCompt goodsTypeCompt = ((ActivityCargoDetailBinding) cargoActivity.getBinding()).goodsTypeItem;
                // The type name and quantity are joined by one space, with null parts replaced by
                // empty text: a type of Coal and a null quantity give Coal followed by a space.
                StringBuilder goodsBuilder = new StringBuilder();
                String goodsTypeName = goods.getGoodsTypeName();
                if (goodsTypeName == null) {
                    goodsTypeName = "";
                }
                goodsBuilder.append(goodsTypeName);
                goodsBuilder.append(' ');
                String goodsQuantity = goods.getGoodsQuantity();
                goodsBuilder.append(goodsQuantity != null ? goodsQuantity : "");
                goodsTypeCompt.setValue(goodsBuilder.toString());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).goodsNameItem.setValue(goods.getGoodsName());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).loadUnloadItem.setValue(goods.getLoadUnloadRequest());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).payCommentItem.setValue(goods.getPayComment());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).truckModelItem.setValue(goods.getTruckModelNames());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).commentItem.setValue(goods.getComment());
                InfoItemCompt priceCompt = ((ActivityCargoDetailBinding) cargoActivity.getBinding()).priceItem;
                Object[] priceArgs = new Object[1];
                // The price is integer hundredths like the balances: 45000 shows as 450.00, and
                // the unit text is appended directly with no separator.
                priceArgs[0] = Double.valueOf((double) goods.getPrice() / 100.0f);
                String price = String.format("%.2f", Arrays.copyOf(priceArgs, priceArgs.length));
                priceCompt.setValue(price + goods.getPriceUnit());
                // The publisher's fields are passed to GardeTia in this fixed order, which
                // must match its constructor.
                GardeTia gardeTia = new GardeTia(goods.getPublisherId(), goods.getPublisherName(), goods.getPublisherAvatar(), goods.getPublisherBizName(), goods.getPublisherTotalOrders(), goods.getPublisherTotalGoods(), goods.getPublisherRate());
                ((ActivityCargoDetailBinding) cargoActivity.getBinding()).consignor.setGardeTia(gardeTia);
                return;
            case 13:
                EvaluateActivity evaluateActivity = (EvaluateActivity) this.target;
                // Only a true value closes the screen, reporting RESULT_OK to the caller; false
                // leaves the activity open.
                Boolean isFinish = (Boolean) obj;
                if (isFinish.booleanValue()) {
                    evaluateActivity.setResult(Activity.RESULT_OK);
                    evaluateActivity.finish();
                    return;
                }
                return;
            case 14:
                ElveBexActivity detailActivity = (ElveBexActivity) this.target;
                AppraiseDetailData appraiseDetailData = (AppraiseDetailData) obj;
                String shipperAvatar = appraiseDetailData.getShipperAvatar();
                // A null avatar and a blank one are treated alike, and neither triggers an image
                // load.
                boolean isNullOrBlank = shipperAvatar == null ? true : StringUtils.isBlank(shipperAvatar);
                if (!isNullOrBlank) {
                    // The resize query is appended to the stored URL so the server returns a
                    // 110-pixel-wide filled thumbnail instead of the full image; a URL that
                    // already has a query string would get a second question mark.
                    String avatarUrl = appraiseDetailData.getShipperAvatar() + "?x-oss-process=image/resize,w_110,m_fill";
                    // The load is asynchronous and passes no callback, so failures are silent and
                    // the image view keeps whatever it showed before.
                    Picasso.get().load(avatarUrl).into(((ActivityElveBexBinding) detailActivity.getBinding()).avatarImage, null);
                }
                ((ActivityElveBexBinding) detailActivity.getBinding()).shipperNameText.setText(appraiseDetailData.getShipperName());
                ((ActivityElveBexBinding) detailActivity.getBinding()).loadAddressText.setText(appraiseDetailData.getGoodsLoadProvince() + appraiseDetailData.getGoodsLoadCity());
                ((ActivityElveBexBinding) detailActivity.getBinding()).unloadAddressText.setText(appraiseDetailData.getGoodsUnloadProvince() + appraiseDetailData.getGoodsUnloadCity());
                ((ActivityElveBexBinding) detailActivity.getBinding()).goodsInfoText.setText(appraiseDetailData.getGoodsName() + " / " + appraiseDetailData.getGoodsTypeName() + " / " + appraiseDetailData.getGoodsQuantity());
                int score = appraiseDetailData.getScore();
                // Score 0 (中评) and score 1 (好评) each have their own image and label; every other
                // value, -1 included, falls through to 差评 (as the list and the evaluate screen).
                if (score == 0) {
                    ((ActivityElveBexBinding) detailActivity.getBinding()).scoreImage.setImageResource(R.drawable.zhong_2);
                    ((ActivityElveBexBinding) detailActivity.getBinding()).scoreText.setText("中评");
                } else if (score != 1) {
                    ((ActivityElveBexBinding) detailActivity.getBinding()).scoreImage.setImageResource(R.drawable.cha_2);
                    ((ActivityElveBexBinding) detailActivity.getBinding()).scoreText.setText("差评");
                } else {
                    ((ActivityElveBexBinding) detailActivity.getBinding()).scoreImage.setImageResource(R.drawable.hao_2);
                    ((ActivityElveBexBinding) detailActivity.getBinding()).scoreText.setText("好评");
                }
                ((ActivityElveBexBinding) detailActivity.getBinding()).commentText.setText(appraiseDetailData.getComment());
                return;
            case 15:
                EvaluateListActivity listActivity = (EvaluateListActivity) this.target;
                AppraiseViewData appraiseViewData = (AppraiseViewData) obj;
                // The carrier score is printed with one decimal, so 4.75 shows as 4.8 under
                // HALF_UP rounding.
                TextView scoreView = ((ActivityEvaluateListBinding) listActivity.getBinding()).scoreText;
                Object[] scoreArgs = new Object[1];
                scoreArgs[0] = Double.valueOf(appraiseViewData.getCarrierScore());
                String carrierScore = String.format("%.1f", Arrays.copyOf(scoreArgs, scoreArgs.length));
                scoreView.setText(carrierScore);
                ((ActivityEvaluateListBinding) listActivity.getBinding()).goodRateText.setText(PercentFormat.format(appraiseViewData.getCarrierGood()) + '%');
                ((ActivityEvaluateListBinding) listActivity.getBinding()).mediumRateText.setText(PercentFormat.format(appraiseViewData.getCarrierMedium()) + '%');
                ((ActivityEvaluateListBinding) listActivity.getBinding()).badRateText.setText(PercentFormat.format(appraiseViewData.getCarrierBad()) + '%');
                ((ActivityEvaluateListBinding) listActivity.getBinding()).goodProgress.setSecondaryProgress((int) appraiseViewData.getCarrierGood());
                ((ActivityEvaluateListBinding) listActivity.getBinding()).mediumProgress.setSecondaryProgress((int) appraiseViewData.getCarrierMedium());
                ((ActivityEvaluateListBinding) listActivity.getBinding()).badProgress.setSecondaryProgress((int) appraiseViewData.getCarrierBad());
                return;
            case 16:
                ZentaDorRechargeActivity rechargeActivity = (ZentaDorRechargeActivity) this.target;
                Long rechargeOrderId = (Long) obj;
                // A pay sheet opens only for a positive order id; zero or negative emissions are
                // ignored. The order id is handed over as the fragment's tag string.
                if (rechargeOrderId.longValue() > 0) {
                    PayFragment payFragment = new PayFragment();
                    payFragment.resultCallback = new FinishActivityAction(rechargeActivity);
                    // The pay sheet's result callback finishes the recharge activity; the id 1024
                    // is shown with tag 1024.
                    payFragment.show(rechargeActivity.getSupportFragmentManager(), String.valueOf(rechargeOrderId));
                    return;
                }
                return;
            case 17:
                ZentaDorTongAgreementActivity agreementActivity = (ZentaDorTongAgreementActivity) this.target;
                Boolean agreed = (Boolean) obj;
                // The confirm button's enabled state follows the agreement flag on every emission,
                // so unchecking disables it again.
                View agreeView = ((ActivityZentaDorTongAgreementBinding) agreementActivity.getBinding()).confirmButton;
                agreeView.setEnabled(agreed);
                return;
            case 18:
                MainActivity mainActivity = (MainActivity) this.target;
                AppVersionData mainVersionData = (AppVersionData) obj;
                // Unlike the about screen, this dialog never starts a download: it always shows a
                // cancel button and its confirm action navigates to the about screen, which runs
                // the real update check.
                if (mainVersionData != null && mainActivity.versionCode < mainVersionData.getAndroidVersionCode()) {
                    CommonDialog updateDialog = new CommonDialog(mainActivity);
                    updateDialog.setContent("检测到版本更新", "现可移步至关于我们中检查更新来获取新的版本及功能。", "立即前往", "稍候再说");
                    updateDialog.showCancelButton();
                    // The confirm listener receives the main activity so it can open the about
                    // screen from there.
                    updateDialog.setOnConfirm(new AboutNavigationListener(mainActivity));
                    updateDialog.show();
                    return;
                }
                return;
            case 19:
                OrderMapActivity mapActivity = (OrderMapActivity) this.target;
                String message = (String) obj;
                boolean hasMessage;
                // A null or blank error message is ignored; any other message opens a dialog whose
                // confirm button finishes the map activity.
                if (message != null && !StringUtils.isBlank(message)) {
                    hasMessage = true;
                } else {
                    hasMessage = false;
                }
                if (hasMessage) {
                    CommonDialog errorDialog = new CommonDialog(mapActivity);
                    // The message from the emission is shown as the dialog body, between fixed
                    // title and button texts.
                    errorDialog.setContent("错误", message, "确定", "取消");
                    errorDialog.setOnConfirm(new FinishAction(mapActivity));
                    errorDialog.show();
                    return;
                }
                return;
            case 20:
                MessageCenterActivity messageActivity = (MessageCenterActivity) this.target;
                // Paging here follows the same replace-or-append rule as the balance list,
                // including capturing the size before clearing.
                PagerData messagePage = (PagerData) obj;
                int messageState = messagePage.getState();
                PagerData.Companion messageCompanion = PagerData.Companion;
                if (messageState == messageCompanion.getSTATE_INIT()) {
                    MessageAdapter messageAdapter = messageActivity.adapter;
                    List messageItems = messagePage.getDatas();
                    int size = messageAdapter.items.size();
                    messageAdapter.items.clear();
                    messageAdapter.notifyItemRangeRemoved(0, size);
                    messageAdapter.addItems(messageItems);
                } else {
                    MessageAdapter messageAdapter = messageActivity.adapter;
                    messageAdapter.addItems(messagePage.getDatas());
                }
                LoadMoreWapper messageWrapper = messageActivity.wrapper;
                messageWrapper.setTotalCount(messagePage.getTotal());
                return;
            case 21:
                TransportDetailActivity transportActivity = (TransportDetailActivity) this.target;
                CarrierInfoData carrierInfoData = (CarrierInfoData) obj;
                // Plate number and driver name are only stored on the activity for later use;
                // nothing on screen changes in this branch.
                transportActivity.vehicleNumber = carrierInfoData.getPlateNo();
                transportActivity.driverName = carrierInfoData.getName();
                return;
            case 22:
                UploadReceiptActivity receiptActivity = (UploadReceiptActivity) this.target;
                String imagePath = (String) obj;
                // A blank path is ignored, so only non-empty picked images become list entries;
                // the path must not be null for StringUtils.isBlank as used here.
                if (!StringUtils.isBlank(imagePath)) {
                    ReceiptImgAdapter receiptImgAdapter = receiptActivity.imgAdapter;
                    // Each new image is added with its flag set to false, marking it as an
                    // ordinary image entry.
                    ReceiptImgModel item = new ReceiptImgModel(imagePath, false);
                    // The insert position is read before add, so it equals the index of the new
                    // last item: with 3 images the new one is announced at position 3.
                    int insertPosition = receiptImgAdapter.items.size();
                    receiptImgAdapter.items.add(item);
                    receiptImgAdapter.notifyItemInserted(insertPosition);
                    return;
                }
                return;
            case 23:
                BankCardSelectorActivity selectorActivity = (BankCardSelectorActivity) this.target;
                List banks = (List) obj;
                BankCardSelectAdapter bankCardSelectAdapter = selectorActivity.getAdapter();
                // The whole list is replaced with two precise notices instead of one full refresh:
                // a removal of all old rows, then an insertion of the new ones.
                int oldSize = bankCardSelectAdapter.items.size();
                bankCardSelectAdapter.items.clear();
                bankCardSelectAdapter.notifyItemRangeRemoved(0, oldSize);
                // After clear the size is 0, so insertStart is always 0 and the new rows are
                // announced from the top, for example notifyItemRangeInserted(0, 4) for four
                // cards.
                int insertStart = bankCardSelectAdapter.items.size();
                int insertCount = banks.size();
                bankCardSelectAdapter.items.addAll(banks);
                bankCardSelectAdapter.notifyItemRangeInserted(insertStart, insertCount);
                return;
            default:
                // Any caseId without its own branch ends up here, so an instance built with an
                // unhandled id treats its target as the withdraw screen.
                WithdrawBankActivity withdrawActivity = (WithdrawBankActivity) this.target;
                CarrierInfoData withdrawInfo = (CarrierInfoData) obj;
                // The raw balance in hundredths is kept on the activity, so later withdraw checks
                // work on the integer amount rather than the formatted text.
                withdrawActivity.amountFen = withdrawInfo.getBalance();
                TextView amountView = ((ActivityWithdrawBankBinding) withdrawActivity.getBinding()).balanceText;
                Object[] amountArgs = new Object[1];
                // The display value is derived from the stored field: 5000 becomes 50.00, shown
                // without prefix or currency character.
                amountArgs[0] = Double.valueOf((double) withdrawActivity.amountFen / 100.0f);
                String amountText = String.format("%.2f", Arrays.copyOf(amountArgs, amountArgs.length));
                amountView.setText(amountText);
                return;
        }
    }

    /**
     * Takes the target first and the case id second, the reverse of the field order; the pair
     * fixes both casts for every emission this instance receives.
     */
    public ViewStateObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
