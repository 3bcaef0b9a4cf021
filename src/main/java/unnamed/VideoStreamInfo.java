/*
 * Describes one video stream on top of mod, adding a resolution string, a video-only flag and
 * numeric details copied from an optional v86 format. The nested Builder gathers fields through
 * chained setters and checks the required ones in build before constructing. Equality through b
 * extends mod's check with resolution and the video-only flag.
 */
package unnamed;

public final class VideoStreamInfo extends mod {
    public final String resolution;
    public final boolean videoOnly;
    public v86 format;
    public int itag;
    public int bitrate;
    public String url;
    public int width;
    public int height;
    public int fps;
    public int audioChannels;
    public int videoCodec;
    public int audioCodec;
    public int sampleRate;
    public String language;

    public VideoStreamInfo(
            final String identifier,
            final String content,
            final boolean contentIsVideoOnly,
            final d78 containerType,
            final sp3 deliveryMethod,
            final String resolution,
            final boolean isVideoOnly,
            final String label,
            final v86 format
    ) {
        super(identifier, content, contentIsVideoOnly, containerType, deliveryMethod, label);
        // Without a v86, itag keeps -1, the numeric fields keep 0, and url and language stay null.
        itag = -1;
        if (format != null) {
            this.format = format;
            itag = format.b;
            bitrate = format.f();
            width = format.m();
            height = format.l();
            fps = format.k();
            audioChannels = format.j();
            url = format.g();
            videoCodec = format.i();
            audioCodec = format.s();
            language = format.p();
            sampleRate = format.h();
        }
        this.resolution = resolution;
        videoOnly = isVideoOnly;
    }

    @Override
    public boolean b(final mod other) {
        // Beyond super.b, other must be a VideoStreamInfo with an equal resolution and the same
        // videoOnly; the instanceof test guards both casts that follow.
        return super.b(other)
                && other instanceof VideoStreamInfo
                && resolution.equals((
                        (VideoStreamInfo) other).resolution
                )
                && videoOnly == ((VideoStreamInfo) other).videoOnly;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getUrl() {
        return url;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getVideoCodec() {
        return videoCodec;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public int getFps() {
        return fps;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getItag() {
        return itag;
    }

    public int getAudioCodec() {
        return audioCodec;
    }

    /**
     * The jdf marker is ignored; every other argument is forwarded to the main constructor.
     */
    public VideoStreamInfo(
            final String identifier,
            final String content,
            final boolean contentIsVideoOnly,
            final d78 containerType,
            final sp3 deliveryMethod,
            final String resolution,
            final boolean isVideoOnly,
            final String label,
            final v86 format,
            final jdf marker
    ) {
        this(identifier, content, contentIsVideoOnly, containerType, deliveryMethod, resolution, isVideoOnly, label, format);
    }

    /**
     * Setters return the builder, so calls can be chained before build.
     */
    public static final class Builder {
        public String identifier;
        public String content;
        public boolean contentIsVideoOnly;
        /**
         * Starts as PROGRESSIVE_HTTP, so only an explicit setDeliveryMethod(null) makes build
         * reject it.
         */
        public sp3 deliveryMethod = sp3.PROGRESSIVE_HTTP;
        public String resolution;
        /**
         * Boxed so that null can mean setIsVideoOnly was never called, a state build rejects.
         */
        public Boolean isVideoOnly;
        public v86 format;
        public d78 containerType;
        public String label;

        public Builder() {
        }

        /**
         * Checks identifier, content, deliveryMethod, isVideoOnly and resolution in that order.
         * The first null one is reported through zmb.a, and if that call returns, build returns
         * null. containerType, label and format may stay null, and an empty resolution passes
         * because only null is checked.
         */
        public VideoStreamInfo build() {
            if (identifier == null) {
                zmb.a("The identifier of the video stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
                return null;
            }
            if (content == null) {
                zmb.a("The content of the video stream has been not set or is null. Please specify a non-null one with setContent.");
                return null;
            }
            if (deliveryMethod == null) {
                zmb.a("The delivery method of the video stream has been set as null, which is not allowed. Pass a valid one instead with setDeliveryMethod.");
                return null;
            }
            if (isVideoOnly == null) {
                zmb.a("The video stream has been not set as a video-only stream or as a video stream with embedded audio. Please specify this information with setIsVideoOnly.");
                return null;
            }
            if (resolution == null) {
                zmb.a("The resolution of the video stream has been not set. Please specify it with setResolution (use an empty string if you are not able to get it).");
                return null;
            }

            // isVideoOnly is unboxed here, which the null check above allows; the trailing null
            // selects the jdf constructor.
            return new VideoStreamInfo(identifier, content, contentIsVideoOnly, containerType, deliveryMethod, resolution, isVideoOnly, label, format, null);
        }

        /**
         * Content and its video-only flag are always set together.
         */
        public Builder setContent(String content, boolean contentIsVideoOnly) {
            this.content = content;
            this.contentIsVideoOnly = contentIsVideoOnly;
            return this;
        }

        public Builder setDeliveryMethod(final sp3 deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setIsVideoOnly(boolean isVideoOnly) {
            this.isVideoOnly = isVideoOnly;
            return this;
        }

        public Builder setFormat(v86 format) {
            this.format = format;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setContainerType(d78 containerType) {
            this.containerType = containerType;
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }
    }
}
