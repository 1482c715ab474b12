/*
 * Fills a StringAdapter row holder's tvName from its item view and clears it again on unbind.
 */
package com.velroto.goodmaterial.activity.main.home.experts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroto.goodmaterial.R;

public class StringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StringAdapter.ViewHolder target;

  @UiThread
  public StringAdapter$ViewHolder_ViewBinding(StringAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks a TextView with id tv_name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
