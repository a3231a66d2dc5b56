/*
 * Callback that hands over a loaded Bitmap together with its target ImageView.
 */
package com.telsazo.upmorepic;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
    public void resultImgCall(ImageView iv, Bitmap bitmap);
}
