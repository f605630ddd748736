// Stand-in for BannerViewPager, which no registry serves: a ViewPager of the adapter's pages bound to the data, reporting page
// clicks and turning the pages in a loop while started (and while the given lifecycle is resumed).
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /**
     * In this stub, create only builds the pager and starts no turning, and it shows no indicator.
     * The library plays automatically by default once created, shows an indicator, and loops
     * endlessly. Here the pages turn only after startLoop or a lifecycle resume, and they scroll
     * back from the last page to the first.
     */
    public void create() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return data.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @Override
            public int getItemPosition(@NonNull Object object) { return POSITION_NONE; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(0), container, false);
                adapter.bindData(new BaseViewHolder<>(page), data.get(position), position, data.size());
                page.setOnClickListener(v -> {
                    if (onPageClickListener != null) onPageClickListener.onPageClick(v, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void refreshData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
    }

    public void startLoop() {
        stopLoop();
        handler.postDelayed(turn, INTERVAL);
    }

    public void stopLoop() { handler.removeCallbacks(turn); }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
