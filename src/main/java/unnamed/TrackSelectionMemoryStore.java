/*
 * Remembers, per non-blank string key, which video, audio and subtitle track was chosen, keeping
 * one list of Entry values encoded with AppGlobals.json() under a single SharedPrefs string.
 * updateVideo, updateAudio and updateSubtitle turn a VideoSniffer track into a small key object
 * and hand upsertEntry a function that swaps that one part of the key's Entry. upsertEntry then
 * moves the entry to the list's end, trims the list and rewrites the whole string. Storage is read
 * once into the static cachedTracks, and later loads, edits and saves share that list; upsertEntry
 * and findEntry lock on INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class TrackSelectionMemoryStore {
    /**
     * Single shared store. upsertEntry and findEntry are synchronized instance methods, so they
     * lock on this object and cannot run at the same time as each other.
     */
    public static final TrackSelectionMemoryStore INSTANCE = new TrackSelectionMemoryStore();
    /**
     * Null until the first loadTracks call, then the mutable list that loadTracks returns by
     * reference. upsertEntry edits this same list in place before saving, so later loads see the
     * edits without rereading storage; while it is non-null, nothing in this class reads the
     * stored string again.
     */
    public static List<Entry> cachedTracks;

    /**
     * Audio attributes remembered for one key. Every field is nullable and becomes null when
     * absent from decoded input, and two keys are equal only when all five fields match.
     */
    @Serializable
    public static final class AudioKey {
        public final Integer channels;
        public final Integer sampleRate;
        public final Integer bitrate;
        public final String mimeType;
        public final String language;
        /**
         * Holds fromAudio and the serializer accessor; the DefaultConstructorMarker overload only
         * forwards to the no-argument constructor.
         */
        public static final AudioKeyCompanion Companion = new AudioKeyCompanion(null);

        public static final class AudioKeyCompanion {
            public AudioKeyCompanion() {
            }

            public /* synthetic */ AudioKeyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Copies channels, sampleRate, bitrate, mimeType and language from the track, in the
             * same order as the constructor's parameters. audioTrack is dereferenced directly, so
             * it must be non-null; withAudio checks for null before calling this.
             */
            public final AudioKey fromAudio(VideoSniffer.Track.AudioTrack audioTrack) {
                return new AudioKey(audioTrack.getChannels(), audioTrack.getSampleRate(), audioTrack.getBitrate(), audioTrack.getMimeType(), audioTrack.getLanguage());
            }

            /**
             * Returns the same AudioKeySerializer singleton that EntrySerializer uses for the
             * audio element.
             */
            public final KSerializer<AudioKey> serializer() {
                return TrackSelectionMemoryStore.AudioKey.AudioKeySerializer.INSTANCE;
            }
        }

        /**
         * Serializer for AudioKey using element indices 0 to 4 for channels, sampleRate, bitrate,
         * mimeType and language. The descriptor, childSerializers, deserialize and write$Self must
         * all agree on that index order; changing it in one place and not the others would put
         * values into the wrong fields.
         */
        public static final class AudioKeySerializer implements GeneratedSerializer<AudioKey> {
            public static final AudioKeySerializer INSTANCE = new AudioKeySerializer();
            private static final SerialDescriptor descriptor;

            static {
                // Declares five elements, each marked optional, so decoded input may leave out any
                // of them. The element names are the names the format writes, so renaming one
                // changes the stored format.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("top.example.mytv.tv.ui.screensold.videoplayer.TrackSelectionMemoryStore.AudioKey", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("channels", true);
                pluginGeneratedSerialDescriptor.addElement("sampleRate", true);
                pluginGeneratedSerialDescriptor.addElement("bitrate", true);
                pluginGeneratedSerialDescriptor.addElement("mimeType", true);
                pluginGeneratedSerialDescriptor.addElement("language", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                // These key classes take no type parameters, so the library's default
                // implementation is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public final KSerializer<?>[] childSerializers() {
                // Returns one serializer per element in index order: three nullable Int
                // serializers for channels, sampleRate and bitrate, then two nullable String
                // serializers for mimeType and language. Wrapping each with getNullable lets a
                // stored null decode as null instead of failing.
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullable = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullable2 = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullable3 = BuiltinSerializersKt.getNullable(intSerializer);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{nullable, nullable2, nullable3, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final AudioKey deserialize(Decoder decoder) {
                int mask;
                Integer channels;
                Integer bitrate;
                Integer sampleRate;
                String language;
                String mimeType;
                SerialDescriptor serialDescriptor = descriptor;
                // beginStructure opens the AudioKey object in the input; the endStructure call
                // below must follow once every element has been read.
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                Integer decodedChannels = null;
                // When the format reports that it delivers every element in declared order, all
                // five are read by index without the lookup loop, and mask is set to 31
                // (1+2+4+8+16) so the constructor keeps all five values, null or not.
                if (compositeDecoder.decodeSequentially()) {
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    channels = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
                    Integer sequentialSampleRate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                    Integer sequentialBitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    String sequentialMimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                    bitrate = sequentialBitrate;
                    sampleRate = sequentialSampleRate;
                    language = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                    mimeType = sequentialMimeType;
                    mask = 31;
                } else {
                    // Otherwise elements may arrive in any order and any may be missing.
                    // decodeElementIndex names the next one, and each branch stores that value and
                    // sets bit 2 to the power of the index, from 1 for channels up to 16 for
                    // language.
                    boolean decoding = true;
                    int decodedMask = 0;
                    String decodedLanguage = null;
                    Integer decodedBitrate = null;
                    Integer decodedSampleRate = null;
                    String decodedMimeType = null;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        // -1 is the library's end-of-structure signal and ends the loop.
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            decodedChannels = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, decodedChannels);
                            decodedMask |= 1;
                        } else if (index == 1) {
                            decodedSampleRate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, decodedSampleRate);
                            decodedMask |= 2;
                        } else if (index == 2) {
                            decodedBitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, decodedBitrate);
                            decodedMask |= 4;
                        } else if (index == 3) {
                            decodedMimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedMimeType);
                            decodedMask |= 8;
                        } else {
                            if (index != 4) {
                                // Any index outside 0 to 4 throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            decodedLanguage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, decodedLanguage);
                            decodedMask |= 16;
                        }
                    }
                    // Moves the loop results into the shared variables; a field never seen keeps
                    // null and a clear bit.
                    mask = decodedMask;
                    channels = decodedChannels;
                    bitrate = decodedBitrate;
                    sampleRate = decodedSampleRate;
                    language = decodedLanguage;
                    mimeType = decodedMimeType;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask constructor sets every field whose bit is clear to null. Input holding
                // only channels 2 and bitrate 128000 gives mask 1+4 = 5, so those two are kept and
                // sampleRate, mimeType and language are null.
                return new AudioKey(mask, channels, sampleRate, bitrate, mimeType, language, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, AudioKey value) {
                // Opens the structure, lets write$Self emit the fields, then closes it; write$Self
                // expects an already open CompositeEncoder and calls neither beginStructure nor
                // endStructure itself.
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                AudioKey.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        /**
         * Plain constructor used by fromAudio; it stores the arguments as given, with no checks.
         */
        public AudioKey(Integer channels, Integer sampleRate, Integer bitrate, String mimeType, String language) {
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.bitrate = bitrate;
            this.mimeType = mimeType;
            this.language = language;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AudioKey)) {
                return false;
            }
            AudioKey audioKey = (AudioKey) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a key
            // with a null bitrate only equals another key whose bitrate is also null.
            return Intrinsics.areEqual(this.channels, audioKey.channels) && Intrinsics.areEqual(this.sampleRate, audioKey.sampleRate) && Intrinsics.areEqual(this.bitrate, audioKey.bitrate) && Intrinsics.areEqual(this.mimeType, audioKey.mimeType) && Intrinsics.areEqual(this.language, audioKey.language);
        }

        @Override
        public int hashCode() {
            Integer channels = this.channels;
            // The hash folds the five fields as ((((a*31+b)*31+c)*31+d)*31+e), counting null as 0,
            // which keeps it consistent with equals. For channels 2 and everything else null: 2*31
            // = 62, then 1922, 59582, 1847042, plus 0 for language gives 1847042.
            int iHashCode = (channels == null ? 0 : channels.hashCode()) * 31;
            Integer sampleRate = this.sampleRate;
            int iHashCode2 = (iHashCode + (sampleRate == null ? 0 : sampleRate.hashCode())) * 31;
            Integer bitrate = this.bitrate;
            int iHashCode3 = (iHashCode2 + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
            String mimeType = this.mimeType;
            int iHashCode4 = (iHashCode3 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
            String language = this.language;
            return iHashCode4 + (language != null ? language.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists all five fields in declaration order and prints null for missing ones;
            // Entry.toString embeds this text.
            return "AudioKey(channels=" + this.channels + ", sampleRate=" + this.sampleRate + ", bitrate=" + this.bitrate + ", mimeType=" + this.mimeType + ", language=" + this.language + ')';
        }

        /**
         * Called by deserialize. Each clear bit sets its field to null, the same value a stored
         * null decodes to, so an element left out of the input and one stored as null give equal
         * keys.
         */
        public /* synthetic */ AudioKey(int mask, Integer channels, Integer sampleRate, Integer bitrate, String mimeType, String language, SerializationConstructorMarker serializationConstructorMarker) {
            if ((mask & 1) == 0) {
                this.channels = null;
            } else {
                this.channels = channels;
            }
            if ((mask & 2) == 0) {
                this.sampleRate = null;
            } else {
                this.sampleRate = sampleRate;
            }
            if ((mask & 4) == 0) {
                this.bitrate = null;
            } else {
                this.bitrate = bitrate;
            }
            if ((mask & 8) == 0) {
                this.mimeType = null;
            } else {
                this.mimeType = mimeType;
            }
            if ((mask & 16) == 0) {
                this.language = null;
            } else {
                this.language = language;
            }
        }

        public static final /* synthetic */ void write$Self(AudioKey self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Each field is written only when it is non-null or the format asks for defaults to be
            // encoded, so nulls are normally left out of the output and come back as null through
            // the optional-element path of deserialize.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.channels != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.channels);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.sampleRate != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.sampleRate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.bitrate != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.bitrate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.mimeType != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.mimeType);
            }
            // The same test as the branches above, written as an early return for the last
            // element.
            if (!output.shouldEncodeElementDefault(serialDesc, 4) && self.language == null) {
                return;
            }
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.language);
        }

        /**
         * Rebuilds a track from the stored values: channels, sampleRate, bitrate, mimeType and
         * language go to their constructor positions, and every other argument is null or the
         * constant shown, so the result carries only what the key remembered.
         */
        public final VideoSniffer.Track.AudioTrack toAudioTrack() {
            return new VideoSniffer.Track.AudioTrack(null, null, this.channels, null, this.sampleRate, this.bitrate, this.mimeType, this.language, null, null, 779, null);
        }
    }

    /**
     * One remembered selection: a required key plus optional video, audio and subtitle parts.
     * upsertEntry keeps an Entry in the list only while at least one part is non-null, and swaps
     * parts through copy$default with masks that keep the key.
     */
    @Serializable
    public static final class Entry {
        public static final EntryCompanion Companion = new EntryCompanion(null);
        public final AudioKey audio;
        /**
         * Compared with areEqual in isSameKey and in the search loops; hashCode calls
         * key.hashCode() directly, so key is expected to be non-null.
         */
        public final String key;
        public final SubtitleKey subtitle;
        public final VideoKey video;

        public static final class EntryCompanion {
            public EntryCompanion() {
            }

            public /* synthetic */ EntryCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<Entry> serializer() {
                return TrackSelectionMemoryStore.Entry.EntrySerializer.INSTANCE;
            }
        }

        /**
         * Serializer for Entry with element indices 0 key, 1 video, 2 audio and 3 subtitle,
         * handing each part to the matching key class's serializer.
         */
        public static final class EntrySerializer implements GeneratedSerializer<Entry> {
            public static final EntrySerializer INSTANCE = new EntrySerializer();
            private static final SerialDescriptor descriptor;

            static {
                // key is added as a required element (false) while the three parts are optional,
                // which is why the mask constructor throws when bit 0 is missing.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("top.example.mytv.tv.ui.screensold.videoplayer.TrackSelectionMemoryStore.Entry", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("key", false);
                pluginGeneratedSerialDescriptor.addElement("video", true);
                pluginGeneratedSerialDescriptor.addElement("audio", true);
                pluginGeneratedSerialDescriptor.addElement("subtitle", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public final KSerializer<?>[] childSerializers() {
                // The order must match the descriptor: a plain String serializer for the required
                // key, then nullable serializers for VideoKey, AudioKey and SubtitleKey so a
                // stored null part decodes to null.
                KSerializer nullable = BuiltinSerializersKt.getNullable(VideoKey.VideoKeySerializer.INSTANCE);
                KSerializer nullable2 = BuiltinSerializersKt.getNullable(AudioKey.AudioKeySerializer.INSTANCE);
                KSerializer nullable3 = BuiltinSerializersKt.getNullable(SubtitleKey.SubtitleKeySerializer.INSTANCE);
                return new KSerializer[]{StringSerializer.INSTANCE, nullable, nullable2, nullable3};
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final Entry deserialize(Decoder decoder) {
                int mask;
                String key;
                VideoKey videoKey;
                AudioKey audioKey;
                SubtitleKey subtitleKey;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Sequential formats deliver all four elements in order. key uses
                // decodeStringElement because it is not nullable, and mask 15 (1+2+4+8) marks
                // every element present.
                if (compositeDecoder.decodeSequentially()) {
                    String sequentialKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    VideoKey sequentialVideoKey = (VideoKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, VideoKey.VideoKeySerializer.INSTANCE, null);
                    AudioKey sequentialAudioKey = (AudioKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AudioKey.AudioKeySerializer.INSTANCE, null);
                    subtitleKey = (SubtitleKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SubtitleKey.SubtitleKeySerializer.INSTANCE, null);
                    key = sequentialKey;
                    videoKey = sequentialVideoKey;
                    audioKey = sequentialAudioKey;
                    mask = 15;
                } else {
                    boolean decoding = true;
                    // key starts null here and stays null if the input never names index 0; the
                    // mask constructor then rejects the entry because bit 0 is clear.
                    key = null;
                    VideoKey decodedVideoKey = null;
                    AudioKey decodedAudioKey = null;
                    SubtitleKey decodedSubtitleKey = null;
                    int decodedMask = 0;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            decodedMask |= 1;
                        } else if (index == 1) {
                            decodedVideoKey = (VideoKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, VideoKey.VideoKeySerializer.INSTANCE, decodedVideoKey);
                            decodedMask |= 2;
                        } else if (index == 2) {
                            decodedAudioKey = (AudioKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AudioKey.AudioKeySerializer.INSTANCE, decodedAudioKey);
                            decodedMask |= 4;
                        } else {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            decodedSubtitleKey = (SubtitleKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SubtitleKey.SubtitleKeySerializer.INSTANCE, decodedSubtitleKey);
                            decodedMask |= 8;
                        }
                    }
                    mask = decodedMask;
                    videoKey = decodedVideoKey;
                    audioKey = decodedAudioKey;
                    subtitleKey = decodedSubtitleKey;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask constructor enforces the required key and nulls the absent parts. Input
                // with only key and audio gives mask 1+4 = 5, so video and subtitle become null.
                return new Entry(mask, key, videoKey, audioKey, subtitleKey, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, Entry value) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // Same open, write, close sequence as the key-class serializers.
                Entry.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        /**
         * Stores the four values as given. The mask overload further down, which upsertEntry uses
         * for a fresh entry, ends up here.
         */
        public Entry(String key, VideoKey videoKey, AudioKey audioKey, SubtitleKey subtitleKey) {
            this.key = key;
            this.video = videoKey;
            this.audio = audioKey;
            this.subtitle = subtitleKey;
        }

        /**
         * Each set bit in mask keeps the current entry's value for that parameter: bit 0 key, bit 1
         * video, bit 2 audio, bit 3 subtitle.
         */
        public static /* synthetic */ Entry copy$default(Entry entry, String key, VideoKey videoKey, AudioKey audioKey, SubtitleKey subtitleKey, int mask, Object obj) {
            if ((mask & 1) != 0) {
                key = entry.key;
            }
            if ((mask & 2) != 0) {
                videoKey = entry.video;
            }
            if ((mask & 4) != 0) {
                audioKey = entry.audio;
            }
            if ((mask & 8) != 0) {
                subtitleKey = entry.subtitle;
            }
            // A clear bit passes the caller's argument through even when it is null; that is how
            // withAudio, withVideo and withSubtitle clear their part when the track is null.
            return entry.copy(key, videoKey, audioKey, subtitleKey);
        }

        /**
         * Returns a new Entry and leaves the receiver unchanged, so the list in cachedTracks only
         * changes when upsertEntry removes and appends.
         */
        public final Entry copy(String key, VideoKey video, AudioKey audio, SubtitleKey subtitle) {
            return new Entry(key, video, audio, subtitle);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            // Two entries are equal when the key and all three parts are equal, with nulls
            // matching nulls.
            return Intrinsics.areEqual(this.key, entry.key) && Intrinsics.areEqual(this.video, entry.video) && Intrinsics.areEqual(this.audio, entry.audio) && Intrinsics.areEqual(this.subtitle, entry.subtitle);
        }

        public final AudioKey getAudio() {
            return this.audio;
        }

        public final String getKey() {
            return this.key;
        }

        public final SubtitleKey getSubtitle() {
            return this.subtitle;
        }

        public final VideoKey getVideo() {
            return this.video;
        }

        @Override
        public int hashCode() {
            // Starts from key.hashCode() with no null check, then folds in the three parts with
            // the same multiplier of 31 used by the key classes, counting a null part as 0.
            int iHashCode = this.key.hashCode() * 31;
            VideoKey videoKey = this.video;
            int iHashCode2 = (iHashCode + (videoKey == null ? 0 : videoKey.hashCode())) * 31;
            AudioKey audioKey = this.audio;
            int iHashCode3 = (iHashCode2 + (audioKey == null ? 0 : audioKey.hashCode())) * 31;
            SubtitleKey subtitleKey = this.subtitle;
            return iHashCode3 + (subtitleKey != null ? subtitleKey.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Entry(key=" + this.key + ", video=" + this.video + ", audio=" + this.audio + ", subtitle=" + this.subtitle + ')';
        }

        /**
         * Called by EntrySerializer.deserialize. If bit 0 is clear, throwMissingFieldException
         * reports the missing required key, using mask, the required-bits value 1 and the
         * descriptor. Otherwise bits 1 to 3 decide whether each part is kept or set to null.
         */
        public /* synthetic */ Entry(int mask, String key, VideoKey videoKey, AudioKey audioKey, SubtitleKey subtitleKey, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (mask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 1, EntrySerializer.INSTANCE.getDescriptor());
            }
            this.key = key;
            if ((mask & 2) == 0) {
                this.video = null;
            } else {
                this.video = videoKey;
            }
            if ((mask & 4) == 0) {
                this.audio = null;
            } else {
                this.audio = audioKey;
            }
            if ((mask & 8) == 0) {
                this.subtitle = null;
            } else {
                this.subtitle = subtitleKey;
            }
        }

        public /* synthetic */ Entry(String key, VideoKey videoKey, AudioKey audioKey, SubtitleKey subtitleKey, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1 to 3 of mask replace video, audio and subtitle with null. key is always taken
            // as given.
            this(key, (mask & 2) != 0 ? null : videoKey, (mask & 4) != 0 ? null : audioKey, (mask & 8) != 0 ? null : subtitleKey);
        }

        public static final /* synthetic */ void write$Self(Entry self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // key is always written because it is required; the three parts follow the same
            // skip-when-null rule as the key classes.
            output.encodeStringElement(serialDesc, 0, self.key);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.video != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, VideoKey.VideoKeySerializer.INSTANCE, self.video);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.audio != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, AudioKey.AudioKeySerializer.INSTANCE, self.audio);
            }
            if (!output.shouldEncodeElementDefault(serialDesc, 3) && self.subtitle == null) {
                return;
            }
            output.encodeNullableSerializableElement(serialDesc, 3, SubtitleKey.SubtitleKeySerializer.INSTANCE, self.subtitle);
        }
    }

    /**
     * Subtitle attributes remembered for one key: bitrate, mimeType and language, each nullable
     * and null when absent from decoded input. mimeType and language are declared after the
     * constructor, but the serial order comes from the descriptor, not from where the fields are
     * declared.
     */
    @Serializable
    public static final class SubtitleKey {
        public final Integer bitrate;
        public static final SubtitleKeyCompanion Companion = new SubtitleKeyCompanion(null);

        public static final class SubtitleKeyCompanion {
            public SubtitleKeyCompanion() {
            }

            public /* synthetic */ SubtitleKeyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Copies bitrate, mimeType and language from the track; subtitleTrack must be
             * non-null, which withSubtitle checks before calling this.
             */
            public final SubtitleKey fromSubtitle(VideoSniffer.Track.SubtitleTrack subtitleTrack) {
                return new SubtitleKey(subtitleTrack.getBitrate(), subtitleTrack.getMimeType(), subtitleTrack.getLanguage());
            }

            public final KSerializer<SubtitleKey> serializer() {
                return TrackSelectionMemoryStore.SubtitleKey.SubtitleKeySerializer.INSTANCE;
            }
        }

        /**
         * Serializer for SubtitleKey with indices 0 bitrate, 1 mimeType and 2 language, all
         * declared optional.
         */
        public static final class SubtitleKeySerializer implements GeneratedSerializer<SubtitleKey> {
            public static final SubtitleKeySerializer INSTANCE = new SubtitleKeySerializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("top.example.mytv.tv.ui.screensold.videoplayer.TrackSelectionMemoryStore.SubtitleKey", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("bitrate", true);
                pluginGeneratedSerialDescriptor.addElement("mimeType", true);
                pluginGeneratedSerialDescriptor.addElement("language", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public final KSerializer<?>[] childSerializers() {
                // A nullable Int for bitrate, then two nullable Strings, in index order.
                KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final SubtitleKey deserialize(Decoder decoder) {
                Integer bitrate;
                String language;
                String mimeType;
                int mask;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                Integer decodedBitrate = null;
                // Sequential formats give all three elements in order, so mask is 7 (1+2+4).
                if (compositeDecoder.decodeSequentially()) {
                    Integer sequentialBitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    mimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                    bitrate = sequentialBitrate;
                    language = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean decoding = true;
                    String decodedMimeType = null;
                    String decodedLanguage = null;
                    int decodedMask = 0;
                    while (decoding) {
                        // Out-of-order path: indices 0, 1 and 2 set bits 1, 2 and 4, -1 ends the
                        // loop, and any other index throws.
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            decodedBitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, decodedBitrate);
                            decodedMask |= 1;
                        } else if (index == 1) {
                            decodedMimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedMimeType);
                            decodedMask |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            decodedLanguage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedLanguage);
                            decodedMask |= 4;
                        }
                    }
                    bitrate = decodedBitrate;
                    language = decodedLanguage;
                    mimeType = decodedMimeType;
                    mask = decodedMask;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Absent elements become null through the mask. Input with only language gives
                // mask 4, so bitrate and mimeType are null.
                return new SubtitleKey(mask, bitrate, mimeType, language, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, SubtitleKey value) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                SubtitleKey.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        /**
         * Plain constructor used by fromSubtitle.
         */
        public SubtitleKey(Integer bitrate, String mimeType, String language) {
            this.bitrate = bitrate;
            this.mimeType = mimeType;
            this.language = language;
        }

        public final String mimeType;

        public final String language;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubtitleKey)) {
                return false;
            }
            SubtitleKey subtitleKey = (SubtitleKey) other;
            // Equal only when bitrate, mimeType and language all match, with null matching null.
            return Intrinsics.areEqual(this.bitrate, subtitleKey.bitrate) && Intrinsics.areEqual(this.mimeType, subtitleKey.mimeType) && Intrinsics.areEqual(this.language, subtitleKey.language);
        }

        @Override
        public int hashCode() {
            Integer bitrate = this.bitrate;
            // For bitrate 1 and the rest null: 1*31 = 31, then 31*31 = 961, plus 0 for language
            // gives 961.
            int iHashCode = (bitrate == null ? 0 : bitrate.hashCode()) * 31;
            String mimeType = this.mimeType;
            int iHashCode2 = (iHashCode + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
            String language = this.language;
            return iHashCode2 + (language != null ? language.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SubtitleKey(bitrate=" + this.bitrate + ", mimeType=" + this.mimeType + ", language=" + this.language + ')';
        }

        /**
         * Mask constructor called by deserialize: bits 1, 2 and 4 keep bitrate, mimeType and
         * language, and a clear bit gives null.
         */
        public /* synthetic */ SubtitleKey(int mask, Integer bitrate, String mimeType, String language, SerializationConstructorMarker serializationConstructorMarker) {
            if ((mask & 1) == 0) {
                this.bitrate = null;
            } else {
                this.bitrate = bitrate;
            }
            if ((mask & 2) == 0) {
                this.mimeType = null;
            } else {
                this.mimeType = mimeType;
            }
            if ((mask & 4) == 0) {
                this.language = null;
            } else {
                this.language = language;
            }
        }

        public static final /* synthetic */ void write$Self(SubtitleKey self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Leaves out null fields unless the format encodes defaults; the last check is the
            // same test written as an early return.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.bitrate != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.bitrate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.mimeType != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.mimeType);
            }
            if (!output.shouldEncodeElementDefault(serialDesc, 2) && self.language == null) {
                return;
            }
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.language);
        }

        /**
         * Builds a SubtitleTrack holding the stored bitrate, mimeType and language; the two
         * leading arguments are null and the trailing int and null are passed as shown.
         */
        public final VideoSniffer.Track.SubtitleTrack toSubtitleKey() {
            return new VideoSniffer.Track.SubtitleTrack(null, null, this.bitrate, this.mimeType, this.language, 3, null);
        }
    }

    /**
     * Video attributes remembered for one key. scanType is kept as the name of a
     * VideoTrack.ScanType constant, a plain String, and toVideoKey maps it back to the enum.
     */
    @Serializable
    public static final class VideoKey {
        public final Float fieldsPerSecond;
        public final Float frameRate;
        public final Integer height;
        public final Integer width;
        public static final VideoKeyCompanion Companion = new VideoKeyCompanion(null);

        public static final class VideoKeyCompanion {
            public VideoKeyCompanion() {
            }

            public /* synthetic */ VideoKeyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads eight values from the track. getScanType() is dereferenced to call name(), so
             * the track's scan type must be non-null, and the track itself must be non-null, which
             * withVideo checks.
             */
            public final VideoKey fromVideo(VideoSniffer.Track.VideoTrack videoTrack) {
                return new VideoKey(videoTrack.getWidth(), videoTrack.getHeight(), videoTrack.getFrameRate(), videoTrack.getFieldsPerSecond(), videoTrack.getScanType().name(), videoTrack.getBitrate(), videoTrack.getMimeType(), videoTrack.getLanguage());
            }

            public final KSerializer<VideoKey> serializer() {
                return TrackSelectionMemoryStore.VideoKey.VideoKeySerializer.INSTANCE;
            }
        }

        /**
         * Serializer for VideoKey with eight optional elements, indices 0 to 7 in the order width,
         * height, frameRate, fieldsPerSecond, scanType, bitrate, mimeType, language.
         */
        public static final class VideoKeySerializer implements GeneratedSerializer<VideoKey> {
            public static final VideoKeySerializer INSTANCE = new VideoKeySerializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("top.example.mytv.tv.ui.screensold.videoplayer.TrackSelectionMemoryStore.VideoKey", INSTANCE, 8);
                pluginGeneratedSerialDescriptor.addElement("width", true);
                pluginGeneratedSerialDescriptor.addElement("height", true);
                pluginGeneratedSerialDescriptor.addElement("frameRate", true);
                pluginGeneratedSerialDescriptor.addElement("fieldsPerSecond", true);
                pluginGeneratedSerialDescriptor.addElement("scanType", true);
                pluginGeneratedSerialDescriptor.addElement("bitrate", true);
                pluginGeneratedSerialDescriptor.addElement("mimeType", true);
                pluginGeneratedSerialDescriptor.addElement("language", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public final KSerializer<?>[] childSerializers() {
                // Types follow the index order: Int, Int, Float, Float, String, Int, String,
                // String, each wrapped as nullable. bitrate at index 5 is an Int between two
                // Strings.
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullable = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullable2 = BuiltinSerializersKt.getNullable(intSerializer);
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                KSerializer nullable3 = BuiltinSerializersKt.getNullable(floatSerializer);
                KSerializer nullable4 = BuiltinSerializersKt.getNullable(floatSerializer);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{nullable, nullable2, nullable3, nullable4, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final VideoKey deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String scanType = null;
                Integer bitrate;
                String language;
                String mimeType;
                int mask;
                Float fieldsPerSecond;
                Float frameRate;
                Integer height;
                Integer width;
                // Sequential formats give all eight elements in order, and mask 255 sets every bit
                // from 1 to 128.
                if (compositeDecoder.decodeSequentially()) {
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    width = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
                    height = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                    FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                    frameRate = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, floatSerializer, null);
                    fieldsPerSecond = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, floatSerializer, null);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    scanType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                    bitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
                    mimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                    language = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                    mask = 255;
                } else {
                    boolean decoding = true;
                    mask = 0;
                    bitrate = null;
                    frameRate = null;
                    language = null;
                    mimeType = null;
                    fieldsPerSecond = null;
                    height = null;
                    width = null;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        // Each index n sets bit 2 to the power of n: width 1, height 2, frameRate
                        // 4, fieldsPerSecond 8, scanType 16, bitrate 32, mimeType 64, language
                        // 128. Each continue goes back to the loop test, so -1 clears the flag and
                        // ends the loop.
                        switch (index) {
                            case -1:
                                decoding = false;
                                continue;
                            case 0:
                                width = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, width);
                                mask |= 1;
                                continue;
                            case 1:
                                height = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, height);
                                mask |= 2;
                                continue;
                            case 2:
                                frameRate = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, frameRate);
                                mask |= 4;
                                continue;
                            case 3:
                                fieldsPerSecond = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, fieldsPerSecond);
                                mask |= 8;
                                continue;
                            case 4:
                                scanType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, scanType);
                                mask |= 16;
                                continue;
                            case 5:
                                bitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, bitrate);
                                mask |= 32;
                                continue;
                            case 6:
                                mimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, mimeType);
                                mask |= 64;
                                continue;
                            case 7:
                                language = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, language);
                                mask |= 128;
                                continue;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Input with only width 1920 and height 1080 gives mask 3, so both are kept and
                // the other six fields are null.
                return new VideoKey(mask, width, height, frameRate, fieldsPerSecond, scanType, bitrate, mimeType, language, null);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, VideoKey value) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                VideoKey.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        /**
         * Plain constructor used by fromVideo, storing the eight values as given.
         */
        public VideoKey(Integer width, Integer height, Float frameRate, Float fieldsPerSecond, String scanType, Integer bitrate, String mimeType, String language) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.fieldsPerSecond = fieldsPerSecond;
            this.scanType = scanType;
            this.bitrate = bitrate;
            this.mimeType = mimeType;
            this.language = language;
        }

        /**
         * Declared after the constructor; the serial order comes from the descriptor, where
         * scanType is index 4, bitrate 5, mimeType 6 and language 7.
         */
        public final Integer bitrate;
        public final String language;
        public final String mimeType;
        public final String scanType;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VideoKey)) {
                return false;
            }
            VideoKey videoKey = (VideoKey) other;
            // All eight fields must match. The Float fields compare through Float.equals, so NaN
            // equals NaN while 0.0f and -0.0f differ.
            return Intrinsics.areEqual(this.width, videoKey.width) && Intrinsics.areEqual(this.height, videoKey.height) && Intrinsics.areEqual(this.frameRate, videoKey.frameRate) && Intrinsics.areEqual(this.fieldsPerSecond, videoKey.fieldsPerSecond) && Intrinsics.areEqual(this.scanType, videoKey.scanType) && Intrinsics.areEqual(this.bitrate, videoKey.bitrate) && Intrinsics.areEqual(this.mimeType, videoKey.mimeType) && Intrinsics.areEqual(this.language, videoKey.language);
        }

        @Override
        public int hashCode() {
            Integer width = this.width;
            // The same fold with a multiplier of 31 over all eight fields, with null as 0;
            // Float.hashCode follows the same rule as Float.equals above.
            int iHashCode = (width == null ? 0 : width.hashCode()) * 31;
            Integer height = this.height;
            int iHashCode2 = (iHashCode + (height == null ? 0 : height.hashCode())) * 31;
            Float frameRate = this.frameRate;
            int iHashCode3 = (iHashCode2 + (frameRate == null ? 0 : frameRate.hashCode())) * 31;
            Float fieldsPerSecond = this.fieldsPerSecond;
            int iHashCode4 = (iHashCode3 + (fieldsPerSecond == null ? 0 : fieldsPerSecond.hashCode())) * 31;
            String scanType = this.scanType;
            int iHashCode5 = (iHashCode4 + (scanType == null ? 0 : scanType.hashCode())) * 31;
            Integer bitrate = this.bitrate;
            int iHashCode6 = (iHashCode5 + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
            String mimeType = this.mimeType;
            int iHashCode7 = (iHashCode6 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
            String language = this.language;
            return iHashCode7 + (language != null ? language.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "VideoKey(width=" + this.width + ", height=" + this.height + ", frameRate=" + this.frameRate + ", fieldsPerSecond=" + this.fieldsPerSecond + ", scanType=" + this.scanType + ", bitrate=" + this.bitrate + ", mimeType=" + this.mimeType + ", language=" + this.language + ')';
        }

        /**
         * Called by deserialize: bit 2 to the power of n keeps field n, and a clear bit gives
         * null.
         */
        public /* synthetic */ VideoKey(int mask, Integer width, Integer height, Float frameRate, Float fieldsPerSecond, String scanType, Integer bitrate, String mimeType, String language, SerializationConstructorMarker serializationConstructorMarker) {
            if ((mask & 1) == 0) {
                this.width = null;
            } else {
                this.width = width;
            }
            if ((mask & 2) == 0) {
                this.height = null;
            } else {
                this.height = height;
            }
            if ((mask & 4) == 0) {
                this.frameRate = null;
            } else {
                this.frameRate = frameRate;
            }
            if ((mask & 8) == 0) {
                this.fieldsPerSecond = null;
            } else {
                this.fieldsPerSecond = fieldsPerSecond;
            }
            if ((mask & 16) == 0) {
                this.scanType = null;
            } else {
                this.scanType = scanType;
            }
            if ((mask & 32) == 0) {
                this.bitrate = null;
            } else {
                this.bitrate = bitrate;
            }
            if ((mask & 64) == 0) {
                this.mimeType = null;
            } else {
                this.mimeType = mimeType;
            }
            if ((mask & 128) == 0) {
                this.language = null;
            } else {
                this.language = language;
            }
        }

        /**
         * Writes each non-null field by index, or every field when the format encodes defaults;
         * the last check is the same test written as an early return.
         */
        public static final /* synthetic */ void write$Self(VideoKey self, CompositeEncoder output, SerialDescriptor serialDesc) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.width != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.width);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.height != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.height);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.frameRate != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, self.frameRate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.fieldsPerSecond != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, FloatSerializer.INSTANCE, self.fieldsPerSecond);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.scanType != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.scanType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.bitrate != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.bitrate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.mimeType != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.mimeType);
            }
            if (!output.shouldEncodeElementDefault(serialDesc, 7) && self.language == null) {
                return;
            }
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.language);
        }

        /**
         * Rebuilds a VideoTrack from the stored values and turns the scanType name back into the
         * enum; the arguments the key does not hold are passed as null or the constants shown.
         */
        public final VideoSniffer.Track.VideoTrack toVideoKey() {
            Integer width = this.width;
            Integer height = this.height;
            Float frameRate = this.frameRate;
            Float fieldsPerSecond = this.fieldsPerSecond;
            String scanTypeName = this.scanType;
            VideoSniffer.Track.VideoTrack.ScanType scanType;
            if (scanTypeName != null) {
                // Unknown stored names fall back to UNKNOWN
                try {
                    // valueOf needs the exact constant name that name() produced in fromVideo; any
                    // other string throws and is caught below.
                    scanType = VideoSniffer.Track.VideoTrack.ScanType.valueOf(scanTypeName);
                } catch (Throwable th) {
                    scanType = VideoSniffer.Track.VideoTrack.ScanType.UNKNOWN;
                }
                if (scanType == null) {
                    scanType = VideoSniffer.Track.VideoTrack.ScanType.UNKNOWN;
                }
            } else {
                // With no stored name, for example a key decoded without a scanType element, the
                // result is UNKNOWN as well.
                scanType = VideoSniffer.Track.VideoTrack.ScanType.UNKNOWN;
            }
            return new VideoSniffer.Track.VideoTrack(null, null, width, height, null, frameRate, fieldsPerSecond, scanType, this.bitrate, this.mimeType, null, this.language, 1043, null);
        }
    }

    /**
     * True when the entry's key equals key, with nulls matching. The removal step in upsertEntry
     * uses it to drop every entry for that key.
     */
    public static boolean isSameKey(String key, Entry entry) {
        return Intrinsics.areEqual(entry.getKey(), key);
    }

    /**
     * Mask 11 is 1+2+8: keep key, video and subtitle from entry and take the new audio, which is
     * null when track is null, so passing null forgets the audio choice.
     */
    public static Entry withAudio(VideoSniffer.Track.AudioTrack track, Entry entry) {
        return Entry.copy$default(entry, null, null, track != null ? AudioKey.Companion.fromAudio(track) : null, null, 11, null);
    }

    /**
     * Mask 13 is 1+4+8: keep key, audio and subtitle and replace video; a null track clears the
     * video part.
     */
    public static Entry withVideo(VideoSniffer.Track.VideoTrack track, Entry entry) {
        return Entry.copy$default(entry, null, track != null ? VideoKey.Companion.fromVideo(track) : null, null, null, 13, null);
    }

    /**
     * Mask 7 is 1+2+4: keep key, video and audio and replace subtitle; a null track clears the
     * subtitle part.
     */
    public static Entry withSubtitle(VideoSniffer.Track.SubtitleTrack track, Entry entry) {
        return Entry.copy$default(entry, null, null, null, track != null ? SubtitleKey.Companion.fromSubtitle(track) : null, 7, null);
    }

    /**
     * Returns the cached list when there is one; otherwise reads and decodes storage once and
     * caches the result. The returned list is the cached object itself, so callers that change it
     * change what every later call sees.
     */
    public final List<Entry> loadTracks() {
        List<Entry> mutableList;
        List<Entry> cached = cachedTracks;
        if (cached != null) {
            return cached;
        }
        // Reads the stored string with an empty default, so nothing saved yet leads to the blank
        // branch.
        String storedJson = SharedPrefs.INSTANCE.getString("VIDEO_PLAYER_TRACK_MEMORY", "");
        // A blank string means nothing is saved yet; a new empty ArrayList is used so upsertEntry
        // can add to it.
        if (StringsKt.isBlank(storedJson)) {
            mutableList = new ArrayList<>();
        } else {
            // Unreadable stored data is treated as an empty list
            Object decoded;
            try {
                // Decodes a list of Entry with the same list serializer that saveTracks writes
                // with.
                decoded = AppGlobals.INSTANCE.json().decodeFromString(new ArrayListSerializer(Entry.Companion.serializer()), storedJson);
            } catch (Throwable th) {
                decoded = CollectionsKt.emptyList();
            }
            // toMutableList copies into a new mutable list. This is needed because emptyList()
            // cannot be changed, and upsertEntry adds and removes in place.
            mutableList = CollectionsKt.toMutableList((Collection) decoded);
        }
        // Cached even when decoding failed, so an unreadable stored string is not read again; the
        // next saveTracks replaces it with the current list.
        cachedTracks = mutableList;
        return mutableList;
    }

    /**
     * Encodes the whole given list and overwrites the stored string without touching cachedTracks.
     * To keep cache and storage in step, pass the cached list, as upsertEntry does.
     */
    public final void saveTracks(List<Entry> tracks) {
        SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_TRACK_MEMORY", AppGlobals.INSTANCE.json().encodeToString(new ArrayListSerializer(Entry.Companion.serializer()), tracks));
    }

    /**
     * Applies update to the current entry for key, or to a fresh empty one, then replaces all
     * entries for key with the result. The list is kept with the latest update at the end, and the
     * 500-entry trim relies on that order.
     */
    public final synchronized void upsertEntry(String key, Function1<? super Entry, Entry> update) {
        // A blank key leaves both the cache and storage unchanged; nothing is saved.
        if (StringsKt.isBlank(key)) {
            return;
        }
        List<Entry> tracks = loadTracks();
        Entry found = null;
        // Finds the first entry whose key equals key; after an earlier upsert for this key there
        // is at most one.
        Iterator<Entry> it = tracks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Entry candidate = it.next();
            if (Intrinsics.areEqual(candidate.getKey(), key)) {
                found = candidate;
                break;
            }
        }
        Entry entry = found;
        // With no match, update gets an Entry built with key and mask 14 (2+4+8), which nulls
        // video, audio and subtitle, so withAudio and the others then set only their one part.
        Entry updated = update.invoke(entry == null ? new Entry(key, null, null, null, 14, null) : entry);
        // Removes every entry with this key, not just the one found, before the result is
        // appended, so the updated entry moves to the end of the list.
        CollectionsKt.removeAll(tracks, other -> isSameKey(key, other));
        // Entries without any remembered track are dropped; only the newest 500 are kept
        if (updated.getVideo() != null || updated.getAudio() != null || updated.getSubtitle() != null) {
            // Appending at the end marks this key as the latest one updated.
            tracks.add(updated);
            // With 500 entries and a new key, adding makes 501 and one pass removes index 0, the
            // entry whose last update is oldest.
            while (tracks.size() > 500) {
                tracks.remove(0);
            }
        }
        // Saves even when nothing was appended, so clearing the last remembered part of a key also
        // removes that key from storage.
        saveTracks(tracks);
    }

    /**
     * Returns the first entry whose key equals key, or null for a blank key or no match. The entry
     * is the object held in the cached list.
     */
    public final synchronized Entry findEntry(String key) {
        if (StringsKt.isBlank(key)) {
            return null;
        }
        // On the first call this also reads, decodes and caches storage through loadTracks.
        Iterator<Entry> it = loadTracks().iterator();
        Entry found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Entry candidate = it.next();
            if (Intrinsics.areEqual(candidate.getKey(), key)) {
                found = candidate;
                break;
            }
        }
        return found;
    }

    /**
     * Remembers track as the audio choice for key and keeps its video and subtitle parts. A null
     * track clears the audio part, and the key is dropped once no part remains.
     */
    public final void updateAudio(String key, VideoSniffer.Track.AudioTrack track) {
        upsertEntry(key, entry -> withAudio(track, entry));
    }

    /**
     * Remembers track as the subtitle choice for key and keeps its video and audio parts. A null
     * track clears the subtitle part, and the key is dropped once no part remains.
     */
    public final void updateSubtitle(String key, VideoSniffer.Track.SubtitleTrack track) {
        upsertEntry(key, entry -> withSubtitle(track, entry));
    }

    /**
     * Remembers track as the video choice for key and keeps its audio and subtitle parts. A null
     * track clears the video part, and the key is dropped once no part remains.
     */
    public final void updateVideo(String key, VideoSniffer.Track.VideoTrack track) {
        upsertEntry(key, entry -> withVideo(track, entry));
    }
}
