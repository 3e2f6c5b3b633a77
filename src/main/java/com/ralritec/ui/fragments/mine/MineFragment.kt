/*
 * Builds the account page: header actions for login, authentication, messages and a
 * public-visibility toggle, plus cells that open wallet, ZentaDorTong, security, evaluation,
 * feedback, about and article pages. Account features first check that the carrier id in
 * MainApplication.carrierInfoLiveData is above zero; otherwise they post a login-required warning
 * through the view model's alert. The visibility toggle confirms through CommonDialog and hands
 * off to MineBusyAction. User info is refreshed on each resume, and carrier info changes are
 * observed for the view.
 */
package com.ralritec.ui.fragments.mine

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.home.ActivityResultDispatcher
import app.imageviewer.handlers.ViewStateObserver
import app.mine.refreshUserInfoJob
import app.view.setOnClick
import kotlinx.coroutines.launch
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.FragmentMineBinding
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.pages.about.AboutActivity
import com.ralritec.ui.pages.article.ArticleActivity
import com.ralritec.ui.pages.auth.AuthSelectorActivity
import com.ralritec.ui.pages.evaluateList.EvaluateListActivity
import com.ralritec.ui.pages.feedback.FeedbackActivity
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity
import com.ralritec.ui.pages.login.LoginActivity
import com.ralritec.ui.pages.messageCenter.MessageCenterActivity
import com.ralritec.ui.pages.securityCenter.SecurityCenterActivity
import com.ralritec.ui.pages.wallet.WalletActivity
import ui.dialog.CommonDialog

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>(
    R.layout.fragment_mine,
    MineViewModel()
) {
    /**
     * Typed shortcut to the base class's vm. It is private, so other classes use getViewModel
     * instead.
     */
    private val _vm: MineViewModel get() = this.vm

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The result goes to ActivityResultDispatcher with argument 1.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(this, 1)::onActivityResult
        )

    override fun setupView(view: View) {
        this.mbind.frgMineHeader.onLogin = {
            val loginIntent = Intent(this.activity, LoginActivity::class.java)
            startActivity(loginIntent)
        }
        // Authentication goes through authLauncher so its result reaches the dispatcher. Login and
        // the other pages are started without a result.
        this.mbind.frgMineHeader.onAuth = {
            val authIntent = Intent(this.activity, AuthSelectorActivity::class.java)
            this.authLauncher.launch(authIntent)
        }
        this.mbind.frgMineHeader.goMessageCenter = {
            val messageIntent = Intent(this.activity, MessageCenterActivity::class.java)
            startActivity(messageIntent)
        }

        // The flag picks the dialog text: true offers to withdraw the vehicle information from the
        // platform, false offers to make it public.
        this.mbind.frgMineHeader.onPublic = {
            val title: String
            val content: String
            if (it) {
                title = "关闭车源信息"
                content = "该操作将把您的车源信息从平台移除，可以实现免打扰功能"
            } else {
                title = "公开车源信息"
                content = "该操作将把您的车源信息在平台公开，方便货主主动与您联系"
            }
            CommonDialog(this.requireContext()).apply {
                this.setContent(title, content, "确认", "不了")
                this.showCancelButton()
                // The change runs only through onConfirm; no cancel handler is set here.
                this.onConfirm = MineBusyAction(this@MineFragment)
            }.show()
        }

        this.mbind.frgMineWallet.setOnClick {
            val carrierId = MainApplication.carrierInfoLiveData.value?.id!!
            // A carrier id of 0 or below means no logged-in carrier, so a warning is posted
            // instead of opening the page. The same gate guards the ZentaDorTong, security,
            // evaluation and feedback entries.
            if (carrierId > 0) {
                val walletIntent = Intent(this.activity, WalletActivity::class.java)
                startActivity(walletIntent)
            } else {
                this._vm.alert.postValue(
                    AlertMode.warn(
                        content = "该功能需要登录后使用"
                    )
                )
            }
        }
        this.mbind.frgMineZentaDorTong.setOnClick {
            val carrierId = MainApplication.carrierInfoLiveData.value?.id!!
            // Compares against 0L here, which behaves the same as 0 for the Long id.
            if (carrierId > 0L) {
                val fcIntent = Intent(this.activity, ZentaDorTongActivity::class.java)
                startActivity(fcIntent)
            } else {
                this._vm.alert.postValue(AlertMode.warn("该功能需要登录后使用"))
            }
        }

        this.mbind.frgMineAbout.onCellClick = {
            val aboutIntent = Intent(this.activity, AboutActivity::class.java)
            startActivity(aboutIntent)
        }

        // The article cells all open ArticleActivity, differing only in the code extra they pass.
        this.mbind.frgMinePrivacy.onCellClick = {
            val lawIntent = Intent(this.activity, ArticleActivity::class.java).apply {
                putExtra("code", "privacy")
            }
            startActivity(lawIntent)
        }

        this.mbind.frgMineLoginAgreement.onCellClick = {
            val agreementIntent = Intent(this.activity, ArticleActivity::class.java).apply {
                putExtra("code", "login")
            }
            startActivity(agreementIntent)
        }

        this.mbind.frgMinePrivacyDeclaration.onCellClick = {
            val privacyIntent = Intent(this.activity, ArticleActivity::class.java).apply {
                putExtra("code", "privacy-declaration")
            }
            startActivity(privacyIntent)
        }

        this.mbind.frgMineThirdpartSdk.onCellClick = {
            val sdkIntent = Intent(this.activity, ArticleActivity::class.java).apply {
                putExtra("code", "thirdpart-sdk")
            }
            startActivity(sdkIntent)
        }

        this.mbind.frgMineSecurityCenter.onCellClick = {
            val carrierId = MainApplication.carrierInfoLiveData.value?.id!!
            if (carrierId > 0) {
                val securityIntent = Intent(this.activity, SecurityCenterActivity::class.java)
                startActivity(securityIntent)
            } else {
                _vm.alert.postValue(AlertMode.warn("该功能需要登录后使用"))
            }
        }

        mbind.frgMineEvaluate.onCellClick = {
            val carrierId = MainApplication.carrierInfoLiveData.value?.id!!
            if (carrierId > 0) {
                val evaluateIntent = Intent(this.activity, EvaluateListActivity::class.java)
                startActivity(evaluateIntent)
            } else {
                _vm.alert.postValue(AlertMode.warn("该功能需要登录后使用"))
            }
        }

        mbind.frgMineFeedback.onCellClick = {
            val carrierId = MainApplication.carrierInfoLiveData.value?.id!!
            if (carrierId > 0) {
                val feedbackIntent = Intent(this.activity, FeedbackActivity::class.java)
                startActivity(feedbackIntent)
            } else {
                _vm.alert.postValue(AlertMode.warn("该功能需要登录后使用"))
            }
        }


        // Carrier info changes are handed to ViewStateObserver with argument 6.
        MainApplication.carrierInfoLiveData
            .observe(this, ViewStateObserver(this, 6))
    }

    /**
     * Runs refreshUserInfoJob each time the fragment resumes, including on return from the pages
     * opened above.
     */
    override fun onResume() {
        super.onResume()
        _vm.viewModelScope.launch(_vm.exceptionHandler) { _vm.refreshUserInfoJob() }
    }

    companion object {
        /**
         * Exposes the private view model so MineBusyAction can post the busy state and launch its
         * job.
         */
        @JvmStatic
        fun getViewModel(fragment: MineFragment): MineViewModel = fragment._vm
    }
}
