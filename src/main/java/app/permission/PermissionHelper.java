package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public abstract class PermissionHelper {
  public abstract Context getContext();

  /**
   * 判断是否需要解释
   * @param permission the permission to check; always returns false on platforms below {@link Build.VERSION_CODES#M}
   * @return true if the UI should show permission rationale if requesting.
   * Otherwise return false.(it means not need rationale ui)
   */
  public final boolean canShowRationale(String permission) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
    PackageManager pm = getContext().getPackageManager();
    Class<? extends PackageManager> aClass = pm.getClass();
    try {
      // looked up reflectively on the PackageManager implementation
      String methodName = "shouldShowRequestPermissionRationale";
      // getMethod finds only public methods, inherited ones included; when none exists it throws,
      // and the catch below handles it.
      Method method = aClass.getMethod(methodName, String.class);
      if (!method.isAccessible()) {
        method.setAccessible(true);
      }
      return (Boolean) method.invoke(pm, permission);
    } catch (Exception e) {
      // Any reflection failure, including a null result that fails unboxing, counts as no
      // rationale needed.
      return false;
    }
  }
}
