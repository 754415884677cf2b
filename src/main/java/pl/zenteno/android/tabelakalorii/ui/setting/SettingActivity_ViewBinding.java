/*
 * Binds ivToolbarBackground, an ImageView, and tvRegulamin, a LinearLayout, of SettingActivity by
 * id from a source view. unbind nulls both fields and drops the target first, so a second call
 * throws.
 */
package pl.zenteno.android.tabelakalorii.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zenteno.android.tabelakalorii.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.ivToolbarBackground = Utils.findRequiredViewAsType(source, R.id.ivToolbarBackground, "field 'ivToolbarBackground'", ImageView.class);
    target.tvRegulamin = Utils.findRequiredViewAsType(source, R.id.tvRegulamin, "field 'tvRegulamin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means bindings were already cleared; the check stops a second call before it
    // touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBackground = null;
    target.tvRegulamin = null;
  }
}
