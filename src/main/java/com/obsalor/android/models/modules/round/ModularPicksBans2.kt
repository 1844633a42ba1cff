/*
 * Wraps pick/ban data as a round module and builds its display fragment from the same title,
 * index, game and data during construction. createWithData only forwards its arguments. It takes
 * title before name, the constructor takes name before title, and the call swaps them back.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.round.PicksBansFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo

class ModularPicksBans2(
        index: Int,
        name: String,
        title: String,
        game: GameInfo,
        data: PicksBans
) : RoundModule<PicksBans>(index, name, title, game, data) {

    init {
        // Set in init, so the fragment exists as soon as the constructor returns. The name is not
        // passed to the fragment.
        this.fragment = PicksBansFragment.newInstance(title, index, game, data)
    }

    companion object {

        fun createWithData(
                index: Int,
                title: String,
                name: String,
                game: GameInfo,
                data: PicksBans
        ): ModularPicksBans2 {
            return ModularPicksBans2(
                    index,
                    name,
                    title,
                    game,
                    data
            )
        }

    }

}
