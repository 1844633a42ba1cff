/*
 * Shows one feed article passed in as a serialized FeedItem: newInstance stores it in the
 * arguments, onCreate reads it back, and onViewCreated fills the title, a relative time with the
 * source, the body, an optional image and a link button. bindArticle builds the body, prefixing it
 * with the sport name in bold and the sport's color when the item has a sport.
 */
package app.feed

import calrivan.LinkUtils
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.base2.BaseScreenFragment
import app.extensions.formatTimeAgo
import app.extensions.setOnClick
import app.mapping.SportMapper
import com.obsalor.android.R
import com.obsalor.android.ui.global.fonts.Font
import com.obsalor.android.ui.video.views.AspectRatioImageView
import com.elrirel.android.models.feed20.FeedItem
import com.elrirel.android.views.CloudinaryView
import java.util.Locale
import theme.TypefaceSpan

class FeedArticleFragment : BaseScreenFragment() {

    /**
     * Set in onCreate from the "article" argument, so the fragment must be built through
     * newInstance; a missing argument makes that cast throw.
     */
    lateinit var article: FeedItem
    /**
     * These views are resolved through requireView, so they can only be touched once onCreateView
     * has returned a view.
     */
    private val feedArticleImage: AspectRatioImageView by lookup { requireView().findViewById<AspectRatioImageView>(R.id.articleImage) }
    private val feedArticleTitle: AppCompatTextView by lookup { requireView().findViewById<AppCompatTextView>(R.id.articleTitle) }
    private val feedArticleDateSource: AppCompatTextView by lookup { requireView().findViewById<AppCompatTextView>(R.id.articleDateSource) }
    private val feedArticleBody: AppCompatTextView by lookup { requireView().findViewById<AppCompatTextView>(R.id.articleBody) }
    private val feedArticleMore: AppCompatTextView by lookup { requireView().findViewById<AppCompatTextView>(R.id.articleMore) }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are epoch milliseconds, so the text is relative to the moment the view is
        // created and nothing here refreshes it later.
        val formattedTime = formatTimeAgo(article.publishedAt.timeInMillis, System.currentTimeMillis())
        bindArticle(article)
        feedArticleTitle.text = article.title
        feedArticleDateSource.text = "$formattedTime  |  ${article.source}"
        // A null or blank image hides the view with GONE, so it takes no space instead of loading
        // an empty image.
        if (article.image.isNullOrBlank()) {
            feedArticleImage.visibility = View.GONE
        } else {
            feedArticleImage.visibility = View.VISIBLE
            feedArticleImage.loadImage(article.image, CloudinaryView.Type.FeedImage)
        }
        feedArticleMore.setOnClick {
            LinkUtils.openLink(requireActivity(), article.url)
        }
    }

    private fun bindArticle(item: FeedItem) {
        // Returns without setting the body when the fragment has no context, leaving the layout's
        // text as it was.
        val context = context ?: return
        val sport = item.sport
        sport?.let {
            // A null sport name gives an empty title, so both spans cover zero characters and the
            // body just gets a leading space.
            val sportTitle = sport.name?.uppercase(Locale.getDefault()).orEmpty()
            val gameInfo = SportMapper.toGameInfo(it)
            val textColor = gameInfo?.color ?: context.resources.getColor(R.color.layer_1)
            // For a sport named "soccer" and body "Goal!", the text is "SOCCER Goal!" and both
            // spans cover indices 0 up to 6, the word without the space.
            val spannable = SpannableString("$sportTitle ${item.body}")
            spannable.setSpan(ForegroundColorSpan(textColor), 0, sportTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(TypefaceSpan(context, Font.loadTypeface(context, Font.Style.Bold)), 0, sportTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            feedArticleBody.text = spannable
        } ?: let {
            feedArticleBody.text = item.body
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        article = arguments?.getSerializable("article") as FeedItem
    }


    companion object {
        fun newInstance(newsItem: FeedItem): BaseScreenFragment {
            val args = Bundle().apply {
                putSerializable("article", newsItem)
            }
            return FeedArticleFragment().apply {
                arguments = args
            }
        }
    }
}
