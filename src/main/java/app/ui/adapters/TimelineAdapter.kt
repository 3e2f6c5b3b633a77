/*
 * Draws a vertical timeline, one row per entry, each showing a time and a title. The first row
 * stands out: its top line is hidden, its title uses the primary color and its dot uses a distinct
 * drawable. Rows are recycled through a holder kept in the view's tag, so every style is set on
 * each bind.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralritec.R
import com.ralritec.ui.base.models.timeline.TimelineData

class TimelineAdapter(var context: Context) : BaseAdapter() {

    val items = ArrayList<TimelineData>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): TimelineData {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        lateinit var holder: TimelineViewHolder
        lateinit var cv: View

        if(convertView == null){

            holder = TimelineViewHolder();
            cv = LayoutInflater.from(context).inflate(R.layout.item_timeline, null);



            holder.datetime = cv.findViewById(R.id.timeline_datetime);
            holder.title = cv.findViewById(R.id.timeline_title);
            holder.topLine = cv.findViewById(R.id.time_lime_top_line);
            holder.dot = cv.findViewById(R.id.time_lime_dot);

            cv.tag = holder;

        }
        else{
            holder=convertView.tag as TimelineViewHolder;
            cv = convertView;
        }


        // Both branches set all three styles because a recycled view may come from either
        // position. For example, the view that showed row 0 may be reused for row 5, and without
        // the else branch it would keep a hidden line and the primary color.
        if (position == 0){

            holder.topLine.visibility = View.INVISIBLE;
            holder.title.setTextColor(context.getColor(R.color.primary))

            holder.dot.setBackgroundResource(R.drawable.timeline_dot_first);

        }
        else{
            holder.topLine.visibility = View.VISIBLE;
            holder.title.setTextColor(context.getColor(R.color.normal_text))

            holder.dot.setBackgroundResource(R.drawable.timeline_dot_normal);
        }

        val item = items[position];

        holder.datetime.text = item.datetime;
        holder.title.text = item.title;

        return cv;
    }

    /**
     * topLine and dot are TextViews, but the adapter only sets their visibility and background on
     * them.
     */
    class TimelineViewHolder {
        lateinit var datetime: TextView;
        lateinit var title: TextView;
        lateinit var topLine: TextView;
        lateinit var dot: TextView;
    }

}
