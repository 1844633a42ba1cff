/*
 * Reads the e-mail addresses of the phone's contacts and pairs them with a list of friend ids to
 * build suggestion results. fetchContacts stores its callback in the shared static field and asks
 * for READ_CONTACTS when it is missing. loadContacts never asks; without the permission it reports
 * null with granted false. onPermissionResult takes the stored callback, starts the read or
 * reports denial, and then clears the field. The read runs on a background thread and hands its
 * list back on the UI thread, and fetchSuggestions runs the contact read first and the friend
 * lookup after it.
 */
package calrivan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;

import app.base2.BaseScreenFragment;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.ListUtils;

import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.models.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ContactsSuggestions {
    public static final Companion companion = new Companion();
    /**
     * Holds the callback between fetchContacts and onPermissionResult. Because the field is
     * static, only one request can wait at a time, and a second fetchContacts before the result
     * overwrites the first caller's callback.
     */
    private static ContactsCallback callback;

    public interface ContactsCallback {
        /**
         * On denial or a missing permission, contacts is null and granted is false. After a read,
         * contacts holds every valid address found, possibly none, and granted is true.
         */
        void onContacts(ArrayList<Contact> contacts, boolean granted);
    }

    public interface SuggestionsResultCallback {
        /**
         * A list is null when its source gave null: emails when contacts were unavailable,
         * facebookIds when the friend lookup gave no list.
         */
        void onResult(List<String> emails, List<String> facebookIds);
    }

    /**
     * Value type for one address; two contacts are equal, and hash alike, exactly when their
     * emails match.
     */
    public static final class Contact {
        public static final ContactFactory factory = new ContactFactory();
        private final String email;

        public Contact(String email) {
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Contact)) {
                return false;
            }
            return Objects.equals(this.email, ((Contact) object).email);
        }

        public int hashCode() {
            // email must not be null here; fromEmail only builds contacts from non-null addresses
            // that pass isValidEmail.
            return this.email.hashCode();
        }

        public String toString() {
            return "Contact(email=" + this.email + ")";
        }

        public static final class ContactFactory {
            private ContactFactory() {
            }

            public final Contact fromEmail(String email) {
                // A null or invalid address gives null, so callers can drop it, as queryContacts
                // does through ListUtils.addIfNotNull.
                return (email == null || !AppUtils.isValidEmail(email)) ? null : new Contact(email);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        private final void requestContactsPermission(BaseActivity baseActivity, String[] permissions, int requestCode) {
            // Runtime requests exist from API 23 (M). On that path the answer does not come back
            // from this call but later through the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                baseActivity.requestPermissions(permissions, requestCode);
                return;
            }
            // Permissions are granted at install time before API 23
            onPermissionResult(baseActivity, true);
        }

        private final void readContacts(Activity activity, ContactsCallback contactsCallback) {
            // The worker thread fills this list, and it is handed to the UI thread only after the
            // last query, so nothing else touches it while it is being filled.
            ArrayList contacts = new ArrayList();
            Thread thread = new Thread(() -> queryContacts(activity, contacts, contactsCallback));
            thread.start();
        }

        // Collects the e-mail addresses of all phone contacts, then reports them on the UI thread
        private static final void queryContacts(Activity activity, ArrayList contacts, ContactsCallback contactsCallback) {
            ContentResolver contentResolver = activity.getContentResolver();
            // A null projection, selection and sort order return every contact row with all
            // columns.
            Cursor contactCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (contactCursor != null && contactCursor.getCount() > 0) {
                while (contactCursor.moveToNext()) {
                    // Runs one e-mail query per contact, filtered by that contact's _id. A contact
                    // with three valid addresses adds three entries, and an address stored under
                    // two contacts is added twice, since nothing removes duplicates.
                    Cursor emailCursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[]{contactCursor.getString(contactCursor.getColumnIndex("_id"))}, null);
                    while (emailCursor != null && emailCursor.moveToNext()) {
                        // For e-mail rows, data1 is the address column.
                        String email = emailCursor.getString(emailCursor.getColumnIndex("data1"));
                        Logger.logDebug("Friends", "On phone contact: " + email);
                        ListUtils.addIfNotNull(contacts, Contact.factory.fromEmail(email));
                    }
                    // Each per-contact cursor is closed before the next contact's query.
                    if (emailCursor != null) {
                        emailCursor.close();
                    }
                }
            }
            if (contactCursor != null) {
                contactCursor.close();
            }
            // Posted even when the contact cursor was null or empty; the callback then gets an
            // empty list with granted true.
            activity.runOnUiThread(() -> deliverContacts(contactsCallback, contacts));
        }

        private static final void deliverContacts(ContactsCallback contactsCallback, ArrayList contacts) {
            // Always reports granted true, because denial is settled before a read is started.
            contactsCallback.onContacts(contacts, true);
        }

        public final void fetchContacts(BaseActivity baseActivity, ContactsCallback contactsCallback) {
            // Stored before the permission check so that onPermissionResult finds it on the prompt
            // path and on the already-granted path alike.
            ContactsSuggestions.callback = contactsCallback;
            if (!hasContactsPermission(baseActivity)) {
                Logger.logDebug("Friends", "Asking for permission.. android.permission.READ_CONTACTS");
                requestContactsPermission(baseActivity, new String[]{"android.permission.READ_CONTACTS"}, 1350);
                return;
            }
            Logger.logDebug("Friends", "Asking for permission.. android.permission.READ_CONTACTS: ACCEPTED!");
            // Already granted: takes the same route as a granted request, which also clears the
            // stored callback.
            onPermissionResult(baseActivity, true);
        }

        /**
         * Never prompts for permission. Without it the contact step yields null, emails stays
         * null, and the friend lookup still runs.
         */
        public final void fetchSuggestions(BaseActivity baseActivity, com.facebook.CallbackManager callbackManager, BaseScreenFragment baseScreenFragment, SuggestionsResultCallback suggestionsResultCallback) {
            loadContacts(baseActivity, new ContactsCallback() {
                @Override
                public void onContacts(ArrayList<Contact> list, boolean granted) {
                    Logger.logDebug("Discover.Suggestions", "Step 2: " + list);
                    ArrayList<String> emails;
                    if (list != null) {
                        // collectionSizeOrDefault returns the list's size, so the array is sized
                        // to the contact count; the 10 applies only to iterables that are not
                        // collections.
                        emails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator<Contact> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            emails.add(iterator.next().getEmail());
                        }
                    } else {
                        emails = null;
                    }
                    // The friend lookup starts from inside the contact callback, and onResult is
                    // called from the friend callback with the emails captured here.
                    FacebookFriends.companion.loadFriendsWithoutNewLogin(baseScreenFragment, callbackManager, new FacebookFriends.FriendsCallback() {
                        @Override
                        public void onFriends(ArrayList<FriendItem> friends) {
                            ArrayList<String> ids;
                            if (friends != null) {
                                ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friends, 10));
                                Iterator<FriendItem> iterator = friends.iterator();
                                while (iterator.hasNext()) {
                                    ids.add(iterator.next().getId());
                                }
                            } else {
                                ids = null;
                            }
                            suggestionsResultCallback.onResult(emails, ids);
                        }
                    });
                }
            });
        }

        public final void loadContacts(BaseActivity baseActivity, ContactsCallback contactsCallback) {
            // Unlike fetchContacts, this never prompts and never reads or writes the shared static
            // callback.
            if (hasContactsPermission(baseActivity)) {
                readContacts(baseActivity, contactsCallback);
            } else {
                contactsCallback.onContacts(null, false);
            }
        }

        public final boolean hasContactsPermission(BaseActivity baseActivity) {
            // ContextCompat lets the same check run below API 23, where it reports the
            // install-time grant.
            return androidx.core.content.ContextCompat.checkSelfPermission(baseActivity, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
        }

        public final void onPermissionResult(Activity activity, boolean granted) {
            ContactsCallback contactsCallback = ContactsSuggestions.callback;
            // A null stored callback means no fetchContacts is waiting, or it has already been
            // used, so nothing is read even when granted is true.
            if (!granted || contactsCallback == null) {
                Logger.logDebug("Friends", "Permission result: Denied!");
                if (contactsCallback != null) {
                    contactsCallback.onContacts(null, false);
                }
            } else {
                Logger.logDebug("Friends", "Permission result: ACCEPTED!");
                readContacts(activity, contactsCallback);
            }
            // Cleared on every branch, so a second result for the same request reads nothing and
            // reports nothing.
            ContactsSuggestions.callback = null;
        }
    }

    public static final ContactsCallback getCallback() {
        return callback;
    }

    /**
     * Setting null makes a later onPermissionResult do nothing.
     */
    public static final void setCallback(ContactsCallback contactsCallback) {
        callback = contactsCallback;
    }
}
