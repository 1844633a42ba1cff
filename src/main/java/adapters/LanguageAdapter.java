/*
 * Shows a list of AppLocale values in a RecyclerView, copied once when the adapter is built, and
 * marks with a check the row whose value is selectedLanguage. Each row's holder passes taps to the
 * listener with that row's value. The check mark moves only when the caller then calls
 * setSelectedLanguage, which rebinds every row. The automatic entry gets its label from resources;
 * the others show their displayName.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppLocale;

import com.obsalor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per app language, the selected one checked (the AppLocale form of
 * com.obsalor.android.adapters.LanguageAdapter). A tap reports the row's language; the caller
 * decides whether it becomes the selection.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(AppLocale language);
    }

    private final List<AppLocale> items = new ArrayList<>();
    private final OnLanguageSelectedListener listener;
    private AppLocale selectedLanguage;

    public LanguageAdapter(List<AppLocale> items, AppLocale selectedLanguage, OnLanguageSelectedListener listener) {
        // The entries are copied into this list, so later changes to the caller's list do not
        // alter the rows or the count.
        this.items.addAll(items);
        this.selectedLanguage = selectedLanguage;
        this.listener = listener;
    }

    public void setSelectedLanguage(AppLocale selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
        // Every row is rebound because both the old and the new selected row change their check
        // mark.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the view is not attached here; RecyclerView
        // attaches it itself.
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        AppLocale language = items.get(position);
        // The automatic entry shows the phone-language label instead of a name.
        if (language == AppLocale.auto) {
            holder.title.setText(R.string.settings_language_phone);
        } else {
            holder.title.setText(language.displayName);
        }
        // The values are compared by reference, so a selection that is not the same instance as a
        // list entry checks no row. INVISIBLE keeps the icon's space, so the layout does not shift
        // between rows.
        holder.check.setVisibility(language == selectedLanguage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is not static, so its click handler reaches the adapter's items and listener.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final AppCompatImageView check;

        LanguageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            check = itemView.findViewById(R.id.check);
            itemView.setOnClickListener(v -> {
                // The position is NO_POSITION while the row is being removed or changed.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onLanguageSelected(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
