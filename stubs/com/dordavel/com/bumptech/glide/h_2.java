// Stand-in: Glide 3 under a renamed name, handing on to com.github.bumptech.glide:glide:3.7.0.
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

  private h_2(RequestManager manager) {
    this.manager = manager;
  }

  // Glide.with
  public static h_2 b(Context context) {
    return new h_2(Glide.with(context));
  }

  // load
  public h_2 a(String path) {
    request = manager.load(path);
    return this;
  }

  // diskCacheStrategy
  public h_2 b(e strategy) {
    request = request.diskCacheStrategy(DiskCacheStrategy.valueOf(strategy.name()));
    return this;
  }

  // placeholder
  public h_2 c(int resourceId) {
    request = request.placeholder(resourceId);
    return this;
  }

  // error
  public h_2 d(int resourceId) {
    request = request.error(resourceId);
    return this;
  }

  // into
  public void a(ImageView view) {
    request.into(view);
  }
}
