/*
 * Maps error codes from server JSON responses to constants that each carry a string key plus title
 * and message string resources for showing to the user. The fromJSON overloads accept a string, an
 * object or an array, read the "code" field and match it exactly against each key through
 * getEnumByString. get(Exception) instead picks a constant from a thrown exception and stores that
 * exception on it. Because enum constants are singletons, the exception field is shared by every
 * holder of the same constant.
 */
package com.elrirel.android.api;

import android.content.Context;
import android.os.AsyncTask;

import app.util.Logger;

import com.elrirel.android.R;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public enum StrafeError {
    /**
     * Each constant's first argument is the exact, case-sensitive code matched against the JSON
     * "code" field; many codes share the generic unknown-error title and message.
     */
    InvalidAccessToken("INVALID_ACCESS_TOKEN", R.string.error_unknown, R.string.error_unknown_message),
    ValidationError("VALIDATION_ERROR", R.string.error_unknown, R.string.error_unknown_message),
    Forbidden("FORBIDDEN", R.string.dialog_signed_out_title, R.string.dialog_signed_out_message),
    NotRegistered("NOT_REGISTERED", R.string.error_account_not_registered, R.string.error_account_not_registered_message),
    InternalServerError("INTERNAL_SERVER_ERROR", R.string.error_unknown, R.string.error_unknown_message),
    /**
     * Lowercase key, unlike most, so a code of "TIME_OUT" would not match; this is also the
     * constant get(Exception) returns for a ConnectException.
     */
    TimeOut("time_out", R.string.error_check_ping, R.string.error_check_ping_message),
    NotFound("NOT_FOUND", R.string.error_unknown, R.string.error_unknown_message),
    AlreadyFollowing("ALREADY_FOLLOWING", R.string.error_unknown, R.string.error_unknown_message),
    AlreadyVoted("ALREADY_VOTED", R.string.error_unknown, R.string.error_unknown_message),
    VotingClosed("VOTING_CLOSED", R.string.error_vote_closed, R.string.empty),
    InvalidChoice("INVALID_CHOICE", R.string.error_unknown, R.string.error_unknown_message),
    NotFollowing("NOT_FOLLOWING", R.string.error_unknown, R.string.error_unknown_message),
    UnknownError("UNKNOWN_ERROR", R.string.error_unknown, R.string.error_unknown_message),

    // Login
    InvalidPassword("INVALID_PASSWORD", R.string.error_account_credentials_wrong, R.string.error_account_credentials_wrong_message),
    AlreadyRegistered("ALREADY_REGISTERED", R.string.error_account_exists_title, R.string.error_account_exists_message),
    AuthFailed("FACEBOOK_AUTH_FAILED", R.string.error_account_facebook_auth_failed_title, R.string.error_account_facebook_auth_failed_message),
    UserNotFound("USER_NOT_FOUND", R.string.error_account_credentials_wrong, R.string.error_account_credentials_wrong_message),
    UserExists("USER_ALREADY_EXISTS", R.string.error_account_exists_title, R.string.error_account_exists_message),
    UserNotUnsecured("USER_NOT_UNSECURED", R.string.error_account_exists_title, R.string.error_account_exists_message),
    InvalidEmail("INVALID_EMAIL", R.string.error_account_email_invalid, R.string.error_account_email_invalid_message),
    InvalidBio("INVALID_BIO", R.string.error_account_bio_too_long, R.string.error_account_bio_too_long),

    // Badges
    BadgeNotUnlocked("BADGE_NOT_UNLOCKED", R.string.error_badge_not_unlocked_title, R.string.error_badge_not_unlocked_message),
    BadgeAlreadyOpened("BADGE_ALREADY_OPEN", R.string.error_badge_already_opened_title, R.string.error_badge_already_opened_message),
    BadgeUnableToOpen("UNABLE_TO_OPEN_BADGE", R.string.error_badge_unable_to_open_title, R.string.error_badge_unable_to_open__message),

    // Gear
    UnableToReleaseGear("UNABLE_TO_RELEASE_GEAR", R.string.error_gear_generic_title, R.string.error_gear_cannot_release),
    UnableToReleaseGearInLiveMatch("UNABLE_TO_RELEASE_GEAR_LIVE", R.string.error_gear_generic_title, R.string.error_gear_cannot_release_live),

    // Box
    BoxNotFound("BOX_NOT_FOUND", R.string.error_box_generic_title, R.string.error_box_generic_message),
    BoxUnableToOpen("BOX_UNABLE_TO_OPEN", R.string.error_box_generic_title, R.string.error_box_generic_message),
    BoxNotBuyable("BOX_NOT_BUYABLE", R.string.error_box_generic_title, R.string.error_box_generic_message),
    BoxMoldNotFound("BOX_MOLD_NOT_FOUND", R.string.error_box_generic_title, R.string.error_box_generic_message),

    // Consumable
    ConsumableNotFound("CONSUMABLE_NOT_FOUND", R.string.error_consumable_generic_title, R.string.error_consumable_generic_message),
    ConsumableUnableToUse("CONSUMABLE_UNABLE_TO_USE", R.string.error_consumable_generic_title, R.string.error_consumable_generic_message),
    ConsumableNotEnough("CONSUMABLE_NOT_ENOUGH", R.string.error_consumable_generic_title, R.string.error_consumable_not_enough_message),
    ConsumableWrongTarget("CONSUMABLE_WRONG_TARGET", R.string.error_consumable_generic_title, R.string.error_consumable_wrong_target_message),

    // Gear usecases
    GearBroken("GEAR_BROKEN", R.string.error_gear_generic_title, R.string.error_gear_broken),
    GearNotBroken("GEAR_NOT_BROKEN", R.string.error_gear_generic_title, R.string.error_gear_not_broken),
    GearInUse("GEAR_IN_USE", R.string.error_gear_generic_title, R.string.error_gear_in_use),
    GearMaxLevel("GEAR_MAX_LEVEL", R.string.error_gear_generic_title, R.string.error_gear_max_level),
    GearNotEnough("GEAR_NOT_ENOUGH", R.string.error_gear_generic_title, R.string.error_gear_not_enough),
    GearCannotMove("GEAR_CANNOT_MOVE", R.string.error_gear_generic_title, R.string.error_gear_cannot_move),

    // Wallet
    CoinsNotEnough("SHOP_NOT_ENOUGH_GG", R.string.error_coins_generic_title, R.string.error_coins_not_enough),
    ShopTransactionWrongPlatform("TRANSACTION_WRONG_PLATFORM", R.string.error_shop_generic_title, R.string.error_shop_generic_message),
    ShopTransactionWrongInput("TRANSACTION_WRONG_INPUT", R.string.error_shop_generic_title, R.string.error_shop_generic_message),
    ShopTransactionUnableToVerify("TRANSACTION_UNABLE_TO_VERIFY", R.string.error_shop_generic_title, R.string.error_shop_generic_message),

    /**
     * The key has spaces rather than underscores, so only the exact string "REQUEST ENTITY TOO
     * LARGE" matches it.
     */
    RequestEntityTooLarge("REQUEST ENTITY TOO LARGE", R.string.error_account_upload_avatar, R.string.error_picture_unknown),

    // Notification
    PushTokenDoesNotExist("PUSH_TOKEN_DOES_NOT_EXIST", R.string.error_unknown, R.string.error_unknown_message),

    // Miscellaneous
    EmptyResults("EMPTY", R.string.error_content_empty_title, R.string.error_content_empty_message),
    ;

    /**
     * Compared with equals in get and getEnumByString; it is public and not final, so reassigning
     * it changes lookups for every caller.
     */
    public String key;
    /**
     * String resource ids, resolved against a Context by getTitle and getMessage.
     */
    int titleRes, messageRes;

    /**
     * Set by get(Exception) and read by print; since the constant is shared, a later call replaces
     * the exception that earlier holders see.
     */
    public Exception exception;

    StrafeError(final String key, int titleRes, int messageRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    /**
     * Parses the text as a JSON object and delegates; malformed text prints the stack trace and
     * yields null instead of throwing.
     */
    public static StrafeError fromJSON(final String json, String TAG_JSON) {
        try {
            final JSONObject object = new JSONObject(json);
            return fromJSON(object, TAG_JSON);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static StrafeError fromJSON(final JSONObject json) {
        return fromJSON(json, null);
    }

    public static StrafeError fromJSON(final JSONObject json, final String TAG_JSON) {
        return fromJSON(json, TAG_JSON, null);
    }

    /**
     * The result depends only on the object's "code" field: for example {"code":"NOT_FOUND"} gives
     * NotFound, while a null object or a code that matches no key gives null.
     */
    public static StrafeError fromJSON(final JSONObject json, final String TAG_JSON, final AsyncTask<?, ?, ?> task) {
        StrafeError error = null;

        if (json != null) {
            final String errorString = json.optString("code");
            error = getEnumByString(errorString);
        }

        return error;
    }

    /**
     * Returns null for a null array, otherwise a list of the same length and order; elements that
     * are not objects or carry unknown codes become null entries rather than being dropped.
     */
    public static List<StrafeError> fromJSON(final JSONArray json, final String tag) {
        List<StrafeError> errors = null;

        if (json != null) {
             errors = new ArrayList<>();

            for (int i = 0; i < json.length(); i++) {
                errors.add(fromJSON(json.optJSONObject(i), tag));
            }
        }

        return errors;
    }

    /**
     * Linear scan over values comparing each key with the string; the mode argument does not
     * change the result, and a null string matches none of the constructor-set keys, giving null.
     */
    public static StrafeError get(int mode, final String string) {
        final StrafeError[] docs = StrafeError.values();
        for (final StrafeError doc : docs) {
            if (doc.key.equals(string))
                return doc;
        }
        return null;
    }

    /**
     * Returns TimeOut for a ConnectException and UnknownError for anything else, including a null
     * exception, after storing the exception on the chosen constant.
     */
    public static StrafeError get(final Exception exception) {
        final StrafeError result;
        if (exception instanceof ConnectException)
            result = TimeOut;
        else
            result = UnknownError;

        result.exception = exception;
        return result;
    }

    /**
     * Exact, case-sensitive match in declaration order, returning the first hit: "time_out" gives
     * TimeOut, "TIME_OUT" gives null, and null input skips the scan.
     */
    public static StrafeError getEnumByString(final String string) {
        if (string != null) {
            for (final StrafeError error : StrafeError.values()) {
                if (string.equals(error.key)) {
                    return error;
                }
            }
        }
        return null;
    }

    /**
     * Both getters resolve the stored resource ids through the given Context, so the text follows
     * that context's current resources.
     */
    public String getMessage(final Context context) {
        return context.getString(messageRes);
    }

    public String getTitle(final Context context) {
        return context.getString(titleRes);
    }

    /**
     * Prints the stored exception's stack trace when one is set; otherwise logs the key with a
     * marker showing that no exception was attached.
     */
    public void print() {
        if (this.exception != null) {
            exception.printStackTrace();
        } else {
            Logger.logErrorMessage("StrafeError.Print", key + " (NO EXCEPTION)");
        }
    }
}
