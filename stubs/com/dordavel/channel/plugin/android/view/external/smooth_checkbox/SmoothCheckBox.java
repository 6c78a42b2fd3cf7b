// Stand-in for the smooth_checkbox library's check box, without its animation: a filled circle in
// the checked colour with a tick in the tick colour when checked, an outline when not.
package com.dordavel.channel.plugin.android.view.external.smooth_checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean checked;
  private int checkedColor = Color.BLUE;
  private int tickColor = Color.WHITE;

  public SmoothCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    invalidate();
  }

  public void setChecked(boolean checked, boolean animate) {
    setChecked(checked);
  }

  public void setCheckedColor(int color) {
    checkedColor = color;
    invalidate();
  }

  public void setTickColor(int color) {
    tickColor = color;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = Math.min(getWidth(), getHeight());
    float radius = size / 2 - paint.getStrokeWidth();
    paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
    paint.setColor(checked ? checkedColor : Color.WHITE);
    canvas.drawCircle(size / 2, size / 2, radius, paint);
    if (checked) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(tickColor);
      canvas.drawLine(size * .28f, size * .5f, size * .44f, size * .66f, paint);
      canvas.drawLine(size * .44f, size * .66f, size * .72f, size * .36f, paint);
    }
  }
}
