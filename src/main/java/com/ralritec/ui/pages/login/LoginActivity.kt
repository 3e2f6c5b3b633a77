/*
 * Login page that collects phone and verification code through data binding to LoginViewModel,
 * checks them locally and then runs cmdLogin in the model's scope. It also opens the agreement and
 * privacy articles, shows the verification code countdown on loginButton, and refreshes the
 * captcha image once at start. When the model reports loginSuccess, the page returns to
 * MainActivity and closes.
 */
package com.ralritec.ui.pages.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityLoginBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.pages.article.ArticleActivity
import com.ralritec.ui.pages.main.MainActivity
import kotlinx.coroutines.launch
import app.login.coroutines.cmdLogin
import app.login.coroutines.refreshValidImg
import app.observers.ViewStateObserver
import app.view.setOnClick

/**
 * 用户登录
 */
class LoginActivity
    : BaseWin<ActivityLoginBinding, LoginViewModel>
    (R.layout.activity_login, LoginViewModel())
{
    override fun initView(savedInstanceState: Bundle?)
    {
        /* 设置视图模型 */
        binding.viewModel = viewModel
        /* 返回按钮 */
        binding.toolbar.setCmdBackListener { finish() }
        /* 登录按钮 */
        binding.registerButton.setOnClick {
            // Checks run in order: agreement ticked, phone non-empty, verification code non-empty.
            // cmdLogin runs only when all three pass, and each failure posts its own error alert.
            // Exceptions from cmdLogin reach the model's exceptionHandler.
            if (binding.agreementCheckBox.isChecked)
            {
                //  校验电话号码与验证码后提交登录
                val model = viewModel
                if (TextUtils.isEmpty(model.phone)) model.alert.postValue(AlertMode.error("请输入电话号码"))
                else if (!TextUtils.isEmpty(model.verifyCode)) model.viewModelScope.launch(model.exceptionHandler) { cmdLogin(model) }
                else model.alert.postValue(AlertMode.error("请输入验证码"))
            }
            else viewModel.alert.postValue(AlertMode.error("登录前需要阅读并同意《注册协议》与《隐私政策》"))
        }
        /* 注册协议链接 */
        binding.smsLoginButton.setOnClick {
            val intent = Intent(this, ArticleActivity::class.java)
            intent.putExtra("code", "login")
            startActivity(intent)
        }
        /* 隐私政策链接 */
        binding.forgotPasswordButton.setOnClick {
            val intent = Intent(this, ArticleActivity::class.java)
            intent.putExtra("code", "privacy")
            startActivity(intent)
        }
        /* 监听发送验证码后倒计时 */
        viewModel.countdown.observe(this, {
            // Example: countdown 45 shows 45 and disables the button; 0 or less restores 获取验证码 and
            // enables it again.
            if (it > 0) binding.loginButton.text = it.toString()
            else binding.loginButton.text = "获取验证码"
            binding.loginButton.isEnabled = it <= 0
        });
        /* 接收通用的提示消息 */
        viewModel.message.observe(this, ViewStateObserver(this, 13))
        /* 登录成功 - 如果已登录成功则跳转到主页 */
        viewModel.loginSuccess.observe(this, Observer { success ->
            if (success)
            {
                // Back to the main screen already under this page, closing the login page.
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP finishes any activities stacked above an existing MainActivity, and
                // SINGLE_TOP makes that instance receive the intent instead of being recreated.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }
        })
        //  刷新验证码图片
        val model = viewModel
        model.viewModelScope.launch(model.exceptionHandler) { refreshValidImg(model) }
    }

}
