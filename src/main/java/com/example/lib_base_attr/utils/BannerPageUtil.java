/*
 * Fills a ViewPager with one image page per url in adList and a row of dots beneath it. The dot
 * for the current page is opaque white and the others are half transparent. initVps builds the
 * pages and the dots, sets the adapter and adds a page listener. The click and change listeners
 * are read when an event happens, so they may be set before or after initVps. An empty adList
 * gives no pages and no dots.
 */
package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每张图一页，下方一排圆点标出当前页
 */
public class BannerPageUtil {
    private final Activity activity;
    private final ViewPager viewPager;
    private final LinearLayout dots;
    /**
     * dotSize and dotMargin are in dp and are converted to pixels for each dot.
     */
    private final int dotSize;
    private final int dotMargin;
    private final List<String> adList;
    /**
     * Both listeners may stay null; every event checks for them before calling.
     */
    private OnAdItemClickListener itemClickListener;
    private OnAdChangeListener changeListener;

    public BannerPageUtil(Activity activity, ViewPager viewPager, LinearLayout dots, int dotSize, int dotMargin, List<String> adList) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.dots = dots;
        this.dotSize = dotSize;
        this.dotMargin = dotMargin;
        this.adList = adList;
    }

    public void initVps() {
        List<ImageView> pages = new ArrayList<>();
        // Old dots are removed first, so that a repeated call does not append a second row.
        dots.removeAllViews();
        for (int i = 0; i < adList.size(); i++) {
            // The index is copied into a final local so that the click lambda reports this page's
            // position.
            final int pos = i;
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ImageLoaderManager loads the url into the view, while CENTER_CROP fills the page and
            // cuts off any overflow.
            ImageLoaderManager.LoadImage(activity, adList.get(i), image);
            image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(image, pos);
                }
            });
            pages.add(image);
            View dot = new View(activity);
            int size = DensityUtil.dp2px(activity, dotSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The margin goes on the left and right only, so the dots are spaced horizontally by
            // twice dotMargin.
            params.setMargins(DensityUtil.dp2px(activity, dotMargin), 0, DensityUtil.dp2px(activity, dotMargin), 0);
            // The first dot starts opaque, to match the pager's initial page 0.
            dot.setBackgroundColor(i == 0 ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.addView(dot, params);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, so identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built once, in initVps, and reused, so a page scrolled back into view
                // keeps the image already loaded into it.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view from the container leaves it in pages for later reuse.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (changeListener != null) {
                    changeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Recolours every dot so that exactly the one at position is opaque; this relies
                // on there being one dot per page, as built above.
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
                }
                if (changeListener != null) {
                    changeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (changeListener != null) {
                    changeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setOnAdItemClickListener(OnAdItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnAdChangeListener(OnAdChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnAdItemClickListener {
        void onItemClick(ImageView view, int position);
    }

    public interface OnAdChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
