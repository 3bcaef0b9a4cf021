package unnamed;

public abstract class DrawableIds
{
    /**
     * Twenty-four drawable id constants. They are public static but not final, so any code can
     * reassign them at run time, and later reads see the new value. Their numeric values are used
     * only as given here and carry no meaning that this class defines.
     */
    public static int drawableIdOne = 0x7f0800bb;
    public static int drawableIdTwo = 0x7f0800e4;
    public static int drawableIdThree = 0x7f0800e5;
    public static int drawableIdFour = 0x7f0800e6;
    public static int drawableIdFive = 0x7f0800e8;
    public static int drawableIdSix = 0x7f0800e9;
    public static int drawableIdSeven = 0x7f0800f4;
    public static int drawableIdEight = 0x7f0800f7;
    public static int drawableIdNine = 0x7f0800f8;
    public static int drawableIdTen = 0x7f0800f9;
    public static int drawableIdEleven = 0x7f0800fc;
    public static int drawableIdTwelve = 0x7f0800fd;
    public static int drawableIdThirteen = 0x7f0800fe;
    public static int drawableIdFourteen = 0x7f0800ff;
    public static int drawableIdFifteen = 0x7f080100;
    public static int drawableIdSixteen = 0x7f080101;
    public static int drawableIdSeventeen = 0x7f080104;
    public static int drawableIdEighteen = 0x7f080105;
    public static int drawableIdNineteen = 0x7f080106;
    public static int drawableIdTwenty = 0x7f080107;
    public static int drawableIdTwentyOne = 0x7f080108;
    public static int drawableIdTwentyTwo = 0x7f080109;
    public static int drawableIdTwentyThree = 0x7f08010a;
    public static int drawableIdTwentyFour = 0x7f08010b;
}
