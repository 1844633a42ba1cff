package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that inflates its own row layout into the parent (without attaching it) and binds one
 * item type. Given layout params replace the inflated row's own.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutResId, RecyclerView.LayoutParams layoutParams) {
        super(inflate(parent, layoutResId, layoutParams));
    }

    /**
     * Bit 4 of the mask marks layoutParams as left out, so the inflated row keeps its own.
     */
    public BaseViewHolder(ViewGroup parent, int layoutResId, RecyclerView.LayoutParams layoutParams, int mask, Object marker) {
        this(parent, layoutResId, (mask & 4) != 0 ? null : layoutParams);
    }

    private static View inflate(ViewGroup parent, int layoutResId, RecyclerView.LayoutParams layoutParams) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        if (layoutParams != null) {
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    public abstract void bind(T item);
}
