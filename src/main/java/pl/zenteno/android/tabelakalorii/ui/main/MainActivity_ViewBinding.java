/*
 * ButterKnife binding that fills MainActivity's annotated view fields and later clears them. The
 * constructor looks up each view in the source by its id and checks it against the field's type;
 * unbind sets every bound field back to null. The activity's ButterKnife.bind call must come
 * before any use of these fields. unbind may run only once: the stored target is cleared first, so
 * a second call finds it null and throws. Only fields listed here are bound; plain findViewById
 * lookups in the activity are not handled by this class.
 */
package pl.zenteno.android.tabelakalorii.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zenteno.android.tabelakalorii.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null after unbind.
   */
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_rl_result, "field 'recyclerView'", RecyclerView.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.search_cv_result, "field 'cvSearch'", CardView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.svButtons = Utils.findRequiredViewAsType(source, R.id.main_sv, "field 'svButtons'", ScrollView.class);
    target.lvProducts = Utils.findRequiredViewAsType(source, R.id.main_lv_products, "field 'lvProducts'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.main_et_search, "field 'etSearch'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.main_iv_back, "field 'ivBack'", FrameLayout.class);
    target.rlOwnDish = Utils.findRequiredViewAsType(source, R.id.main_rl_own_dish, "field 'rlOwnDish'", RelativeLayout.class);
    target.rlSettings = Utils.findRequiredViewAsType(source, R.id.main_rl_setting, "field 'rlSettings'", RelativeLayout.class);
    target.tvOwnDishCount = Utils.findRequiredViewAsType(source, R.id.owndish_product_sum, "field 'tvOwnDishCount'", TextView.class);
    target.produktCircle = Utils.findRequiredViewAsType(source, R.id.ll_produkt_circle, "field 'produktCircle'", LinearLayout.class);
    target.clearText = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clearText'", ImageView.class);
    target.closeSearch = Utils.findRequiredViewAsType(source, R.id.close_search, "field 'closeSearch'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_view, "field 'shadowView'", ImageView.class);
    target.progressFrameLayout = Utils.findRequiredViewAsType(source, R.id.progressFrameLayout, "field 'progressFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy.
    target.recyclerView = null;
    target.cvSearch = null;
    target.emptyView = null;
    target.svButtons = null;
    target.lvProducts = null;
    target.etSearch = null;
    target.ivBack = null;
    target.rlOwnDish = null;
    target.rlSettings = null;
    target.tvOwnDishCount = null;
    target.produktCircle = null;
    target.clearText = null;
    target.closeSearch = null;
    target.searchIcon = null;
    target.shadowView = null;
    target.progressFrameLayout = null;
  }
}
