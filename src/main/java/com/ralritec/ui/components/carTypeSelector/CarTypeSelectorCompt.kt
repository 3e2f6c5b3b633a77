/*
 * A form row shows a car-type label and tip, and a tap on it opens a bottom-anchored dialog with
 * grids of car types, plus car lengths in "carTypeLength" mode. The mode comes from the
 * carTypeMode XML attribute at inflation, or later from setCarType. The init block reads the mode
 * once to set the label texts, while the click handler checks it each time it builds the dialog.
 * The close, confirm and item-click listeners each receive this view, so they work on its dialog,
 * lists and checkCarType and checkCarLength fields.
 */
package com.ralritec.ui.components.carTypeSelector

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.adapters.CarTypeAdapter
import app.ui.carType.CarLengthItemClickListener
import app.ui.carType.CarTypeItemClickListener
import app.ui.carType.DialogCloseClick
import app.ui.carType.DialogConfirmClick
import com.ralritec.R
import com.ralritec.api.dto.general.CarTypeData
import app.view.setOnClick

class CarTypeSelectorCompt(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Empty means plain car-type mode; only the exact string "carTypeLength" adds the length grid.
     */
    var selectionMode: String = ""
    /**
     * Assigned again on every tap, so it holds the latest dialog; reading it before the first tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    val carTypes: ArrayList<CarTypeData>
    /**
     * Filled at init whatever the mode, since setCarType may switch to "carTypeLength" later; the
     * dialog reads it only in that mode.
     */
    lateinit var carLengths: ArrayList<CarTypeData>
    private val labelView: TextView
    val tipView: TextView
    private val triggerView: View
    /**
     * Both selections start as fresh empty CarTypeData objects rather than null.
     */
    var checkCarType = CarTypeData()
    var checkCarLength = CarTypeData()

    init {
        LayoutInflater.from(context).inflate(R.layout.com_car_type_selector, this, true)
        labelView = findViewById(R.id.com_car_type_selector_label)
        tipView = findViewById(R.id.com_car_type_selector_tip)
        // With no attrs, as when built from code, the mode stays empty.
        attrs?.let {
            val attr = context.obtainStyledAttributes(it, R.styleable.CarTypeSelectorCompt)
            val type = attr.getString(R.styleable.CarTypeSelectorCompt_carTypeMode)
            // A missing or empty attribute keeps the empty default mode.
            if (!type.isNullOrEmpty()) {
                selectionMode = type
            }
            attr.recycle()
        }
        carLengths = arrayListOf<CarTypeData>()
        // Ten placeholder entries with codes 0 through 9, each name ending in its index.
        for (i in 0..9) {
            val carLength = CarTypeData()
            carLength.name = "车长$i"
            carLength.code = i.toLong()
            carLengths.add(carLength)
        }
        // The mode is checked only once here, so a later setCarType changes the dialog but not
        // these texts.
        if (selectionMode == "carTypeLength") {
            labelView.text = "车型车长"
            tipView.text = "请选择车型车长"
        } else {
            labelView.text = "车型"
            tipView.text = "请选择车型"
        }

        carTypes = arrayListOf<CarTypeData>()
        for (j in 0..9) {
            val carType = CarTypeData()
            carType.name = "车型$j"
            carType.code = j.toLong()
            carTypes.add(carType)
        }

        triggerView = findViewById(R.id.com_car_type_btn)
        triggerView.setOnClick {
            // A new dialog and view are built on each tap, so the adapters and length-grid check
            // see the current lists and mode.
            dialog = Dialog(context, R.style.ActionSheetDialogStyle)
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.dialog_car_type, null)
            val dialogCancelText = dialogView.findViewById<TextView>(R.id.close_car_type_dialog)
            dialogCancelText.setOnClick(DialogCloseClick(this@CarTypeSelectorCompt))
            val dialogConfirmBtn = dialogView.findViewById<Button>(R.id.car_type_confirm_btn)
            dialogConfirmBtn.setOnClick(DialogConfirmClick(this@CarTypeSelectorCompt))
            val carTypeSelectorGrid = dialogView.findViewById<GridView>(R.id.car_modal_dialog_grid)
            val carTypeAdapter = CarTypeAdapter(context, carTypes)
            carTypeSelectorGrid.adapter = carTypeAdapter
            carTypeSelectorGrid.onItemClickListener = CarTypeItemClickListener(this@CarTypeSelectorCompt)

            // the car length grid is only shown in "carTypeLength" mode
            val carLengthGrid = dialogView.findViewById<View>(R.id.car_length_grid_box)
            // Hidden first so the default mode shows only the type grid.
            carLengthGrid.visibility = View.GONE
            if (selectionMode == "carTypeLength") {
                carLengthGrid.visibility = View.VISIBLE
                val carLengthGridView = dialogView.findViewById<GridView>(R.id.car_length_dialog_grid)
                val carLengthAdapter = CarTypeAdapter(context, carLengths)
                carLengthGridView.adapter = carLengthAdapter
                carLengthGridView.onItemClickListener = CarLengthItemClickListener(this@CarTypeSelectorCompt)
            }

            dialog.setContentView(dialogView)
            val window = dialog.window!!
            // Anchors the dialog to the bottom edge with no y offset and stretches it to full
            // width.
            window.setGravity(Gravity.BOTTOM)
            val attributes = window.attributes
            attributes.y = 0
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
            dialog.show()
        }
    }

    /**
     * Only the next dialog sees the new mode; the label and tip keep the texts chosen at init.
     */
    fun setCarType(type: String) {
        selectionMode = type
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
