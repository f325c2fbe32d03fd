/*
 * A long press starts a drag of the pressed view, with an empty plain-text clip and the view
 * itself as local state.
 */
package com.evritor.main;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.os.Build;
import android.view.View;

class FrameLongClickListener
  implements View.OnLongClickListener
{
  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public boolean onLongClick(View view)
  {
    // startDrag is only called from API 11 on; below that, nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
    }
    return false;
  }
}
