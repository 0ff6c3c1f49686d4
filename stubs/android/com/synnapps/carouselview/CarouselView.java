/*
 * Stand-in for CarouselView of the library com.synnapps:carouselview, which the Maven registry
 * does not serve. Only the members the app calls: a ViewPager whose pageCount pages come from the
 * ViewListener, over a row of page dots (the indicator) that follows the current page.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {

    private final ViewPager containerViewPager;
    private final LinearLayout indicator;
    private ViewListener viewListener;
    private int pageCount;

    public CarouselView(Context context, AttributeSet attrs) {
        // Attributes set in XML are not read here, and pages never turn by themselves, while the
        // library reads settings such as slideInterval from XML and can advance pages on a timer.
        super(context, attrs);
        containerViewPager = new ViewPager(context);
        containerViewPager.setId(View.generateViewId());
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(containerViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        containerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
        containerViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewListener == null ? 0 : pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = viewListener.setViewForPosition(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public ViewPager getContainerViewPager() {
        return containerViewPager;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        refresh();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        refresh();
    }

    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    private void refresh() {
        PagerAdapter adapter = containerViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showDots();
    }

    private void showDots() {
        indicator.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            TextView dot = new TextView(getContext());
            dot.setText("●");
            dot.setPadding(6, 0, 6, 0);
            dot.setTextColor(i == containerViewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            indicator.addView(dot);
        }
    }
}
