// Stand-in: Glide 3's request calls under renamed names, handed on to Glide 3.7.0.
package com.dordavel.com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordavel.com.bumptech.glide.load.b.e;

public class h_2 {
  private RequestManager manager;
  private DrawableRequestBuilder<String> request;

  public static h_2 b(Context context) {
    h_2 h = new h_2();
    h.manager = Glide.with(context);
    return h;
  }

  public h_2 a(String path) {
    request = manager.load(path);
    return this;
  }

  public h_2 b(e strategy) {
    request = request.diskCacheStrategy(DiskCacheStrategy.valueOf(strategy.name()));
    return this;
  }

  public h_2 c(int resourceId) {
    request = request.placeholder(resourceId);
    return this;
  }

  public h_2 d(int resourceId) {
    request = request.error(resourceId);
    return this;
  }

  public void a(ImageView view) {
    request.into(view);
  }
}
