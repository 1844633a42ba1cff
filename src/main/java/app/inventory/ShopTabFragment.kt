package app.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base2.BaseScreenFragment
import com.obsalor.android.R

/**
 * The inventory screen a tab shows: it holds one InventoryFragment and hands it its own arguments,
 * so the shop, quests and gear-reset requests reach it under the keys it reads.
 */
class ShopTabFragment : BaseScreenFragment() {

    companion object {
        fun create(shopRequested: Boolean, questsRequested: Boolean, gearResetRequested: Boolean, walkthroughRequested: Boolean): ShopTabFragment {
            val args = Bundle()
            args.putBoolean("shopRequested", shopRequested)
            args.putBoolean("questsRequested", questsRequested)
            args.putBoolean("gearResetRequested", gearResetRequested)
            args.putBoolean("walkthroughRequested", walkthroughRequested)
            return ShopTabFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = R.id.container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation, or Back to this screen, the fragment manager holds the child already.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            val content = InventoryFragment().apply { arguments = this@ShopTabFragment.arguments }
            childFragmentManager.beginTransaction().replace(view.id, content).commit()
        }
    }

    /**
     * The tab's visibility goes on to the InventoryFragment, which refreshes the wallet when shown.
     * A screen shown before its transaction has run holds no child yet.
     */
    override fun onVisibilityChanged2(visible: Boolean) {
        super.onVisibilityChanged2(visible)
        if (isAlive) (childFragmentManager.findFragmentById(R.id.container) as InventoryFragment?)?.onVisibilityChanged2(visible)
    }
}
