package account;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remembers which account is active; the sign-in service keeps the account itself.
 */
public class AccountManager {
    private static final String KEY_ACTIVE = "active_account_uid";
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void setActiveAccount(Context context, String uid) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_ACTIVE, uid).apply();
    }

    public void clearAccount(boolean changeUser, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_ACTIVE).apply();
    }
}
