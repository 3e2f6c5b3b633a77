/*
 * Lets the user pick normal or truck certification and returns the choice to the caller.
 * returnMode puts the choice in the "mode" extra of the activity's own intent, sets RESULT_OK with
 * that intent and finishes. The toolbar back button finishes without setting a result, so the
 * caller gets RESULT_CANCELED.
 */
package com.ralritec.ui.pages.auth

import android.os.Bundle
import com.ralritec.R
import com.ralritec.databinding.ActivityAuthSelectorBinding
import com.ralritec.ui.base.BaseWin
import app.view.setOnClick

class AuthSelectorActivity : BaseWin<ActivityAuthSelectorBinding, AuthSelectorViewModel>(
    R.layout.activity_auth_selector,
    AuthSelectorViewModel()
) {
    companion object {
        fun returnMode(activity: AuthSelectorActivity, mode: String) {
            activity.intent.putExtra("mode", mode)
            activity.setResult(RESULT_OK, activity.intent)
            activity.finish()
        }
    }

    override fun initView(bundle: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.authSelectorNormal.setOnClick {
            returnMode(this, "normal")
        }
        binding.authSelectorTruck.setOnClick {
            returnMode(this, "truck")
        }
        binding.toolbar.setCmdBackListener { finish() }
    }

}
