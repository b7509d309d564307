package com.zenvotro.app.widget.banner;

/**
 * Factory the banner uses to get holder instances.
 */
public interface BannerHolderCreator<VH extends BannerHolder> {
    public VH createViewHolder();
}
