/*
 * Immutable record of one rotary scroll event: vertical and horizontal scroll amounts in pixels,
 * an uptime timestamp in milliseconds and the source device id, with field-by-field equality,
 * hashing and text form.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent other = (RotaryScrollEvent) obj;
            // All four fields are compared with ==, so two events are equal only when every pixel
            // amount, the timestamp and the device id match.
            return other.verticalScrollPixels == this.verticalScrollPixels && 
                   other.horizontalScrollPixels == this.horizontalScrollPixels && 
                   other.uptimeMillis == this.uptimeMillis && 
                   other.deviceId == this.deviceId;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the float fields by their int bit patterns and the timestamp with Long.hashCode,
        // then folds vertical, horizontal, uptime and deviceId in that order, multiplying by 31
        // between steps.
        return (((((Float.floatToIntBits(this.verticalScrollPixels) * 31) + Float.floatToIntBits(this.horizontalScrollPixels)) * 31) + 
                 Long.hashCode(this.uptimeMillis)) * 31) + 
               this.deviceId;
    }

    public String toString() {
        // The fields are joined with commas and no spaces, unlike the other records' toString
        // output.
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + 
               this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ")";
    }
}
