/*
 * Finds each annotated view of CategoryActivity in the given root view and assigns it to the
 * matching field, then sets them all back to null in unbind. ButterKnife.bind in
 * CategoryActivity.onCreate works through this class, so every id looked up here must exist in the
 * layout set before binding.
 */
package pl.zenteno.android.tabelakalorii.ui.category;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zenteno.android.tabelakalorii.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  public CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_rl_result, "field 'recyclerView'", RecyclerView.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.category_cv_search, "field 'cvSearch'", CardView.class);
    target.cvResult = Utils.findRequiredViewAsType(source, R.id.search_cv_result, "field 'cvResult'", CardView.class);
    target.lvProducts = Utils.findRequiredViewAsType(source, R.id.category_lv_products, "field 'lvProducts'", RecyclerView.class);
    target.ivToolbarBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivToolbarBackground'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.category_iv_search, "field 'ivSearch'", FrameLayout.class);
    target.frSort = Utils.findRequiredViewAsType(source, R.id.category_iv_sort, "field 'frSort'", FrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.category_et_search, "field 'etSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.category_tv_title, "field 'tvTitle'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.clearText = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clearText'", ImageView.class);
    target.closeSearchBar = Utils.findRequiredViewAsType(source, R.id.close_search, "field 'closeSearchBar'", ImageView.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_view, "field 'shadowView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind call throws here; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code reading these view fields gets null.
    target.recyclerView = null;
    target.cvSearch = null;
    target.cvResult = null;
    target.lvProducts = null;
    target.ivToolbarBackground = null;
    target.ivSearch = null;
    target.frSort = null;
    target.etSearch = null;
    target.tvTitle = null;
    target.emptyView = null;
    target.clearText = null;
    target.closeSearchBar = null;
    target.shadowView = null;
  }
}
