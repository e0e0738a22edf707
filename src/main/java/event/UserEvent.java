package event;

import com.calvatec.bean.UserBean;

/**
 * Posted when the signed-in user changes; payload is the new user, or null after a logout.
 */
public class UserEvent {
    public final UserBean payload;

    public UserEvent(UserBean payload) {
        this.payload = payload;
    }
}
