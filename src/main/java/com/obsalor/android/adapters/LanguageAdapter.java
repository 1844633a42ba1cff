/*
 * Backs a RecyclerView language picker whose first row is a header and whose other rows each show
 * one Language with a check mark on the selected one. A null placed at index 0 of the list stands
 * for the header, so list positions and adapter positions stay aligned. Tapping a language row
 * hands that Language to the OnSelectListener. setSelected then stores the new choice and rebinds
 * all rows so the check mark moves.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.elrirel.android.Language;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<ParentViewHolder> {

    private List<Language> mItems = new ArrayList<>();
    private Context mContext;
    private final OnSelectListener mCallback;
    /**
     * Compared by identity in isSelected, so it must be the same instance as one of the list
     * entries for a check mark to appear.
     */
    private Language mSelectedLanguage;

    /**
     * The header type is produced for position 0 only, and the language type for every other
     * position.
     */
    public static final int VIEW_TYPE_HEADER_LANGUAGE = 1336;
    public static final int VIEW_TYPE_LANGUAGE = 1337;

    public interface OnSelectListener {
        void onSelect(Language language);
    }

    public LanguageAdapter(Context context, List<Language> items, Language selectedLanguage, OnSelectListener callback) {
        this.mContext = context;
        // Null used to signify that this is a header cell
        mItems.add(null);
        mItems.addAll(items);
        mSelectedLanguage = selectedLanguage;
        mCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three languages the list has four entries; position 0 gives the header
        // type and positions 1 to 3 give the language type.
        return (position == 0) ?
                VIEW_TYPE_HEADER_LANGUAGE :
                VIEW_TYPE_LANGUAGE;
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ParentViewHolder holder = null;
        // Only the two types from getItemViewType reach here, so the holder is never left null.
        switch(viewType) {
            case VIEW_TYPE_HEADER_LANGUAGE:
                holder = new HeaderViewHolder(inf.inflate(R.layout.cell_language_header, parent, false));
                break;
            case VIEW_TYPE_LANGUAGE:
                holder = new LanguageViewHolder(inf.inflate(R.layout.cell_language, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ParentViewHolder h, int position) {
        // Position 0 holds the null header entry, so it is skipped; reading its country would
        // throw, and the header's title is left as inflated.
        if (position > 0) {
            LanguageViewHolder holder = (LanguageViewHolder)h;
            Language lang = mItems.get(position);
            // The automatic entry is matched by country code, ignoring case, and is labelled with
            // the phone-language string instead of a readable language name.
            if (lang.country.equalsIgnoreCase(Language.AUTOMATIC.country)) {
                holder.title.setText(mContext.getString(R.string.settings_language_phone));
            } else {
                holder.title.setText(lang.getReadable(mContext));
            }
            Utils.setVisibility(holder.check, isSelected(lang), false);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setSelected(Language selectedLanguage) {
        mSelectedLanguage = selectedLanguage;
        notifyDataSetChanged();
    }

    public boolean isSelected(Language lang) {
        // Reference equality, not equals: an equal but separate Language instance is not treated
        // as selected.
        return lang == mSelectedLanguage;
    }

    public class HeaderViewHolder extends ParentViewHolder {
        public TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.title);
        }
    }

    public class LanguageViewHolder extends ParentViewHolder {

        public TextView title;
        public AppCompatImageView check;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.title);
            check = (AppCompatImageView)itemView.findViewById(R.id.check);
            // Only language rows get a click listener, so the header never reaches onSelect and
            // the null at index 0 is never passed to it.
            itemView.findViewById(R.id.cell_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops clicks while the row has no adapter position, such as during removal
                    // or a pending layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Language lang = mItems.get(getAdapterPosition());
                    mCallback.onSelect(lang);
                }
            });
        }
    }
}
