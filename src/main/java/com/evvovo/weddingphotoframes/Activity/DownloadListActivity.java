/*
 * Shows the images returned by ProjectMethods.getFilePaths in a three-column grid and lets the
 * user select and delete them. One list, loaded in onCreate, is shared by the grid adapter, the
 * select-all box, the delete button and the IsSelectedOneItem callback, which the adapter receives
 * through listner. Each of these changes the selected flags or the list, then refreshes the
 * adapter or the visibility of the three selection controls. On API 23 and later a batch of
 * permissions is requested at start, and any refusal shows a dialog. An attached
 * SlideshowDialogFragment can restart the whole activity through onArticleSelected.
 */
package com.evvovo.weddingphotoframes.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovo.weddingphotoframes.Pojo.DashBoardItems;
import com.evvovo.weddingphotoframes.ProjectUtils.IsSelectedOneItem;
import com.evvovo.weddingphotoframes.ProjectUtils.ProjectMethods;
import com.evvovo.weddingphotoframes.R;

import java.util.ArrayList;

public class DownloadListActivity extends AppCompatActivity implements IsSelectedOneItem, SlideshowDialogFragment.OnHeadlineSelectedListener
{
    /**
     * Created only when the list is non-empty, so it stays null when the grid is empty.
     */
    private DownloadsAdapter dashBoardAdapter;
    /**
     * Holds this activity and is passed to the adapter, so it can report selection changes back
     * through IsSelectedOneItem.
     */
    private IsSelectedOneItem listner;
    private RecyclerView Id_MainRecyclerView;
    /**
     * The same list object is given to the adapter, so removing items here and calling
     * notifyDataSetChanged updates the grid.
     */
    private ArrayList<DashBoardItems> imagePaths;
    private LinearLayout Id_ButtonLayout;
    private ImageButton btn_delete_all;
    private CheckBox chk_select_all;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // requestWindowFeature must run before setContentView, so the title bar and fullscreen
            // flags are set first.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_downloads);
            // The request is asynchronous; the list below is loaded without waiting for the user's
            // answer.
            checkPermission();
            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The title is the app name wrapped in HTML font markup, turned into styled text
                // by Html.fromHtml.
                getSupportActionBar().setTitle(Html.fromHtml("<font face=\"times new roman\" size:10px color='#ffffff'>" + getResources().getString(R.string.app_name) + "</font>"));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            }

            listner = this;
            imagePaths = new ArrayList<DashBoardItems>();
            Id_MainRecyclerView = findViewById(R.id.Id_MainRecyclerView);
            chk_select_all = findViewById(R.id.chk_select_all);
            btn_delete_all = findViewById(R.id.btn_delete_all);
            Id_ButtonLayout = findViewById(R.id.Id_ButtonLayout);

            // The selection controls start hidden and appear only after something is selected.
            Id_ButtonLayout.setVisibility(View.GONE);
            chk_select_all.setVisibility(View.GONE);
            btn_delete_all.setVisibility(View.GONE);

            // Replaces the empty list created above; the adapter and both click handlers use the
            // list returned here.
            imagePaths = ProjectMethods.getFilePaths(DownloadListActivity.this);

            InitilizeGridLayout();

            chk_select_all.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // Checking the box marks every item and shows the delete button; unchecking
                    // clears every mark and hides it.
                    if (chk_select_all.isChecked())
                    {
                        Id_ButtonLayout.setVisibility(View.VISIBLE);
                        btn_delete_all.setVisibility(View.VISIBLE);
                        for (DashBoardItems item : imagePaths)
                        {
                            item.setSelected(true);
                        }
                    }
                    else
                    {
                        Id_ButtonLayout.setVisibility(View.GONE);
                        btn_delete_all.setVisibility(View.GONE);
                        for (DashBoardItems item : imagePaths)
                        {
                            item.setSelected(false);
                        }
                    }

                    // Redraws all cells so each one shows its new selected state.
                    dashBoardAdapter.notifyDataSetChanged();
                }
            });


            btn_delete_all.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // Walks from the end so that removing index i does not shift the items not yet
                    // visited.
                    for (int i = imagePaths.size() - 1; i >= 0; i--)
                    {

                        if(imagePaths.get(i).isSelected())
                        {
                            String filename =imagePaths.get(i).getImageUrl();
                            // Passes only the last path segment, slash included; for example
                            // "/a/b/photo.jpg" gives "/photo.jpg".
                            ProjectMethods.DeleteFolder(filename.substring(filename.lastIndexOf('/'),filename.length()), DownloadListActivity.this);
                            imagePaths.remove(i);
                            dashBoardAdapter.notifyDataSetChanged();
                        }

                    }

                    // After deleting, the controls stay visible while any items remain, even
                    // unselected ones, and are hidden once the list is empty.
                    if(imagePaths.size()>0)
                    {
                        Id_ButtonLayout.setVisibility(View.VISIBLE);
                        chk_select_all.setVisibility(View.VISIBLE);
                        btn_delete_all.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        Id_ButtonLayout.setVisibility(View.GONE);
                        chk_select_all.setVisibility(View.GONE);
                        btn_delete_all.setVisibility(View.GONE);
                    }
                }
            });


        }
        catch (Exception ex)
        {
            // Any exception during setup is only printed, so the screen may be left partly set up.
            ex.printStackTrace();
        }

    }



    private void InitilizeGridLayout()
    {
        // With no files the adapter is never set and only a toast is shown.
        if (imagePaths.size() > 0)
        {
            dashBoardAdapter=new DownloadsAdapter(DownloadListActivity.this, imagePaths,listner);
            // The 3 is the number of columns in the grid.
            GridLayoutManager layoutManager=new GridLayoutManager(DownloadListActivity.this,3);
            Id_MainRecyclerView.setLayoutManager(layoutManager);
            Id_MainRecyclerView.setHasFixedSize(true);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
            Id_MainRecyclerView.setLayoutAnimation(controller);
            Id_MainRecyclerView.setItemAnimator(new DefaultItemAnimator());
            Id_MainRecyclerView.setAdapter(dashBoardAdapter);
        }
        else
        {
            Toast.makeText(DownloadListActivity.this,"No Data Found!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {

        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void checkPermission()
    {
        // Requests all seven permissions together if any one of them is denied; below API 23
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (
                        checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_DENIED ||
                                checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_DENIED ||
                                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                                checkSelfPermission(Manifest.permission.SET_WALLPAPER) == PackageManager.PERMISSION_DENIED ||
                                checkSelfPermission(Manifest.permission.SET_WALLPAPER_HINTS) == PackageManager.PERMISSION_DENIED ||
                                checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_DENIED)) // Marshmallow+
        {


            // Request code 100 is the value matched in onRequestPermissionsResult.
            requestPermissions(new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SET_WALLPAPER,
                    Manifest.permission.SET_WALLPAPER_HINTS,
                    Manifest.permission.ACCESS_NETWORK_STATE
            }, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case 100:
                // Counts refusals; for example grantResults {0, -1, 0} gives denied = 1 and the
                // dialog is shown. A cancelled request gives an empty array, so no dialog.
                int denied = 0;
                for (int i = 0; i < grantResults.length; i++)
                {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    {
                        denied++;
                    }
                }
                if (denied > 0)
                {
                    // Id 0 is the dialog built in onCreateDialog.
                    showDialog(0);
                }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        // Dialog 0 tells that the app needs the permissions that were denied.
        if (id == 0)
        {
            // The OK button has no listener, so it only closes the dialog.
            return new AlertDialog.Builder(this)
                    .setMessage(R.string.permission_needed)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        // Any other id is left to the default handling.
        return super.onCreateDialog(id);
    }

    @Override
    public void IsSelectedOneItem()
    {
        // Hides the controls first, then shows them again if at least one item is still selected;
        // the loop visits every item without stopping early.
        Id_ButtonLayout.setVisibility(View.GONE);
        btn_delete_all.setVisibility(View.GONE);
        chk_select_all.setVisibility(View.GONE);

        for(int i=imagePaths.size()-1;i>=0;i--)
        {
            if(imagePaths.get(i).isSelected())
            {
                Id_ButtonLayout.setVisibility(View.VISIBLE);
                btn_delete_all.setVisibility(View.VISIBLE);
                chk_select_all.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onArticleSelected()
    {
        // Finishes this instance and starts a new one with the same intent, so the file list is
        // reloaded from the beginning.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        // Registers this activity as the listener whenever a SlideshowDialogFragment attaches, so
        // onArticleSelected can reach it.
        if (fragment instanceof SlideshowDialogFragment)
        {
            SlideshowDialogFragment headlinesFragment = (SlideshowDialogFragment) fragment;
            headlinesFragment.setOnHeadlineSelectedListener(this);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Closes the activity directly without calling the superclass handler.
        finish();
    }

}
