// Stand-in: Glide 3's DiskCacheStrategy under a renamed name; h_2 hands it on by name.
package com.dordavel.com.bumptech.glide.load.b;

public enum e {
  RESULT
}
