/*
 * Supplies any given Context to PermissionHelper for its permission checks.
 */
package app.permission;

import android.content.Context;

public class ContextHolder extends PermissionHelper {
  private Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  @Override
  public Context getContext() {
    return context;
  }
}
