// Stand-in for a feedback service's choice of how a new reply is announced.
package com.umeng.fb;

public enum NotificationType {
    AlertDialog,
    Notification
}
