/*
 * Runs the downloads screen under Robolectric against real files in the app's downloads folder.
 * The checks cover the grid it builds, the "No Data Found!" toast, the visibility of the selection
 * controls, select-all, deleting selected files, the slideshow and its Delete, leaving the screen,
 * and the permission request. Each test creates its files with downloads before start, because the
 * screen reads the folder as it is created.
 */
package com.evvovo.weddingphotoframes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvovo.weddingphotoframes.Pojo.DashBoardItems;
import com.evvovo.weddingphotoframes.ProjectUtils.ProjectMethods;
import com.evvovo.weddingphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built the same way as ProjectMethods' downloads folder, from external storage plus the app
     * name, so files made here are the ones the screen lists.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));

    private void downloads(String... names) throws Exception
    {
        folder.mkdirs();
        for (String name : names)
        {
            // Empty files are enough: the grid lists every file, and a file that cannot be decoded
            // gives a blank cell.
            new FileOutputStream(new File(folder, name)).close();
        }
    }

    private DownloadListActivity start()
    {
        ActivityController<DownloadListActivity> controller = Robolectric.buildActivity(DownloadListActivity.class).setup();
        // setup runs create, start and resume; idling the main looper then runs posted work, so
        // the grid has laid out its cells before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private RecyclerView grid(DownloadListActivity activity)
    {
        return activity.findViewById(R.id.Id_MainRecyclerView);
    }

    private CheckBox cellBox(DownloadListActivity activity, int position)
    {
        // findViewHolderForAdapterPosition returns only cells that are laid out; with at most
        // three files, all of them are.
        return grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.chk_download);
    }

    private boolean controlsShown(DownloadListActivity activity)
    {
        // The button layout, select-all box and delete button must always share one visibility;
        // each assertion below fails the test if they differ.
        boolean shown = activity.findViewById(R.id.Id_ButtonLayout).getVisibility() == View.VISIBLE;
        assertEquals(shown, activity.findViewById(R.id.chk_select_all).getVisibility() == View.VISIBLE);
        assertEquals(shown, activity.findViewById(R.id.btn_delete_all).getVisibility() == View.VISIBLE);
        return shown;
    }

    @Test
    public void opensEveryDownloadInAThreeColumnGrid() throws Exception
    {
        downloads("frame1.png", "frame2.png");
        DownloadListActivity activity = start();

        RecyclerView grid = grid(activity);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Both cells are attached, which shows the grid was laid out during start.
        assertEquals(2, grid.getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNotNull(grid.getLayoutAnimation());
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals(app.getString(R.string.app_name), actionBar.getTitle().toString());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertFalse(controlsShown(activity));
    }

    @Test
    public void missingOrEmptyFolderShowsNoDataFound()
    {
        // The first start has no folder, so getFilePaths returns an empty list; the second has an
        // empty folder. In both cases no adapter is set and the toast appears.
        assertNull(grid(start()).getAdapter());
        assertEquals("No Data Found!", ShadowToast.getTextOfLatestToast());

        folder.mkdirs();
        // Clearing the toasts keeps the second check from passing on the first start's toast.
        ShadowToast.reset();
        assertNull(grid(start()).getAdapter());
        assertEquals("No Data Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectingACellShowsTheControlsUntilNoneIsSelected() throws Exception
    {
        downloads("frame1.png", "frame2.png");
        DownloadListActivity activity = start();

        // Two clicks on the same box select it and then clear it, so the controls show only while
        // at least one cell is selected.
        cellBox(activity, 1).performClick();
        assertTrue(controlsShown(activity));
        cellBox(activity, 1).performClick();
        assertFalse(controlsShown(activity));
    }

    @Test
    public void selectAllMarksAndClearsEveryCell() throws Exception
    {
        downloads("frame1.png", "frame2.png", "frame3.png");
        DownloadListActivity activity = start();
        CheckBox selectAll = activity.findViewById(R.id.chk_select_all);

        selectAll.performClick();
        // Idling lets queued main-looper work redraw the cells before their boxes are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++)
        {
            assertTrue(cellBox(activity, i).isChecked());
        }

        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++)
        {
            assertFalse(cellBox(activity, i).isChecked());
        }
    }

    @Test
    public void deleteRemovesTheSelectedFilesFromFolderAndGrid() throws Exception
    {
        downloads("frame1.png", "frame2.png", "frame3.png");
        // Read with the same listing call before the screen starts; the test relies on
        // items.get(i) being the file at grid position i.
        ArrayList<DashBoardItems> items = ProjectMethods.getFilePaths(app);
        DownloadListActivity activity = start();

        cellBox(activity, 0).performClick();
        cellBox(activity, 2).performClick();
        activity.findViewById(R.id.btn_delete_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Of three files, 0 and 2 were selected, so one cell is left, the file at index 1, and the
        // controls stay visible.
        assertEquals(1, grid(activity).getAdapter().getItemCount());
        assertFalse(new File(items.get(0).getImageUrl()).exists());
        assertTrue(new File(items.get(1).getImageUrl()).exists());
        assertFalse(new File(items.get(2).getImageUrl()).exists());
        assertTrue(controlsShown(activity));

        // The survivor is now at grid position 0; deleting it empties the folder and hides the
        // controls.
        cellBox(activity, 0).performClick();
        activity.findViewById(R.id.btn_delete_all).performClick();
        assertEquals(0, folder.list().length);
        assertFalse(controlsShown(activity));
    }

    @Test
    public void tappingACellOpensTheSlideshowWhoseDeleteRestartsTheScreen() throws Exception
    {
        downloads("frame1.png", "frame2.png");
        ArrayList<DashBoardItems> items = ProjectMethods.getFilePaths(app);
        DownloadListActivity activity = start();

        // Tapping the image of cell 1 should open the slideshow under the tag "slideshow" with
        // page 1 current.
        grid(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("slideshow");
        assertTrue(slideshow.getDialog().isShowing());
        assertEquals(1, ((ViewPager) slideshow.getView().findViewById(R.id.viewpager)).getCurrentItem());

        slideshow.getView().findViewById(R.id.btn_delete).performClick();
        // Delete removes only the current page's file; the screen then finishes and starts again
        // with its own intent.
        assertFalse(new File(items.get(1).getImageUrl()).exists());
        assertTrue(new File(items.get(0).getImageUrl()).exists());
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upArrowAndBackFinishTheScreen()
    {
        DownloadListActivity activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // A fresh screen is needed because the first one is already finishing.
        activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionsAreRequestedAndADenialShowsDialogZero()
    {
        DownloadListActivity activity = start();
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The request uses code 100 with seven permissions, and writing to external storage is the
        // fourth.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(7, permissions.length);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions[3]);

        // Zero is PERMISSION_GRANTED, so all seven granted should show no dialog; denying the
        // third should show one.
        int[] granted = {0, 0, 0, 0, 0, 0, 0};
        activity.onRequestPermissionsResult(100, permissions, granted);
        assertNull(ShadowDialog.getLatestDialog());

        granted[2] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(100, permissions, granted);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
