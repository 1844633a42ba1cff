/*
 * Shows a list of countries, each row with its code as the title and its name below it. A check
 * mark appears on the row that matches the country passed in as selected. Tapping a row hands that
 * row's Country to the listener. The adapter never changes which country is marked, so the check
 * shown stays fixed for the adapter's lifetime.
 */
package com.obsalor.android.adapters;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.elrirel.android.models.Country;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {


    private List<Country> items = new ArrayList<>();

    /**
     * Matched by code only, so a different Country object with the same code still counts as
     * selected.
     */
    private final Country selectedCountry;

    /**
     * Called on every row tap without a null check, so it must not be null.
     */
    private final OnSelectListener callback;

    public CountryAdapter(List<Country> items, Country selectedCountry, OnSelectListener callback) {
       this.items = items;
       this.selectedCountry = selectedCountry;
       this.callback = callback;
    }


    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_country, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Country country = items.get(position);
        holder.title.setText(country.getCode());
        holder.subTitle.setText(country.getName());
        Utils.setVisibility(holder.check, isSelected(country), true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Compares codes ignoring case under Locale.ROOT, so the result does not depend on the device
     * language; for example "de" and "DE" match. A null country, null selected country or null
     * code on either side gives false, so no row is checked when nothing is selected.
     */
    public boolean isSelected(Country country) {
        return country != null && country.getCode() != null && selectedCountry != null && selectedCountry.getCode() != null && 
            country.getCode().toLowerCase(Locale.ROOT).equals(selectedCountry.getCode().toLowerCase(Locale.ROOT));
    }

    public class CountryViewHolder extends ParentViewHolder {

        public TextView title;
        public TextView subTitle;
        public AppCompatImageView check;

        public CountryViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            subTitle = (TextView) itemView.findViewById(R.id.subTitle);
            check = (AppCompatImageView) itemView.findViewById(R.id.check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row was bound, so
                    // the country handed on follows later list changes.
                    Country country = items.get(getAdapterPosition());
                    callback.onSelect(country);
                }
            });
        }
    }

    public interface OnSelectListener {
        void onSelect(Country country);
    }

}
