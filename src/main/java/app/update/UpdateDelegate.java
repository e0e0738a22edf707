/*
 * Contract for update checkers: start a check, then release resources.
 */
package app.update;

public interface UpdateDelegate {
    void checkUpdate();

    void destroy();
}
