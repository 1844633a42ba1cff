/*
 * Plain holder for one tour page: an int image reference or an image URL, a title and a subtitle.
 */
package com.obsalor.android.models.ui;

public class TourItem {
    public int img;
    public String imgUrl;
    public String title;
    public String subTitle;
}
