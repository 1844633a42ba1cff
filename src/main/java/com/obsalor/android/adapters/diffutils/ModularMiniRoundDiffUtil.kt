/*
 * Adapts two nullable lists of ModularMiniRound for RecyclerView's DiffUtil: a null list counts as
 * empty, rows match by id, and contents match by data equality. The separate same helper compares
 * through the model's diff method and is not called by any of the DiffUtil callbacks.
 */
package com.obsalor.android.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.obsalor.android.models.modules.match.ModularMiniRound

class ModularMiniRoundDiffUtil(private val oldList: List<ModularMiniRound>?, private val newList: List<ModularMiniRound>?) : DiffUtil.Callback() {
    /**
     * A null list reports size zero, so DiffUtil treats every row of the other list as inserted or
     * removed.
     */
    override fun getOldListSize(): Int = oldList?.size ?: 0
    override fun getNewListSize(): Int = newList?.size ?: 0
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldList != null && newList != null) {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Identity is by id alone, so a round whose other fields change is still the same row.
            old.id == new.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldList != null && newList != null) {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Uses the model's equals, so any difference it detects causes a rebind of that row.
            old == new
        } else {
            false
        }
    }

    /**
     * True only when both items are non-null and newItem.diff(oldItem) returns false; a null on
     * either side always counts as different.
     */
    fun same(oldItem: ModularMiniRound?, newItem: ModularMiniRound?): Boolean {
        return if (newItem != null && oldItem != null) {
            !newItem.diff(oldItem)
        } else {
            false
        }
    }
}
