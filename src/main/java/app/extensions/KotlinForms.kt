@file:JvmName("KotlinForms")

package app.extensions

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.PairList
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Side
import com.elrirel.android.models.Setting
import com.elrirel.android.models.gametab.Match
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.box.opened.OpenedBox
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.gear.shop.Wallet
import com.elrirel.android.models.match.modules.VoteData
import com.elrirel.android.views.CloudinaryPreset

// Kotlin forms (extensions and plain calls) of the Java statics in the *Kt classes of this
// package, which Kotlin callers import by their top-level names. Each passes through.
// (The JSON list readers, getDisplayName, abbreviation and badgeParams are in ModelExtensions.kt.)

fun <T> T?.letIfNotNull(f: (T) -> Unit): T? = ObjectExtensionsKt.letIfNotNull<T>(this, f)

/** Runs f with the value when it is not null. */
fun <T> T?.ifNotNull(f: (T) -> Unit) {
    if (this != null) f(this)
}

fun AlertDialog.withContext(func: (AlertDialog, Context) -> Unit) = AlertDialogKt.withContext(this, func)

fun GameInfo.getCurrentUserSetting(ctx: Context): Setting? = GameInfoKt.getCurrentUserSetting(this, ctx)

@JvmName("currentUserSettingOf")
fun getCurrentUserSetting(info: GameInfo, ctx: Context): Setting? = GameInfoKt.getCurrentUserSetting(info, ctx)

fun GameInfo.getFullName(): String = GameInfoKt.getFullName(this)

fun formatTimeAgo(time: Long?, now: Long?): String = CommentMappersKt.formatTimeAgo(time, now)

fun gearParams(gear: Gear, isHighestRarity: Boolean = false): PairList<String, String> =
    AnalyticsParamsKt.gearParams(gear, isHighestRarity)

fun boxParams(box: OpenedBox): PairList<String, String> = AnalyticsParamsKt.boxParams(box)

fun consumableParams(consumable: Consumable): PairList<String, String> = AnalyticsParamsKt.consumableParams(consumable)

fun walletParams(wallet: Wallet): PairList<String, String> = AnalyticsParamsKt.walletParams(wallet)

fun VoteData.toTrackingParams(side: Side, odds: Double): PairList<String, String> =
    AnalyticsParamsKt.voteParams(this, side, odds)

fun Gear.toTrackingParams(used: Boolean): PairList<String, String> = AnalyticsParamsKt.gearParams(this, used)

fun GameInfo.toTrackingParams(): PairList<String, String> = GameInfoKt.getSportPair(this)

fun hasNullCompetitor(match: Match): Boolean = MatchExtensionsKt.hasNullCompetitor(match)

fun hasUnknownOdds(match: Match): Boolean = MatchExtensionsKt.hasUnknownOdds(match)

fun AppCompatImageView.loadCloudinaryImage(url: String?, preset: CloudinaryPreset) =
    ImageExtensionsKt.loadCloudinaryImage(this, url, preset, arrayOf(), null, false)

@JvmName("loadCloudinaryImageInto")
fun loadCloudinaryImage(view: AppCompatImageView, url: String?, preset: CloudinaryPreset) =
    ImageExtensionsKt.loadCloudinaryImage(view, url, preset, arrayOf(), null, false)

fun AppCompatImageView.loadCloudinaryImageDefaults(url: String?, preset: CloudinaryPreset, effects: Array<CloudinaryPreset>? = null) =
    ImageExtensionsKt.loadCloudinaryImageDefaults(this, url, preset, effects, null, false, if (effects == null) 28 else 24, null)

fun AppCompatImageView.loadBadge(url: String?) = ImageExtensionsKt.loadBadge(this, url)

fun AppCompatImageView.loadResourceImage(resId: Int?, radius: Int? = null) =
    ImageExtensionsKt.loadResourceImage(this, resId, radius)

/** The plain-call form of View.setOnClick: setOnClick(view) { ... }. */
fun setOnClick(view: View, func: (View) -> Unit) = view.setOnClick(func)

/** A plain ViewPager always pages; with false its touches are consumed so swiping stops. */
fun ViewPager.setPagingEnabled(enabled: Boolean) {
    setOnTouchListener { _, _: MotionEvent -> !enabled }
}

/** The form of RecyclerView.createAdapter Java can call (javac cannot see a reified inline function). */
@Suppress("UNCHECKED_CAST")
fun <T : RecyclerView.ViewHolder> createAdapter(recyclerView: RecyclerView, itemCount: () -> Int, create: () -> T, bind: (T, Int) -> Unit): RecyclerView.Adapter<T> =
    recyclerView.createAdapter<RecyclerView.ViewHolder>(itemCount, create) { holder, position -> bind(holder as T, position) } as RecyclerView.Adapter<T>
