/*
 * Hosts the settings sections as fragments declared in the layout, fetches the user's settings and
 * has every section rebind, then passes results back to the screen that opened it. onCreate finds
 * the views and fragments, binds the sections once at start, then calls loadSettings, which
 * rebinds only when the fetched list differs from the stored one. Avatar uploads report through
 * uploadListener; a successful upload's URL is kept and returned in the result Intent when the
 * screen closes. onActivityResult routes the results of screens opened from here by request code.
 * UserArgs carries the user supplied to createIntent.
 */
package com.obsalor.android.ui.settings.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import calrivan.CalriVan
import calrivan.MainActivityController
import switches.StickyNestedScrollView
import app.util2.BundleUtils
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.main.activities.BaseActivity
import com.obsalor.android.ui.settings.fragments.sections.SettingsAppSettingsFragment
import com.obsalor.android.ui.settings.fragments.sections.SettingsDeveloperFragment
import com.obsalor.android.ui.settings.fragments.sections.SettingsGamesFragment
import com.obsalor.android.ui.settings.fragments.sections.SettingsOtherFragment
import com.obsalor.android.ui.settings.fragments.sections.SettingsProfileFragment
import com.obsalor.android.ui.settings.fragments.sections.SettingsSignOutFragment
import com.obsalor.android.utils.SnackBarType
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.Setting
import com.elrirel.android.models.User
import java.lang.ref.WeakReference

class SettingsActivity : BaseActivity() {
    private lateinit var toolbar: Toolbar
    private var scrollView: NestedScrollView? = null
    private lateinit var versionText: AppCompatTextView
    /**
     * The fragment fields are nullable because findFragmentById with as? gives null when the id is
     * missing or holds another type. Every use therefore goes through ?.
     */
    private var profileFragment: SettingsProfileFragment? = null
    private var gamesFragment: SettingsGamesFragment? = null
    private var appSettingsFragment: SettingsAppSettingsFragment? = null
    private var developerFragment: SettingsDeveloperFragment? = null
    private var otherFragment: SettingsOtherFragment? = null
    private var signOutFragment: SettingsSignOutFragment? = null

    /**
     * This is set only by a successful upload. While it is non-null, finish and onBackPressed
     * return it as a result extra.
     */
    private var newAvatarUrl: String? = null
    /**
     * The last fetched list, compared by List equality, so an identical response skips the rebind.
     */
    private var settings: List<Setting>? = null
    private val uploadListener: BaseActivity.UploadCallback = object : BaseActivity.UploadCallback {
        override fun onProgress(progress: Long) {
            // The percent sign is passed as a format argument. At exactly 100 the profile section
            // reloads its avatar with null.
            val msg = java.lang.String.format(getString(R.string.account_upload_avatar), progress, "%")
            showMessage(msg, SnackBarType.Progress)
            if (progress == 100L) {
                profileFragment?.loadAvatar(null)
            }
        }

        override fun onSuccess(imageUrl: String) {
            newAvatarUrl = imageUrl
            profileFragment?.loadAvatar(imageUrl)
        }

        override fun onFailure() {
            showSnackBarResource(R.string.profile_avatar_upload_error, SnackBarType.Alert)
        }
    }

    /**
     * Load the user settings.
     */
    private fun loadSettings() {
        // The controller holds this activity only through a WeakReference, so a pending request
        // does not keep the activity strongly reachable.
        val controller = MainActivityController(WeakReference<BaseActivity>(this))
        controller.loadSettings(object : ApiCallback<List<Setting>> {
            override fun onStart() {}
            override fun onError(error: StrafeError) {
                // The dialog is shown only while the activity is active. Its retry action reruns
                // loadSettings, and its other action closes the screen.
                if (isActive()) {
                    CalriVan().showErrorDialog(
                        this@SettingsActivity,
                        error,
                        { loadSettings() },
                        { finish() }
                    )
                }
            }

            override fun onSuccess(result: List<Setting>) {
                if (result != settings) {
                    settings = result
                    refreshFragments()
                }
            }

            override fun onFinish() {}
        })
    }

    fun refreshFragments() {
        // Without an active context, no section is rebound.
        val context: Context = getActiveContext() ?: return
        profileFragment?.bindProfile(context)
        gamesFragment?.loadGames(context)
        appSettingsFragment?.bindSettings(context)
        developerFragment?.attachContext(context)
        otherFragment?.bindActions(context)
        signOutFragment?.bindSignOut(context)
    }

