// Stand-in for the smooth_checkbox library's box, unanimated: a ticked disc or a ring.
package com.dordavel.channel.plugin.android.view.external.smooth_checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {
  private Paint paint = new Paint();
  private boolean checked;
  private int checkedColor;
  private int tickColor;

  public SmoothCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStrokeWidth(4);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    invalidate();
  }

  /**
   * The animate flag is ignored and the state changes at once; the library's box animates the
   * change when the flag is true.
   */
  public void setChecked(boolean checked, boolean animate) {
    setChecked(checked);
  }

  public void setCheckedColor(int color) {
    checkedColor = color;
  }

  public void setTickColor(int color) {
    tickColor = color;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float s = getWidth();
    paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
    paint.setColor(checked ? checkedColor : tickColor);
    canvas.drawCircle(s / 2, s / 2, s / 2 - 4, paint);
    if (checked) {
      paint.setColor(tickColor);
      canvas.drawLines(new float[]{s * .3f, s * .5f, s * .45f, s * .65f, s * .45f, s * .65f, s * .7f, s * .35f}, paint);
    }
  }
}
