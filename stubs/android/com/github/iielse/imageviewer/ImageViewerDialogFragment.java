// Stand-in for the image viewer library's dialog (com.github.iielse.imageviewer.ImageViewerDialogFragment): the
// library isn't served. A full-screen dialog paging through SettingsFlags.dataProvider's photos (ViewPager2 of
// ImageViews filled by SettingsFlags.imageLoader), opened on the provider's initial photo; a tap or back closes it.
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Photo;

import java.util.Collections;
import java.util.List;

/**
 * Builds its pager from SettingsFlags when the view is created, so the launcher must fill those
 * first; without a data provider the pager is empty, without an image loader each page stays
 * blank, and destroying the dialog clears SettingsFlags.active.
 */
public class ImageViewerDialogFragment extends DialogFragment {
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager2 pager = new ViewPager2(requireContext());
        pager.setBackgroundColor(Color.BLACK);
        DataProvider data = SettingsFlags.dataProvider;
        ImageLoader loader = SettingsFlags.imageLoader;
        List<? extends Photo> photos = data == null ? Collections.emptyList() : data.loadInitial();
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> dismissAllowingStateLoss());
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (loader != null) loader.load((ImageView) holder.itemView, photos.get(position), holder);
            }

            @Override public int getItemCount() { return photos.size(); }
        });
        if (data != null) pager.setCurrentItem(data.initialIndex(), false);
        return pager;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        SettingsFlags.active = false;
    }
}
