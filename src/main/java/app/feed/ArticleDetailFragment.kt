/*
 * Shows a feed article as a tabbed pager whose pages are built only once the FeedItem is known.
 * The item is either taken serialized from the arguments or fetched by uuid through
 * FeedRepository. The tab strip is tied to the pager before any adapter exists, and showPages
 * installs the two-page adapter later.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base2.BaseScreenFragment
import com.google.android.material.tabs.TabLayout
import com.obsalor.android.R
import com.elrirel.android.models.feed20.FeedItem
import feed.FeedRepository

/**
 * An article in two pages: its text and its comments. Opened with the item, or with its uuid,
 * in which case the item is loaded first.
 */
class ArticleDetailFragment : BaseScreenFragment() {

    /**
     * Both getters look the view up on each access through requireView, so they throw if called
     * while no view exists.
     */
    private val tabLayout get() = requireView().findViewById<TabLayout>(R.id.tabs)
    private val viewPager get() = requireView().findViewById<ViewPager>(R.id.pager)

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_article_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout.setupWithViewPager(viewPager)
        val article = arguments?.getSerializable("article") as FeedItem?
        if (article != null) {
            showPages(article)
        } else {
            // Only reached when no item was passed, so the uuid must then be in the arguments; a
            // missing one fails here.
            FeedRepository(view.context).loadItem(requireArguments().getString("uuid")!!) { item, _ ->
                if (item != null && getView() != null) showPages(item)
            }
        }
    }

    private fun showPages(article: FeedItem) {
        // The pages go into the child fragment manager, so they live inside this fragment.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = 2

            // Position 0 is the article text; every other position, here only 1, is the comments.
            override fun getItem(position: Int) =
                if (position == 0) FeedArticleFragment.newInstance(article) else ArticleCommentsFragment.newInstance(article)

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.article_detail_article else R.string.article_detail_comments)
        }
    }

    companion object {
        fun newInstance(item: FeedItem): BaseScreenFragment {
            return ArticleDetailFragment().apply {
                arguments = Bundle().apply { putSerializable("article", item) }
            }
        }

        fun newInstanceByUuid(uuid: String): BaseScreenFragment {
            return ArticleDetailFragment().apply {
                arguments = Bundle().apply { putString("uuid", uuid) }
            }
        }
    }
}
