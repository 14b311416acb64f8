/*
 * Binds each entry of a list of downloads to a grid cell that shows the image decoded from its
 * file and a checkbox. Clicking the checkbox writes the new state back into that entry and then
 * tells the listener, which can react to the selection. Tapping the image opens the full-screen
 * slideshow at that cell's position. The entries are the caller's own objects, so selection
 * changes made here are visible to whoever built the list.
 */
package com.evvovo.weddingphotoframes.Activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovo.weddingphotoframes.Pojo.DashBoardItems;
import com.evvovo.weddingphotoframes.ProjectUtils.IsSelectedOneItem;
import com.evvovo.weddingphotoframes.R;

import java.util.ArrayList;

// The downloads grid: one cell per item of the list that the activity shares with it.
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder>
{
    /**
     * Must be an AppCompatActivity, because the image click casts it to get the fragment manager.
     */
    private Context context;
    private ArrayList<DashBoardItems> imagePaths;
    private IsSelectedOneItem listner;

    public DownloadsAdapter(Context context, ArrayList<DashBoardItems> imagePaths, IsSelectedOneItem listner)
    {
        this.context = context;
        this.imagePaths = imagePaths;
        this.listner = listner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        final DashBoardItems item = imagePaths.get(position);
        // Decodes the whole file on each bind; decodeFile returns null for an unreadable file,
        // which leaves the cell blank.
        holder.img_download.setImageBitmap(BitmapFactory.decodeFile(item.getImageUrl()));
        // setChecked does not fire the OnClickListener, so rebinding a recycled cell restores its
        // state without notifying the listener.
        holder.chk_download.setChecked(item.isSelected());

        holder.chk_download.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The click has already toggled the box, so its current state is the new
                // selection.
                item.setSelected(holder.chk_download.isChecked());
                listner.IsSelectedOneItem();
            }
        });

        holder.img_download.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // getAdapterPosition is read at tap time, so it gives the cell's position then,
                // not the one captured at bind.
                SlideshowDialogFragment.newInstance(holder.getAdapterPosition())
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "slideshow");
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return imagePaths.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView img_download;
        private CheckBox chk_download;

        public ViewHolder(View itemView)
        {
            super(itemView);
            img_download = itemView.findViewById(R.id.img_download);
            chk_download = itemView.findViewById(R.id.chk_download);
        }
    }
}