    override fun finish() {
        // Sends the uploaded avatar URL back with RESULT_OK under "new_avatar_image_url". With no
        // upload, any result set earlier is left as it is.
        if (newAvatarUrl != null) {
            val result = Intent()
            result.putExtra("new_avatar_image_url", newAvatarUrl)
            setResult(Activity.RESULT_OK, result)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When handleActivityResult returns false, the incoming result code and data become this
        // activity's own result.
        if (!handleActivityResult(requestCode, resultCode, data, null, uploadListener)) {
            setResult(resultCode, data)
        }
        // The screen is tracked again each time another screen returns here.
        AnalyticsManager.getInstance().trackScreen(this, AnalyticsManager.Category.Settings)
        when {
            // Result code 2 or 10 is forwarded as this screen's result, and the screen then
            // closes.
            requestCode == 1346 -> {
                if (resultCode == 2 || resultCode == 10) {
                    setResultCode(resultCode)
                    finish()
                }
            }

            requestCode == 1356 -> {
                if (resultCode == 3) {
                    profileFragment?.reloadProfile()
                }
            }

            requestCode == 2337 -> {
                // Result 3 is set whatever the returned code. A code of 3 reloads the profile, and
                // any other code only rebinds it.
                setResult(3)
                if (resultCode == 3) {
                    profileFragment?.reloadProfile()
                } else {
                    profileFragment?.bindProfile(this)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (newAvatarUrl != null) {
            val result = Intent()
            result.putExtra("new_avatar_image_url", newAvatarUrl)
            setResult(Activity.RESULT_OK, result)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        toolbar = findViewById(R.id.settings_fragment_toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        scrollView = findViewById(R.id.settings_scroll_view)
        // Only the sticky scroll view variant supports skipping the toolbar padding.
        if (scrollView is StickyNestedScrollView) {
            (scrollView as StickyNestedScrollView).setSkipToolbarPadding(true)
        }

        profileFragment =
            supportFragmentManager.findFragmentById(R.id.settings_profile_fragment) as? SettingsProfileFragment
        gamesFragment = supportFragmentManager.findFragmentById(R.id.settings_my_games_fragment) as? SettingsGamesFragment
        appSettingsFragment =
            supportFragmentManager.findFragmentById(R.id.settings_app_settings_fragment) as? SettingsAppSettingsFragment
        developerFragment =
            supportFragmentManager.findFragmentById(R.id.settings_developer_fragment) as? SettingsDeveloperFragment
        otherFragment = supportFragmentManager.findFragmentById(R.id.settings_other_fragment) as? SettingsOtherFragment
        signOutFragment = supportFragmentManager.findFragmentById(R.id.settings_sign_out_fragment) as? SettingsSignOutFragment

        versionText = findViewById(R.id.settings_version_label)
        val strafeVersion = String.format(
            "Strafe Esports %1\$s (%2\$s)",
            "2.52.4-2305101",
            "2305101"
        )
        versionText.text = strafeVersion

        // Sections bind at once with their current data. loadSettings triggers a second pass only
        // if the fetched settings differ.
        refreshFragments()
        loadSettings()

        AnalyticsManager.getInstance().trackScreen(this, AnalyticsManager.Category.Settings)
    }

    /**
     * Equality and hashCode depend only on user. A null user hashes to 0 through Kotlin's nullable
     * hashCode.
     */
    class UserArgs(val user: User?) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserArgs> = object : Parcelable.Creator<UserArgs> {
                override fun createFromParcel(source: Parcel): UserArgs {
                    // UserArgs's class loader is passed so the parcelled User can be rebuilt. The
                    // read mirrors writeToParcel, which writes the user as its only value.
                    return UserArgs(source.readParcelable<User>(UserArgs::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<UserArgs?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserArgs) return false

            if (user != other.user) return false

            return true
        }

        override fun hashCode(): Int {
            return user.hashCode()
        }

        override fun toString(): String {
            return "DataBindModel(user=$user)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(user, flags)
        }
    }

    companion object {
        /**
         * Create an Intent to show the activity.
         *
         * @param context The current context.
         * @param user    The user to modify.
         * @return An intent to show the activity.
         */
        fun createIntent(context: Context, user: User?): Intent {
            val result = Intent(context, SettingsActivity::class.java)
            // The user, which may be null, travels inside the extras as a UserArgs bundle built by
            // BundleUtils.
            result.putExtras(BundleUtils.parcelableToBundle(UserArgs(user)))
            return result
        }
    }
}
