package com.evvovo.weddingphotoframes.ProjectUtils;

import android.content.Context;
import android.os.Environment;

import com.evvovo.weddingphotoframes.Pojo.DashBoardItems;
import com.evvovo.weddingphotoframes.R;

import java.io.File;
import java.util.ArrayList;

public class ProjectMethods
{
    // The app's downloads folder: a folder named after the app on external storage.
    private static File getDownloadsFolder(Context context)
    {
        return new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name));
    }

    // One unselected item per file in the downloads folder; empty when the folder is missing.
    public static ArrayList<DashBoardItems> getFilePaths(Context context)
    {
        ArrayList<DashBoardItems> items = new ArrayList<DashBoardItems>();
        File[] files = getDownloadsFolder(context).listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                items.add(new DashBoardItems(file.getAbsolutePath()));
            }
        }
        return items;
    }

    // Deletes the file in the downloads folder; name keeps its leading '/', as in "/frame1.png".
    public static void DeleteFolder(String name, Context context)
    {
        new File(getDownloadsFolder(context).getPath() + name).delete();
    }
}
