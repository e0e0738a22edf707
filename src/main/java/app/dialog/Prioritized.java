/*
 * Lets an object report an integer priority; TelletraAlertDialog implements it.
 */
package app.dialog;

/**
 * dialog优先级
 */
public interface Prioritized {
    int getPriority();
}
