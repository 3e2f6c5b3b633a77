/*
 * Shows a user profile header. Init inflates the layout, caches its views, hides each
 * state-dependent widget and wires the login, auth and message buttons to nullable callbacks.
 * setUserInfo then fills the name, phone and avatar, and picks which widgets are visible from the
 * id and auth progress of a CarrierInfoData. The public switch follows only that data: a tap
 * reports the current value through onPublic and the switch is reset, so only a new setUserInfo
 * call changes it.
 */
package com.ralritec.ui.components.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R
import com.ralritec.api.dto.security.CarrierInfoData
import com.ralritec.ui.components.ik.CdIk
import app.view.setOnClick
import com.squareup.picasso.Picasso

class MineCompt(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    enum class AuthType {
        NORMAL
    }

    private lateinit var title: TextView
    private lateinit var messageIcon: ImageView
    private lateinit var avatarView: ImageView
    private lateinit var nameView: TextView
    private lateinit var cellphoneView: TextView
    private lateinit var authIcon: ImageView
    private lateinit var plateCodeView: TextView
    private lateinit var vehicleTypeView: TextView
    private lateinit var loginButton: Button
    private lateinit var authButton: Button
    private lateinit var authViewButton: Button
    private lateinit var publicInfoLayout: LinearLayout
    private lateinit var publicSwitch: CdIk

    /**
     * The callbacks are read at click time, so they can be set after construction. While one is
     * null, its click does nothing.
     */
    var onLogin: (()->Unit)? = null
    var goMessageCenter: (()->Unit)? = null
    var onAuth: ((AuthType)->Unit)? = null
    var onPublic: ((Boolean)->Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.com_mine, this)

        title = findViewById(R.id.com_mine_title)
        messageIcon = findViewById(R.id.com_mine_btn_message)
        avatarView = findViewById(R.id.com_mine_avatar)
        nameView = findViewById(R.id.com_mine_name)
        cellphoneView = findViewById(R.id.com_mine_cellphone)
        authIcon = findViewById(R.id.com_mine_ico_auth)
        plateCodeView = findViewById(R.id.com_mine_plate_code)
        vehicleTypeView = findViewById(R.id.com_mine_vehicle_type_len)
        loginButton = findViewById(R.id.com_mine_btn_login)
        authButton = findViewById(R.id.com_mine_btn_auth)
        authViewButton = findViewById(R.id.com_mine_btn_auth_view)
        publicInfoLayout = findViewById(R.id.mine_btn_public_info)
        publicSwitch = findViewById(R.id.com_mine_ik_public)

        // These widgets start INVISIBLE and keep their space in the layout until setUserInfo
        // switches them to GONE or VISIBLE.
        title.text = "示例"
        authIcon.visibility = INVISIBLE
        plateCodeView.visibility = INVISIBLE
        vehicleTypeView.visibility = INVISIBLE
        loginButton.visibility = INVISIBLE
        authButton.visibility = INVISIBLE
        authViewButton.visibility = INVISIBLE
        publicInfoLayout.visibility = INVISIBLE

        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.MineCompt)
            // A missing or empty mineTitle attribute keeps the default title set above.
            typeArray.getString(R.styleable.MineCompt_mineTitle)?.let { t ->
                if (!TextUtils.isEmpty(t)) {
                    title.text = t
                }
            }
            typeArray.recycle()
        }

        // Bind event
        loginButton.setOnClick {
            onLogin?.invoke()
        }
        authButton.setOnClick {
            onAuth?.invoke(AuthType.NORMAL)
        }
        messageIcon.setOnClick {
            goMessageCenter?.invoke()
        }
    }

    fun setUserInfo(info: CarrierInfoData) {
        // Cellphone
        cellphoneView.text = info.cellPhone
        nameView.text = info.name
        // A null or whitespace-only name is overwritten with a fixed default after the raw value
        // is assigned above.
        info.name.let {
            if (it == null || it.isBlank()) {
                nameView.text = "示例车主"
            }
        }

        // Avatar
        info.avatar?.let {
            // A blank avatar URL skips loading, so the image view keeps whatever it showed before.
            if (!it.isBlank()) {
                // The resize parameters are added to the stored URL as a query, and Picasso loads
                // the image with no callback.
                val avatarUrl = "${info.avatar}?x-oss-process=image/resize,w_110,m_fill"
                Picasso.get().load(avatarUrl).into(avatarView, null)
            }
        }

        // Reset the buttons, the plate and the vehicle type to GONE so that a repeated call never
        // leaves an earlier login or auth state showing.
        plateCodeView.visibility = GONE
        vehicleTypeView.visibility = GONE
        authButton.visibility = GONE
        authViewButton.visibility = GONE
        loginButton.visibility = GONE
        publicInfoLayout.visibility = GONE

        // When the id is above zero, the branch depends on carrierAuthProgress: 1 shows only the
        // auth-view button, 1000 shows the plate, vehicle type and public switch, and any other
        // value shows the auth button. An id of zero or below shows only the login button.
        if (info.id > 0) {
            when (info.carrierAuthProgress) {
                1 -> {
                    authViewButton.visibility = VISIBLE
                }
                1000 -> {
                    // 已经认证
                    info.plateNo?.let {
                        // A null or empty plate or model name leaves that view GONE from the reset
                        // above.
                        if (it.isNotEmpty()) {
                            plateCodeView.text = info.plateNo
                            plateCodeView.visibility = VISIBLE
                        }
                    }

                    info.truckModelName?.let {
                        if (it.isNotEmpty()) {
                            vehicleTypeView.text = info.truckModelName
                            vehicleTypeView.visibility = VISIBLE
                        }
                    }

                    publicInfoLayout.visibility = VISIBLE
                    publicSwitch.isChecked = info.isPublic

                    // Each setUserInfo call replaces this listener, so taps report the isPublic of
                    // the most recent info.
                    publicSwitch.setOnClickListener {
                        onPublic?.invoke(info.isPublic)

                        // Setting the switch back to info.isPublic undoes the tap. For example,
                        // with isPublic false, a tap passes false to onPublic and the switch stays
                        // off.
                        publicSwitch.isChecked = info.isPublic
                    }
                }
                else -> {
                    // 未认证
                    authButton.visibility = VISIBLE
                }
            }
        } else {
            // 未登陆
            loginButton.visibility = VISIBLE
        }
    }
}
