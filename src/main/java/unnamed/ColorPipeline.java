/*
 * Maps a ColorSource to a BrushSpec by handing BrushFactory.createBrush two functions.
 * ColorUnpacker converts any packed color to Oklab and returns its channels as Rgba floats. A
 * ColorGamutClamp bound to that source clamps the floats, rebuilds an Oklab color and converts it
 * into the source space. MAPPER is the one shared mapper, and getMapper returns it whatever
 * companion it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ColorPipeline {
    /**
     * ColorMapper holds no state, so one instance serves every caller.
     */
    public static final Function1 MAPPER = ColorMapper.INSTANCE;

    public static final Function1 getMapper(ColorSpace.Companion companion) {
        return MAPPER;
    }

    public static final class ColorMapper extends LambdaBase implements Function1 {
        public static final ColorMapper INSTANCE = new ColorMapper();

        public ColorMapper() {
            super(1);
        }

        public final BrushSpec mapToBrush(ColorSource colorSource) {
            // The unpacker is shared, while a new clamp is built on each call because it carries
            // the source space.
            return BrushFactory.createBrush(ColorUnpacker.INSTANCE, new ColorGamutClamp(colorSource));
        }

        @Override
        public Object invoke(Object p1) {
            return mapToBrush((ColorSource) p1);
        }

        public static final class ColorUnpacker extends LambdaBase implements Function1 {
            public static final ColorUnpacker INSTANCE = new ColorUnpacker();

            public ColorUnpacker() {
                super(1);
            }

            public final Rgba unpack(long color) {
                // Channels are read after converting to Oklab, so the floats are L, a and b
                // whatever space the color was packed in.
                long converted = ColorSpace.convert(color, ColorSpaceCatalog.OKLAB.colorSpace());
                float green = ColorSpace.green(converted);
                float blue = ColorSpace.blue(converted);
                float alpha = ColorSpace.alpha(converted);
                return new Rgba(ColorSpace.red(converted), green, blue, alpha);
            }

            @Override
            public Object invoke(Object p1) {
                // The packed long is taken out of the ColorSpace value before unpacking.
                return unpack(((ColorSpace) p1).getPacked());
            }
        }

        public static final class ColorGamutClamp extends LambdaBase implements Function1 {
            /**
             * Target space for the clamped color; it is the same source the mapper was called
             * with, so a color returns to the space it came from.
             */
            public final ColorSource source;

            public ColorGamutClamp(ColorSource source) {
                super(1);
                this.source = source;
            }

            /**
             * L (red) and alpha are held to [0, 1], a and b (green, blue) to [-0.5, 0.5]; e.g. (1.2, 0.7,
             * -0.6, 0.5) becomes (1, 0.5, -0.5, 0.5). NaN fails every comparison and passes
             * through unchanged.
             */
            public final long clamp(Rgba rgba) {
                float red = rgba.red();
                if (red < 0) {
                    red = 0.0f;
                }
                if (red > 1) {
                    red = 1.0f;
                }
                float green = rgba.green();
                if (green < -0.5f) {
                    green = -0.5f;
                }
                if (green > 0.5f) {
                    green = 0.5f;
                }
                float blue = rgba.blue();
                if (blue < -0.5f) {
                    blue = -0.5f;
                }
                if (blue > 0.5f) {
                    blue = 0.5f;
                }
                float alpha = rgba.alpha();
                if (alpha < 0) {
                    alpha = 0.0f;
                }
                if (alpha > 1) {
                    alpha = 1.0f;
                }
                // The clamped channels are rebuilt in Oklab and then converted into the source
                // space.
                return ColorSpace.convert(
                        ColorArgbConverter.create(red, green, blue, alpha, ColorSpaceCatalog.OKLAB.colorSpace()),
                        this.source
                );
            }

            @Override
            public Object invoke(Object p1) {
                return ColorSpace.fromRgba(clamp((Rgba) p1));
            }
        }
    }
}
