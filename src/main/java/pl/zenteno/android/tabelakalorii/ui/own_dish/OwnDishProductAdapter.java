/*
 * Lists own-dish products as rows with name, amount and the label of the chosen unit, plus a
 * delete checkbox shown only in delete mode. Row taps go to the BtnClickListener passed in by the
 * activity. Checkbox taps flip the product's own checked flag, which the activity later reads to
 * choose what to delete. Unit labels come from the device locale's serving table for the product's
 * subcategory, with gram/ml appended. Each adapter opens a database handler in its constructor and
 * closes it in onDetachedFromRecyclerView.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler;
import pl.zenteno.android.tabelakalorii.helpers.Constants;
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.OwnDishProduct;

public class  OwnDishProductAdapter extends RecyclerView.Adapter<OwnDishProductAdapter.ViewHolder> {

    public List<OwnDishProduct> products;
    public Context context;
    public boolean deleteMode;
    public DatabaseHandler databaseHandler;
    public BtnClickListener listener;

    public OwnDishProductAdapter(Context context, List<OwnDishProduct> products, boolean deleteMode, BtnClickListener listener) {
        this.products = products;
        this.context = context;
        this.deleteMode = deleteMode;
        this.listener = listener;
        // Each adapter opens its own database handler; a new adapter is built on every list
        // reload, and the one it replaces closes its handler.
        this.databaseHandler = new DatabaseHandler(this.context).open();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        databaseHandler.close();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.owndish_product_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the unit labels for the product's subcategory in the device language (Polish, Spanish,
     * English otherwise) with gram/ml appended last.
     */
    public final String[] getWeightUnits(OwnDishProduct product) {
        String[][] portions;

        switch (Locale.getDefault().getLanguage()) {
            case "pl":
                portions = Constants.SERVING_TABLES_PL[product.getSubcategoryId()];
                break;
            case "es":
                portions = Constants.SERVING_TABLES_ES[product.getSubcategoryId()];
                break;
            default:
                portions = Constants.SERVING_TABLES_EN[product.getSubcategoryId()];
        }

        // The copy leaves the Constants table unchanged; e.g. a subcategory with 2 portions yields
        // 3 labels, with gram/ml at index 2.
        portions = Arrays.copyOf(portions, portions.length + 1);

        // plain gram/ml unit as the last option
        portions[portions.length - 1] = new String[] {
                "0.0",
                context.getString(R.string.label_gr_ml)
        };

        String[] array = new String[portions.length];

        for (int i = 0; i < array.length; i++) {
            array[i] = portions[i][1];
        }
        return array;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OwnDishProduct product = products.get(position);

        String[] array = getWeightUnits(product);

        // The portion index indexes this label list; it must be a valid index here, since -1 would
        // fail.
        holder.productSubcategory.setText(array[product.getPortionIndex()]);
        holder.productName.setText(product.getName());
        holder.productValue.setText(String.valueOf(product.getAmount()));
        // The checkbox takes its state from the model on every bind, because a recycled row view
        // still shows the previous product's state.
        holder.deleteCheckBox.setChecked(product.isChecked());
        holder.deleteCheckBox.setOnClickListener(v -> {
            onDeleteCheckChanged(product, v);
        });

        holder.itemLayout.setOnClickListener(view -> {
            onProductItemClicked(product, view);
        });

        // Outside delete mode, binding clears the product's checked flag, so a selection does not
        // outlast the mode for any row that gets bound.
        if (deleteMode) {
            holder.deleteCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.deleteCheckBox.setVisibility(View.GONE);
            product.setChecked(false);
        }
    }

    /**
     * notifyDataSetChanged rebinds the rows, so checkbox visibility and the flag clearing in
     * onBindViewHolder take effect at once.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        this.notifyDataSetChanged();
    }

    /**
     * Flips the model flag instead of reading the checkbox, which keeps them in step only because
     * each bind sets the checkbox from the model.
     */
    public static void onDeleteCheckChanged(OwnDishProduct product, View v) {
        product.setChecked(!product.isChecked());
        Utils.logDebug("OwnDishProductAdapter ->", "cbDelete onCheckedChangeListener " + product.getName() + " isChecked: " + product.isChecked());
    }

    /**
     * Records the tap, then hands the product to the activity's listener.
     */
    private void onProductItemClicked(OwnDishProduct product, View view) {
        TrafficUtils.trackEvent(this.context, "wlasne_danie", "klik", "produkt", "wlasne_danie_klik_produkt");
        listener.onProductButtonClicked(product);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface BtnClickListener {
        void onProductButtonClicked(OwnDishProduct product);
    }

    /**
     * Looks up the row's views once per inflated row, so binding needs no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public RelativeLayout itemLayout;
        public TextView productSubcategory;
        public TextView productValue;
        public CheckBox deleteCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.odpli_tv_name);
            productValue = itemView.findViewById(R.id.odpli_tv_value);
            productSubcategory = itemView.findViewById(R.id.odpli_tv_subcategory);
            deleteCheckBox = itemView.findViewById(R.id.odpli_cb_delete);
            itemLayout = itemView.findViewById(R.id.rl_item);

        }
    }
}
