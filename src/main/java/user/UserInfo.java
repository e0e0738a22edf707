package user;

import android.content.SharedPreferences;

import org.chromium.base.ContextUtils;

import java.util.UUID;

/**
 * The name this install goes by where no account is needed (the feedback page): made once at
 * random and kept in the app preferences, so the same user is seen on every visit.
 */
public class UserInfo {
    private static final String KEY_NICKNAME = "user_info_nickname";

    public static String getNickname() {
        SharedPreferences prefs = ContextUtils.getAppSharedPreferences();
        String nickname = prefs.getString(KEY_NICKNAME, null);
        if (nickname == null) {
            nickname = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            prefs.edit().putString(KEY_NICKNAME, nickname).apply();
        }
        return nickname;
    }
}
