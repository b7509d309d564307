/*
 * Factory that supplies a BannerHolder for items of type T.
 */
package com.zenvotro.app.widget.banner;

public interface BannerHolderCreator<T> {
    public BannerHolder<T> createViewHolder();
}
