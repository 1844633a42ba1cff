/*
 * Shows one card of an introduction sequence: a header used as its title, a text line that fades
 * and slides in, and either a Lottie animation or a static image taken from one raw resource id.
 * newInstance attaches the card's data as a Parcelable DataBindModel, which observeModel delivers
 * back once the view exists. Two lookup tables in the companion turn a raw resource into its
 * Lottie image folder and its repeat count. Tapping the card asks a SequencesFragment parent to
 * show the next card.
 */
package com.obsalor.android.ui.dialogs.strafescore

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.core.view.ViewCompat
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import app.util2.createFloatAnimator
import com.elrirel.android.enums.GameInfo
import app.extensions.loadResourceImage
import app.extensions.setOnClick
import kotlinx.android.parcel.Parcelize

class IntroductionCardFragment
    : BaseBindFragment<IntroductionCardFragment.DataBindModel>() {

    // resource is a raw resource id used for either view, and lottieAnimation decides which view
    // shows it.
    @Parcelize
    data class DataBindModel(
            val header: String,
            val title: String,
            val resource: Int,
            val lottieAnimation: Boolean,
            val sport: GameInfo?
    ) : Parcelable

    companion object {
        /**
         * With the defaults, a card shows a static image and carries no game.
         */
        fun newInstance(
                header: String,
                title: String,
                resource: Int,
                lottieAnimation: Boolean = false,
                sport: GameInfo? = null
        ): IntroductionCardFragment {
            return BaseBindFragment.attach(IntroductionCardFragment(),
                DataBindModel(header, title, resource, lottieAnimation, sport))
        }

        /**
         * Returns null for any resource not listed, including the onboarding intro files, and that
         * null is passed on to setImageAssetsFolder.
         */
        fun getAssetsFolder(@RawRes resource: Int) : String? {
            return when (resource) {
                // Gear Gold
                R.raw.lottie_walkthrough_1 -> "lottie/geargold_step1"
                R.raw.lottie_walkthrough_2 -> "lottie/geargold_step1"
                R.raw.lottie_walkthrough_3 -> "lottie/geargold_step1"
                // Voting step 1
                R.raw.lottie_vote_step1 -> "lottie/vote_step1"
                // Voting step 2
                R.raw.lottie_vote_step2 -> "lottie/vote_step2"
                // Voting step 3 by game type
                R.raw.lottie_vote_step3_lol -> "lottie/vote_step3/lol"
                R.raw.lottie_vote_step3_csgo -> "lottie/vote_step3/csgo"
                R.raw.lottie_vote_step3_dota -> "lottie/vote_step3/dota"
                R.raw.lottie_vote_step3_overwatch -> "lottie/vote_step3/overwatch"
                R.raw.lottie_vote_step3_hearthstone -> "lottie/vote_step3/hearthstone"
                R.raw.lottie_vote_step3_rocketleague -> "lottie/vote_step3/rocketleague"
                R.raw.lottie_vote_step3_sc2 -> "lottie/vote_step3/sc2"
                R.raw.lottie_vote_step3_rainbowsix -> "lottie/vote_step3/rainbowsix"

                else -> null
            }
        }

        /**
         * Counts follow animator semantics, so with RESTART mode 0 plays once and 1 plays twice.
         * Unlisted resources give null, which the Lottie branch replaces with 1 and the image
         * branch passes through unchanged.
         */
        fun getRepeatCount(@RawRes resource: Int) : Int? {
            return when (resource) {
                // Gear gold Lottie
                R.raw.lottie_walkthrough_1 -> 0
                R.raw.lottie_walkthrough_2 -> 1
                R.raw.lottie_walkthrough_3 -> 1

                // Voting
                R.raw.lottie_vote_step1 -> 0
                R.raw.lottie_vote_step2 -> 0

                // Voting step 3 by game type
                R.raw.lottie_vote_step3_lol -> 0
                R.raw.lottie_vote_step3_csgo -> 0
                R.raw.lottie_vote_step3_dota -> 0
                R.raw.lottie_vote_step3_overwatch -> 0
                R.raw.lottie_vote_step3_hearthstone -> 0
                R.raw.lottie_vote_step3_rocketleague -> 0
                R.raw.lottie_vote_step3_sc2 -> 0
                R.raw.lottie_vote_step3_rainbowsix -> 0

                // StrafeScore Intro Sequence
                R.raw.onboarding_score_intro_1 -> 1
                R.raw.onboarding_score_intro_1_dark -> 1
                R.raw.onboarding_score_intro_2 -> 1
                R.raw.onboarding_score_intro_2_dark -> 1
                R.raw.onboarding_score_intro_3 -> 1
                R.raw.onboarding_score_intro_3_dark -> 1

                else -> null
            }
        }
    }

    override fun isRetainable() = true

    // The header is the card's title, and it is null while no model is attached.
    override fun getTitle(ctx: Context): String? {
        return dataModel?.header
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_strafescore_dialog_intro_card, container, false)
        // Uses the View-receiver properties at the end of this file, because requireView would
        // throw before onCreateView returns.
        ViewCompat.setTransitionName(view.bgview, "bgview")
        ViewCompat.setTransitionName(view.imageView, "iconview")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values must equal the animator's state at v = 0, or the title would jump on the
        // first frame.
        titleView.translationY = 50f
        titleView.alpha = 0f

        // At v = 0 the title sits 50 px down and is transparent; at v = 0.5 it is 25 px down at
        // half opacity; at v = 1 it is in place and opaque.
        createFloatAnimator(duration = 500) { v, _ ->
            titleView.alpha = v
            titleView.translationY = (50f * (1f - v))
        }.start()

        // The title and artwork are set only here, once the bound model arrives, not in
        // onCreateView.
        observeModel { data, _ ->
            titleView.text = data.title
            if (data.lottieAnimation) {
                lottieView.apply {
                    setImageAssetsFolder(getAssetsFolder(data.resource))
                    setAnimation(data.resource)
                    // An unlisted resource falls back to 1, so it plays twice.
                    repeatCount = getRepeatCount(data.resource) ?: 1
                    // Each repeat starts again from the first frame instead of playing in reverse.
                    repeatMode = ValueAnimator.RESTART
                    // Starts the configured animation
                    playAnimation()
                }
            } else {
                imageView.apply {
                    // The repeat count is passed through as it is and may be null here.
                    loadResourceImage(data.resource, getRepeatCount(data.resource))
                }
            }

        }

        // The handler removes the view's click listener after asking for the next card, so
        // repeated taps on this card do not request it again.
        view.setOnClick {
            (parentFragment as? SequencesFragment)?.showNext()
            view.setOnClickListener(null)
        }
    }

}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val IntroductionCardFragment.imageView: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById(R.id.imageView)
/**
 * These go through requireView, so they only work from onViewCreated on, until the view is
 * destroyed.
 */
private val IntroductionCardFragment.lottieView: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById(R.id.lottieView)
private val IntroductionCardFragment.titleView: android.widget.TextView get() = requireView().findViewById(R.id.titleView)
/**
 * Read from the freshly inflated view during onCreateView, before the fragment's own view is set.
 */
private val View.bgview: android.view.View get() = findViewById(R.id.bgview)
private val View.imageView: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.imageView)
