package ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.models.entity.EntityInfoAccount;

import java.util.ArrayList;
import java.util.List;

import diff.AccountDiffCallback;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {
	/**
	 * Starts empty so getItemCount and the first diff work before setAccounts is called; later
	 * updates replace this reference instead of changing the list.
	 */
	private List<EntityInfoAccount> accounts = new ArrayList<>();

	private final int layoutRes;
	private final OnAccountClickListener listener;

	public AccountAdapter(@LayoutRes int layoutRes, OnAccountClickListener listener) {
		this.layoutRes = layoutRes;
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
		EntityInfoAccount account = accounts.get(position);
		holder.urlView.setText(account.getUrl().replace("http://", ""));

		final int drawableId = account.type.getDrawableRes();
		// A drawable id of 0 means the type has no icon, so the icon is GONE and frees its space.
		// Visibility is set in both branches because holders are recycled and may have been hidden
		// by an earlier row.
		if (drawableId != 0) {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setImageResource(drawableId);
		} else {
			holder.iconView.setVisibility(View.GONE);
		}
	}

	@Override
	@NonNull
	public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
		return new AccountViewHolder(view);
	}

	public void setAccounts(List<EntityInfoAccount> accounts) {
		if (accounts == null) return;

		// The diff is computed from the old list before the field is replaced, and dispatched
		// after it, so getItemCount already gives the new size while the updates are applied. A
		// null list is ignored and the current rows stay.
		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AccountDiffCallback(this.accounts, accounts));
		this.accounts = accounts;
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return accounts.size();
	}

	public interface OnAccountClickListener {
		void onAccountClicked(@NonNull EntityInfoAccount account);
	}

	public class AccountViewHolder extends RecyclerView.ViewHolder {
		TextView urlView;
		AppCompatImageView iconView;

		public AccountViewHolder(@NonNull View itemView) {
			super(itemView);

			urlView = itemView.findViewById(R.id.attribute_title);
			iconView = itemView.findViewById(R.id.account_icon);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// The position is NO_POSITION while the item is being removed or a layout is
					// pending; without this check, accounts.get would be called with -1.
					if (getAdapterPosition() != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
						EntityInfoAccount account = accounts.get(getAdapterPosition());
						listener.onAccountClicked(account);
					}
				}
			});
		}
	}
}
