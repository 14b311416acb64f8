/*
 * Shows the downloads as a full-screen dialog of swipeable pages, one per image. newInstance
 * stores the starting page in the arguments. onCreateView reads the download list afresh from the
 * folder, builds a pager that decodes each page's image only when that page is created, and jumps
 * to the stored page. Delete removes the file behind the current page and then calls mCallback.
 * mCallback is dereferenced unchecked, so setOnHeadlineSelectedListener must run before Delete is
 * pressed.
 */
package com.evvovo.weddingphotoframes.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvovo.weddingphotoframes.Pojo.DashBoardItems;
import com.evvovo.weddingphotoframes.ProjectUtils.ProjectMethods;
import com.evvovo.weddingphotoframes.R;

import java.util.ArrayList;

// Shows the downloads full screen, one at a time, from the tapped one; Delete removes the shown one.
public class SlideshowDialogFragment extends DialogFragment
{
    private OnHeadlineSelectedListener mCallback;
    private ArrayList<DashBoardItems> images;
    private ViewPager viewPager;

    public interface OnHeadlineSelectedListener
    {
        void onArticleSelected();
    }

    public static SlideshowDialogFragment newInstance(int position)
    {
        SlideshowDialogFragment fragment = new SlideshowDialogFragment();
        Bundle args = new Bundle();
        // The position travels in the arguments bundle, which the fragment keeps if it is
        // recreated, rather than in a field.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener callback)
    {
        mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the full-screen theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);
        // This list comes from its own folder listing, not the grid's, and the stored grid
        // position is used as an index into it.
        images = ProjectMethods.getFilePaths(getActivity());
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
            {
                // Each page's key object is its own ImageView, as instantiateItem returns it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position)
            {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setImageBitmap(BitmapFactory.decodeFile(images.get(position).getImageUrl()));
                // The pager expects instantiateItem to add the page to the container itself;
                // destroyItem removes it again.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
            {
                container.removeView((View) object);
            }
        });
        // false jumps without a scroll animation, so a position of 1 opens straight on the second
        // image.
        viewPager.setCurrentItem(getArguments().getInt("position"), false);

        view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String filename = images.get(viewPager.getCurrentItem()).getImageUrl();
                // For a path such as "/x/y/frame2.png", lastIndexOf('/') finds the last slash, so
                // substring gives "/frame2.png", which DeleteFolder appends to the downloads
                // folder path.
                ProjectMethods.DeleteFolder(filename.substring(filename.lastIndexOf('/')), getActivity());
                // The pager is left as it is, and anything shown after the deletion depends on the
                // callback.
                mCallback.onArticleSelected();
            }
        });
        return view;
    }
}
