// Stand-in for BannerViewPager, which no registry serves: names each page's layout and binds its data.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
