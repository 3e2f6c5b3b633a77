/*
 * Declares the recharge record screen, handing its record layout and a new
 * ZentaDorRechargeRecordModel to BaseWin, which provides the binding and viewModel used by
 * subclasses.
 */
package com.ralritec.ui.pages.zentaDorRecharge

import android.os.Bundle
import com.ralritec.R
import com.ralritec.databinding.ActivityZentaDorRechargeRecordBinding
import com.ralritec.ui.base.BaseWin

/**
 * Record screen pairing activity_fuel_card_recharge_record with ZentaDorRechargeRecordModel.
 */
class ZentaDorRechargeRecordActivity :
    BaseWin<ActivityZentaDorRechargeRecordBinding, ZentaDorRechargeRecordModel>(
        R.layout.activity_fuel_card_recharge_record, ZentaDorRechargeRecordModel()){

    override fun initView(savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }
}
