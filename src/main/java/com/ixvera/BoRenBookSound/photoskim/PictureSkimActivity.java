// The full-screen picture viewer.
package com.ixvera.BoRenBookSound.photoskim;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;

import java.util.ArrayList;

/**
 * Pages through the pictures of EXTRA_IMAGE_URLS (addresses or local paths), starting at
 * EXTRA_IMAGE_INDEX (a number as text), and shows "i/n". A tap on a picture closes it.
 */
public class PictureSkimActivity extends BaseActivity {
    /**
     * The start position travels as text under EXTRA_IMAGE_INDEX, not as an int extra, so a caller
     * must use putExtra with a String and putStringArrayListExtra for the picture list.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private ArrayList<String> urls;
    private int index;
    private TextView tvIndicator;

    @Override
    protected void getIntentData(Intent intent) {
        urls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // The index is parsed from text: "2" becomes 2, so the pager opens on the third picture.
        index = Integer.parseInt(intent.getStringExtra(EXTRA_IMAGE_INDEX));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_picture_skim;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void initViewsAndEvents() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        tvIndicator = findViewById(R.id.tv_indicator);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per entry of urls; the indicator's total uses the same size.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a view matches
                // only its own key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Any tap on a picture ends the activity, which is the viewer's only close action
                // besides Back.
                imageView.setOnClickListener(v -> finish());
                ImageLoaderUtils.display(mActivity, imageView, urls.get(position));
                // The view must be added to the container before it is returned, or the pager
                // would show an empty page.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes instantiateItem by removing the same view the pager hands back as its
                // key.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // onPageSelected does not fire when the page stays at 0, so the indicator is set
        // explicitly on the next line.
        viewPager.setCurrentItem(index);
        // The pager keeps the index in range.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // Shows the position counted from 1: page 2 of 5 shows "3/5".
        tvIndicator.setText((position + 1) + "/" + urls.size());
    }
}
