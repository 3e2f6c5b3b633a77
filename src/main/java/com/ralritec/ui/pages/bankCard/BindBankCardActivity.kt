/*
 * Collects bank card details, lets the user pick a bank from a bottom-sheet list, and submits the
 * binding. On confirm, the entered values are copied into BindBankCardViewModel and checked in
 * order. Only after every check passes is submitBindCoroutine launched with a busy indicator. The
 * bank list is fetched by loadBanksCoroutine, started at the end of initView, and the view model's
 * banks and refreshing LiveData are observed just before that.
 */
package com.ralritec.ui.pages.bankCard

import app.ui.adapters.BankSelectAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import bankcard.loadBanksCoroutine
import bankcard.submitBindCoroutine
import com.ralritec.R
import com.ralritec.databinding.ActivityBankCardBindBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.article.ArticleActivity
import app.imageviewer.handlers.ViewStateObserver as DataObserver
import app.view.setOnClick
import kotlinx.coroutines.launch
import app.observers.ViewStateObserver

class BindBankCardActivity(): BaseWin<ActivityBankCardBindBinding, BindBankCardViewModel>(R.layout.activity_bank_card_bind, BindBankCardViewModel()) {

    companion object {
        const val ZERO = 0
    }

    lateinit var dialog: Dialog
    lateinit var bankAdapter: BankSelectAdapter
    override fun initView(bundle: Bundle?) {
        mbind.toolbar.setCmdBackListener {
            finish()
        }
        // dialog is lateinit and assigned further down in initView; this lambda reads it only when
        // the layout is clicked, after initView has finished.
        mbind.selectBankLayout.setOnClick {
            dialog.show()
        }

        // Picking a bank stores its id in the view model, shows its name in the selector text in
        // the normal text colour, and closes the sheet. The bankId > ZERO check on confirm relies
        // on this id.
        bankAdapter = BankSelectAdapter(this)
        // handle item click
        bankAdapter.onItemClick = {data ->
            viewModel.bankId = data.id
            mbind.selectBankText.text = data.valName
            mbind.selectBankText.setTextColor(ContextCompat.getColor(this, R.color.normal_text))
            dialog.dismiss()
        }

        dialog = Dialog(this@BindBankCardActivity,R.style.ActionSheetDialogStyle).apply {
            val inflater = LayoutInflater.from(this@BindBankCardActivity)
            val inflaterView = inflater.inflate(R.layout.dialog_bank_select, null)
            if (inflaterView != null) {
                this.setContentView(inflaterView)
            }
            // Here window is asserted non-null rather than safe-called. Gravity, y and width make
            // the dialog a full-width sheet at the bottom of the screen.
            val window = window!!
            window.setGravity(Gravity.BOTTOM)
            val lp = window.attributes
            lp.y = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            val cancelBtn = inflaterView.findViewById<View>(R.id.bank_select_close_btn)
            cancelBtn.setOnClick {
                dialog.dismiss()
            }

            val bankList = inflaterView.findViewById<ListView>(R.id.bank_select_list)
            bankList.adapter = bankAdapter
        }

        mbind.agreeLink.setOnClick {
            val intent = Intent(
                this@BindBankCardActivity,
                ArticleActivity::class.java)
            intent.putExtra("code", "login")
            startActivity(intent)
        }
        // bind action
        mbind.confirmBtn.apply {
            // Fields are copied from the form on every tap, so edits made after a failed check are
            // picked up on the next tap. Checks run in the order name, card number, phone,
            // agreement, then bank. The first failure posts an error alert and returns without
            // submitting.
            setOnClick {
                viewModel.apply {
                    mbind.apply {
                        holderName = userName.text.toString()
                        phone = userPhone.text.toString()
                        cardNumber = bankName.text.toString()
                        idNumber = bankDeposit.text.toString()
                        agreed = agreeCheckBox.isChecked
                    }
                    if(this.holderName == null || this.holderName?.isBlank() == true) {
                        alert.postValue(AlertMode.Companion.error("请输入姓名"))
                        return@setOnClick
                    }
                    if(this.cardNumber == null || this.cardNumber?.isBlank() == true) {
                        alert.postValue(AlertMode.Companion.error("请输入银行卡卡号"))
                        return@setOnClick
                    }
                    if(this.phone == null || this.phone?.isBlank() == true) {
                        alert.postValue(AlertMode.Companion.error("请输入银行预留手机号码"))
                        return@setOnClick
                    }
                    if(!this.agreed) {
                        alert.postValue(AlertMode.Companion.error("请阅读协议并同意相关内条款"))
                        return@setOnClick
                    }
                    // bankId starts at 0 and only a picked bank sets it, so 0 means no selection.
                    // For example, bankId 0 posts the select-bank alert, while 12 shows the busy
                    // state and launches submitBindCoroutine.
                    if(this.bankId > ZERO) {
                        busyState.postValue(BusyModel.show())
                        viewModelScope.launch(exceptionHandler) {
                            submitBindCoroutine()
                        }
                    } else {
                        alert.postValue(AlertMode.Companion.error("请选择一家银行"))
                    }
                }
            }
        }
        viewModel.apply {
            banks.observe(this@BindBankCardActivity, DataObserver(this@BindBankCardActivity, 11))
            refreshing.observe(this@BindBankCardActivity, ViewStateObserver(this@BindBankCardActivity, 8))
        }

        // load banks
        viewModel.apply {
            // loading is raised before loadBanksCoroutine runs on the view model scope with its
            // exceptionHandler.
            loading.postValue(true)
            viewModelScope.launch(exceptionHandler) {
                loadBanksCoroutine()
            }
        }

    }
}
