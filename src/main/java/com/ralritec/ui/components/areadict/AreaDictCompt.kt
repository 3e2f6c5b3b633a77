/*
 * A compound view that shows a title and an arrow and, when tapped, opens a drop-down popup with
 * three linked lists for province, city and district. The province list is built once from
 * MainApplication.provinces. The city and district adapters start empty and are filled from the
 * children of the clicked item. Each click stores the item in selectedArea. Clicking an item with
 * no children, or any district, calls confirmSelection, which updates the title, dismisses popWin
 * and reports to onAreaConfirm. The three adapters outlive each popup and are attached again every
 * time it opens.
 */
package com.ralritec.ui.components.areadict

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.MainApplication
import com.ralritec.R
import area.AreaBean
import area.PopupDismissListener
import app.view.setOnClick
import java.math.BigDecimal

class AreaDictCompt(ctx: Context, attrs: AttributeSet?) :
    ConstraintLayout(ctx, attrs) {

    private val ctx: Context = ctx
    private val rootView: View
    val titleView: TextView
    val arrowView: ImageView
    /**
     * Shown by confirmSelection when nothing is selected. It is set from the areaText attribute
     * and becomes null when the view has attributes but the attribute is absent.
     */
    var defaultText: String? = ""
    /**
     * Assigned only inside the root click handler. confirmSelection reads it, so the popup must
     * have been opened at least once before confirmation.
     */
    lateinit var popWin: PopupWindow
    @JvmField var selectedArea: AreaBean? = null
    private val provinceAdapter: AreaDictAdapter
    private val cityAdapter: AreaDictAdapter
    private val districtAdapter: AreaDictAdapter
    private val provinces = ArrayList<AreaBean>()
    /**
     * The cities and districts lists are handed to the adapters at creation. After the first
     * click, the adapters point at child lists instead.
     */
    private val cities = ArrayList<AreaBean>()
    private val districts = ArrayList<AreaBean>()

    // Public Callbacks
    var onAreaConfirm: ((AreaBean?) -> Unit)? = null

    init {
        rootView = LayoutInflater
            .from(ctx)
            .inflate(R.layout.com_area_dict, this, true)
        titleView = findViewById(R.id.com_area_text)
        arrowView = findViewById(R.id.com_area_icon)

        var showAll = false
        if(null != attrs) {
            val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.AreaDictCompt)
            defaultText = typedArray.getString(R.styleable.AreaDictCompt_areaText)
            titleView.text = defaultText
            showAll = typedArray.getBoolean(R.styleable.AreaDictCompt_areaShowAll, false)
            typedArray.recycle()
        }

        // The entries are copied into this view's own list, so inserting the extra first row does
        // not change the shared list.
        MainApplication.provinces?.let { provinces.addAll(it) }
        if (showAll) {
            // 在首位添加一条'全国'
            val longitude = BigDecimal.valueOf(116.4)
            val latitude = BigDecimal.valueOf(39.91)
            val allSelectBean = AreaBean(0, "全国", longitude, latitude, null)
            // Inserted at index 0 so the extra entry is the first province row.
            provinces.add(0, allSelectBean)
        }
        provinceAdapter = AreaDictAdapter(provinces)
        cityAdapter = AreaDictAdapter(cities)
        districtAdapter = AreaDictAdapter(districts)

        // Example: clicking a province that has cities sets selectedArea to that province, shows
        // its cities with no highlight and empties the district column. Clicking a province with
        // no children confirms at once.
        provinceAdapter.onItemClickListener = { outerItem-> run {
            selectedArea = outerItem
            // The cities and districts shown belong to the previous province, so they are emptied.
            cityAdapter.clearItems()
            districtAdapter.clearItems()
            if(outerItem.children.isNullOrEmpty()) {
                // 没有下级，直接确认
                confirmSelection()
            } else {
                // children 不为空
                cityAdapter.items = outerItem.children!!
                // The old city highlight is an index into the previous province's children, so it
                // is reset to avoid highlighting an unrelated row.
                cityAdapter.selectedPosition = -1
                cityAdapter.notifyDataSetChanged()
            }
        }}
        cityAdapter.onItemClickListener = { outerItem -> run {
            selectedArea = outerItem
            // The districts shown belong to the previous city, so they are emptied.
            districtAdapter.clearItems()
            if(outerItem.children.isNullOrEmpty()) {
                // 没有下级，直接确认
                confirmSelection()
            } else {
                // children 不为空
                districtAdapter.items = outerItem.children!!
                // The same reset applies here, for the same reason as for cities.
                districtAdapter.selectedPosition = -1
                districtAdapter.notifyDataSetChanged()
            }
        }}
        districtAdapter.onItemClickListener = { clickedItem -> run {
            // District is the last level, so any click confirms.
            selectedArea = clickedItem
            confirmSelection()
        }}

        // 弹窗选取
        rootView.setOnClick {
            arrowView.rotation = 90f
            // Cleared on each open, so an earlier choice is not reported again unless the user
            // clicks a row again.
            selectedArea = null

            // 填充一个 popWin
            val popView = LayoutInflater
                .from(ctx)
                .inflate(R.layout.com_area_dict_list, null)
            // A new PopupWindow and content view are built on every open and replace the previous
            // popWin. Because it is focusable and accepts outside touches, a tap outside closes
            // it.
            popWin = PopupWindow()
            popWin.contentView = popView
            popWin.width = ViewGroup.LayoutParams.MATCH_PARENT
            popWin.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popWin.isOutsideTouchable = true
            popWin.isFocusable = true
            popWin.showAsDropDown(rootView,0,0, Gravity.BOTTOM)
            // The dismiss listener receives this compound view.
            popWin.setOnDismissListener(PopupDismissListener(this@AreaDictCompt))

            // 注册'行政区'选取
            val provinceList = popView.findViewById<RecyclerView>(R.id.com_area_dict_province)
            val provinceLayoutManager = LinearLayoutManager(ctx)
            provinceLayoutManager.orientation = LinearLayoutManager.VERTICAL
            // The same adapter instances are reused, so the lists reappear with the highlights and
            // children loaded during the previous opening.
            provinceList.adapter = provinceAdapter
            provinceList.layoutManager = provinceLayoutManager

            val cityList = popView.findViewById<RecyclerView>(R.id.com_area_dict_city)
            val cityLayoutManager = LinearLayoutManager(ctx)
            cityLayoutManager.orientation = LinearLayoutManager.VERTICAL
            cityList.adapter = cityAdapter
            cityList.layoutManager = cityLayoutManager

            val districtList = popView.findViewById<RecyclerView>(R.id.com_area_dict_district)
            val districtLayoutManager = LinearLayoutManager(ctx)
            districtLayoutManager.orientation = LinearLayoutManager.VERTICAL
            districtList.adapter = districtAdapter
            districtList.layoutManager = districtLayoutManager

            // The Cancel, OK and clean buttons are each given their own action object. Those
            // actions do the work, not this class.
            val cancelButton = popView.findViewById<View>(R.id.com_area_dict_btn_cancel)
            cancelButton.setOnClick { AreaDictDismissAction(this).invoke(it) }

            val okButton = popView.findViewById<View>(R.id.com_area_dict_btn_ok)
            okButton.setOnClick { AreaDictInvokeAction(this).invoke(it) }

            val cleanButton = popView.findViewById<View>(R.id.com_area_dict_btn_clean)
            cleanButton.setOnClick { AreaDictResetAction(this).invoke(it) }
        }
    }

    /**
     * The title shows the name of the selected item, or defaultText when nothing is selected. Then
     * the popup closes and the listener receives the item, which may be null.
     */
    fun confirmSelection() {
        // 关闭Pop，回调监听
        val selectedName = if(null != selectedArea) {
            selectedArea!!.name
        } else {
            defaultText
        }
        titleView.text = selectedName
        // The popup is dismissed before the callback runs, so the listener runs after the popup is
        // already closed.
        popWin.dismiss()
        onAreaConfirm?.invoke(selectedArea)
    }

}
