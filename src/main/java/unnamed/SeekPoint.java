package unnamed;

/**
 * A position in a media stream corresponding to a point in the stream with the given time.
 */
public final class SeekPoint {

  /**
   * A {@link SeekPoint} whose {@link #timeUs} and {@link #position} are both zero.
   */
  public static final SeekPoint ZERO = new SeekPoint(0, 0);

  /** The time of the seek point, in microseconds. */
  public final long timeUs;
  /** The stream position of the seek point. */
  public final long position;

  /**
   * @param timeUs The time of the seek point, in microseconds.
   * @param position The stream position of the seek point.
   */
  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekPoint other = (SeekPoint) obj;
    return timeUs == other.timeUs && position == other.position;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each field feed the hash. For timeUs 1 and position 2 it is 1*31+2 =
    // 33. Points differing only in high bits collide but stay unequal.
    return (((int) timeUs) * 31) + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }

}
