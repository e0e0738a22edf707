/*
 * Supplies the wrapped Activity as the Context that PermissionHelper's checks query.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

public class ActivityContext extends PermissionHelper {
  private Activity activity;

  public ActivityContext(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Context getContext() {
    return activity;
  }
}
