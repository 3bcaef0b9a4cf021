/*
 * Scheme key parameters that carry five byte arrays alongside the scheme parameters, which are
 * passed to the superclass with a true flag.
 */
package unnamed;

public class EncodedParameters
    extends SchemeKeyParameters
{
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    public EncodedParameters(SchemeParameters domainFactoryInfo, byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth)
    {
        // Every input goes through ByteArrays.copyOf here, matching the getters below, which run
        // the stored array through it again before returning it.
        super(true, domainFactoryInfo);
        this.first = ByteArrays.copyOf(first);
        this.second = ByteArrays.copyOf(second);
        this.third = ByteArrays.copyOf(third);
        this.fourth = ByteArrays.copyOf(fourth);
        this.fifth = ByteArrays.copyOf(fifth);
    }

    public byte[] getFirst()
    {
        return ByteArrays.copyOf(this.first);
    }

    public byte[] getSecond()
    {
        return ByteArrays.copyOf(this.second);
    }

    public byte[] getFifth()
    {
        return ByteArrays.copyOf(this.fifth);
    }

    public byte[] getThird()
    {
        return ByteArrays.copyOf(this.third);
    }

    public byte[] getFourth()
    {
        return ByteArrays.copyOf(this.fourth);
    }
}
