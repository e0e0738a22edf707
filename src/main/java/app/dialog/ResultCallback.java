/*
 * Callback that receives a status string and a message string together.
 */
package app.dialog;

public interface ResultCallback {
    void onResult(String status, String message);
}
