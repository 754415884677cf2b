/*
 * Binds the view fields of DetailsActivity to views found by id in a source view, and clears them
 * again on unbind. The constructor looks up all nine fields in one pass. findRequiredViewAsType
 * fails with the quoted field name when an id is missing or has another type. unbind works once:
 * it drops the target first, so a second call throws.
 */
package pl.zenteno.android.tabelakalorii.ui.details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zenteno.android.tabelakalorii.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  public DetailsActivity target;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.details_tv_name, "field 'tvName'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.details_tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvCarbohydrates = Utils.findRequiredViewAsType(source, R.id.details_tv_carbohydrates, "field 'tvCarbohydrates'", TextView.class);
    target.tvFats = Utils.findRequiredViewAsType(source, R.id.details_tv_fats, "field 'tvFats'", TextView.class);
    target.tvProteins = Utils.findRequiredViewAsType(source, R.id.details_tv_proteins, "field 'tvProteins'", TextView.class);
    target.lvPortions = Utils.findRequiredViewAsType(source, R.id.details_lv_portions, "field 'lvPortions'", RecyclerView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.details_et_weight, "field 'etWeight'", EditText.class);
    target.tvPortionKcal = Utils.findRequiredViewAsType(source, R.id.details_tv_portion_kcal, "field 'tvPortionKcal'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.details_tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // A null target means unbind already ran; the check stops a second call before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds these views after unbind.
    target.tvName = null;
    target.tvKcal = null;
    target.tvCarbohydrates = null;
    target.tvFats = null;
    target.tvProteins = null;
    target.lvPortions = null;
    target.etWeight = null;
    target.tvPortionKcal = null;
    target.tvAdd = null;
  }
}
