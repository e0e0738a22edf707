// Stand-in for the support library's Fragment (not served by Maven Central). AndPermission 2.0.0-rc12
// names it in its with(...) overloads, so javac needs the type to pick with(Context); nothing uses it.
package android.support.v4.app;

public class Fragment {
}
