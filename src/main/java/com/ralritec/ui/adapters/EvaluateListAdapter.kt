/*
 * Lists appraisals. Each row shows one party's avatar and name, the creation time and a score icon
 * with a label, and a tap passes the appraisal's Id to itemClickListener. Rows use a generated
 * view binding; onBindViewHolder fills a row only when the holder is an EvaluateViewHolder, which
 * onCreateViewHolder always builds. addItems appends pages to items and notifies only the inserted
 * range, and click handlers read items at the holder's current adapter position.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.databinding.ItemEvaluateBinding
import com.ralritec.ui.base.models.evaluate.AppraiseData
import app.view.setOnClick
import com.squareup.picasso.Picasso

class EvaluateListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<AppraiseData>()

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EvaluateViewHolder) {
            val obj = items[position]

            var name: String? = null
            // A recycled row goes back to the layout's default avatar and drops any load still
            // pending for the previous appraisal.
            Picasso.get().cancelRequest(holder.binding.avatar)
            holder.binding.avatar.setImageResource(R.drawable.ic_comp_avatar)
            // TypeCode 2 selects the receiver's avatar and name, and every other value selects the
            // sender's; a null or blank avatar URL leaves the default avatar set above.
            if (obj.TypeCode == 2) {
                obj.ReceiverAvatar?.also {
                    if (it.isNotBlank()) {
                        val url = "$it?x-oss-process=image/resize,w_110,m_fill"
                        Picasso.get().load(url).into(holder.binding.avatar)
                    }
                }
                name = obj.ReceiverName
            } else {
                obj.SenderAvatar?.also {
                    if (it.isNotBlank()) {
                        val url = "$it?x-oss-process=image/resize,w_110,m_fill"
                        Picasso.get().load(url).into(holder.binding.avatar)
                    }
                }
                name = obj.SenderName
            }
            // A null ReceiverName or SenderName leaves the name view empty.
            holder.binding.name.text = name
            holder.binding.createDt.text = obj.StrCreateDt

            // Scores 1 and 0 each get their own icon and label; every other value, negative or
            // above 1, falls through to the third pair.
            when (obj.Score) {
                1 -> {
                    holder.binding.scoreIcon.setImageResource(R.drawable.hao_2)
                    holder.binding.scoreText.text = "好评"
                }
                0 -> {
                    holder.binding.scoreIcon.setImageResource(R.drawable.zhong_2)
                    holder.binding.scoreText.text = "中评"
                }
                else -> {
                    holder.binding.scoreIcon.setImageResource(R.drawable.cha_2)
                    holder.binding.scoreText.text = "差评"
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemEvaluateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EvaluateViewHolder(itemBinding)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Functions
    ///////////////////////////////////////////////////////////////////////////

    fun addItems(datas: List<AppraiseData>) {
        // The old size is taken before addAll: with 20 items and 10 new ones, RecyclerView learns
        // of 10 rows starting at position 20.
        val insert = items.size

        val count = datas.size
        items.addAll(datas)

        notifyItemRangeInserted(insert, count)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Pass Event
    ///////////////////////////////////////////////////////////////////////////

    var itemClickListener: ((Long) -> Unit)? = null

    ///////////////////////////////////////////////////////////////////////////
    // Inner Classes
    ///////////////////////////////////////////////////////////////////////////

    inner class EvaluateViewHolder(val binding: ItemEvaluateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // itemView is the binding root passed to the ViewHolder constructor, so the whole row
            // is the tap target.
            itemView.setOnClick {
                items[bindingAdapterPosition].also {
                    itemClickListener?.invoke(it.Id)
                }
            }
        }
    }
}
