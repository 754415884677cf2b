/*
 * Connects the activity's @BindView fields to the views in its layout and clears them again. The
 * constructor looks up each id in the given root view and stores the cast view on the target.
 * unbind nulls the same fields so the activity stops holding its views. ButterKnife.bind in the
 * activity's onCreate runs this lookup.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zenteno.android.tabelakalorii.R;

public class OwnDishActivity_ViewBinding implements Unbinder {
  public OwnDishActivity target;

  @UiThread
  public OwnDishActivity_ViewBinding(OwnDishActivity target, View source) {
    this.target = target;

    target.llDelete = Utils.findRequiredViewAsType(source, R.id.owndish_ll_delete, "field 'llDelete'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.owndish_lv_products, "field 'recyclerView'", RecyclerView.class);
    target.tvKcalSum = Utils.findRequiredViewAsType(source, R.id.owndish_tv_cal_sum, "field 'tvKcalSum'", TextView.class);
    target.tvProductSum = Utils.findRequiredViewAsType(source, R.id.owndish_product_sum, "field 'tvProductSum'", TextView.class);
    target.tvCarbonSum = Utils.findRequiredViewAsType(source, R.id.owndish_tv_carbohydrates_sum, "field 'tvCarbonSum'", TextView.class);
    target.tvWeightSum = Utils.findRequiredViewAsType(source, R.id.owndish_tv_weight_sum, "field 'tvWeightSum'", TextView.class);
    target.tvProteinSum = Utils.findRequiredViewAsType(source, R.id.owndish_tv_proteins_sum, "field 'tvProteinSum'", TextView.class);
    target.tvCal100gSum = Utils.findRequiredViewAsType(source, R.id.owndish_tv_cal_100g_sum, "field 'tvCal100gSum'", TextView.class);
    target.tvFatsSum = Utils.findRequiredViewAsType(source, R.id.owndish_tv_fats_sum, "field 'tvFatsSum'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.owndish_iv_delete, "field 'ivDelete'", FrameLayout.class);
    target.ivYes = Utils.findRequiredViewAsType(source, R.id.owndish_iv_yes, "field 'ivYes'", ImageView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.owndish_iv_no, "field 'ivNo'", ImageView.class);
    target.ivToolbarBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivToolbarBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    OwnDishActivity target = this.target;
    // A second unbind throws because target is cleared on the first; the local copy lets the
    // fields still be nulled after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.tvKcalSum = null;
    target.tvProductSum = null;
    target.tvCarbonSum = null;
    target.tvWeightSum = null;
    target.tvProteinSum = null;
    target.tvCal100gSum = null;
    target.tvFatsSum = null;
    target.ivDelete = null;
    target.ivYes = null;
    target.ivNo = null;
    target.ivToolbarBackground = null;
  }
}
