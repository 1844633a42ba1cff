package com.obsalor.android.ui.inventory.fragments.sections

/**
 * Return type fits GearAdapter's itemsEnabled; the answer is always true.
 */
internal object AlwaysTrueProvider : (() -> Boolean) {
    override fun invoke(): Boolean {
        return true
    }
}
