/*
 * Builds a NotificationChannel from an id, display name and importance level, with no further
 * setup.
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
