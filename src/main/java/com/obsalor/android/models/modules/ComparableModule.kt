/*
 * Base holder pairing a module's index, name, title and game with mutable data.
 */
package com.obsalor.android.models.modules

import com.elrirel.android.enums.GameInfo

open class ComparableModule<T>(val index: Int, val name: String, val title: String, val game: GameInfo, var data: T?)
