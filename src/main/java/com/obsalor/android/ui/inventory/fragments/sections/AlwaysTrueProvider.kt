package com.obsalor.android.ui.inventory.fragments.sections

/**
 * Nullable return type fits allowRestore; the answer is always true.
 */
internal object AlwaysTrueProvider : (() -> Boolean?) {
    override fun invoke(): Boolean? {
        return true
    }
}
