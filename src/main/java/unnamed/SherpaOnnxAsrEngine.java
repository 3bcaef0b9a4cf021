/*
 * Runs offline speech recognition with the sherpa-onnx OfflineRecognizer behind the AsrEngine
 * interface. initialize asks AsrModelManager for the model's directory, and buildRecognizerConfig
 * turns the ModelSpec type string and the files found there into an OfflineRecognizerConfig. The
 * recognizer built from that config is kept in one field. transcribe converts raw PCM bytes to
 * float samples, mixes them to mono, resamples them to 16 kHz, decodes them on a fresh stream and
 * packs the text and per-token times into an AsrResult. initialize, transcribe and release all
 * lock the engine instance, so a decode and a release never overlap, and transcribe returns null
 * until initialize has succeeded.
 */
package unnamed;

import android.util.Log;

import com.k2fsa.sherpa.onnx.OfflineDolphinModelConfig;
import com.k2fsa.sherpa.onnx.OfflineMedAsrCtcModelConfig;
import com.k2fsa.sherpa.onnx.OfflineModelConfig;
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig;
import com.k2fsa.sherpa.onnx.OfflineNemoEncDecCtcModelConfig;
import com.k2fsa.sherpa.onnx.OfflineParaformerModelConfig;
import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig;
import com.k2fsa.sherpa.onnx.OfflineRecognizerResult;
import com.k2fsa.sherpa.onnx.OfflineSenseVoiceModelConfig;
import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig;
import com.k2fsa.sherpa.onnx.OfflineWenetCtcModelConfig;
import com.k2fsa.sherpa.onnx.OfflineWhisperModelConfig;
import com.k2fsa.sherpa.onnx.OfflineZipformerCtcModelConfig;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one native recognizer at a time; the instance monitor guards its creation, its use
 * and its release.
 */
public final class SherpaOnnxAsrEngine implements AsrEngine {
    /**
     * The type string picks the branch in buildRecognizerConfig; here getName is used only in log
     * text.
     */
    public final ModelSpec model;
    /**
     * Null until initialize succeeds and null again after release; it is written only inside
     * synchronized code.
     */
    public volatile OfflineRecognizer recognizer;
    /**
     * Passed to every Log and SentryLogcatAdapter call here; the Logger.logError calls take no
     * tag.
     */
    public final String logTag = "SherpaOnnxASREngine";

    /**
     * Keeps the spec only; no files are read and no native object is built until initialize runs.
     */
    public SherpaOnnxAsrEngine(final ModelSpec model) {
        this.model = model;
    }

    /**
     * Idempotent: once a recognizer exists, later calls return true without rebuilding it. Returns
     * false, after logging, when the model has no local file or when building the config or the
     * recognizer throws; the field then stays null, so a later call can try again.
     */
    public final synchronized boolean initialize() {
        if (this.recognizer != null) {
            return true;
        } else {
            // A missing download comes back as null, which is the only failure handled before the
            // try block.
            final File it = AsrModelManager.INSTANCE.getModelFile(this.model);
            if (it == null) {
                SentryLogcatAdapter.e(this.logTag, "Model not downloaded: " + this.model.getName());
                return false;
            } else {
                try {
                    final OfflineRecognizerConfig config = buildRecognizerConfig(it);
                    // The field is assigned only after the constructor returns, so a constructor
                    // that throws leaves the field null.
                    this.recognizer = new OfflineRecognizer(null, config);
                    Log.i(this.logTag, "Recognizer initialized for model: " + this.model.getName());
                    return true;
                } catch (Exception e) {
                    SentryLogcatAdapter.e(this.logTag, "Failed to initialize recognizer: " + e.getMessage(), e);
                    return false;
                }
            }
        }
    }

    /**
     * Chooses the model family from the ModelSpec type string and returns a config whose paths
     * point into the given directory. Families whose file names vary are found by scanning the
     * directory listing. Others use fixed names such as model.int8.onnx and tokens.txt, and this
     * method does not check that those files exist. Returns null, after logging through
     * Logger.logError, for an unknown type or when a file that must be found by scanning is
     * absent.
     */
    public final OfflineRecognizerConfig buildRecognizerConfig(File directory) {
        // Several branches share these locals, and each branch assigns them before it reads them.
        File model;
        File modelDir = directory;
        File encoder;
        File decoder;
        File joiner;
        OfflineModelConfig modelConfig_;
        // The switch compares the type string exactly, so "zipformer2" and "zipformer2-ctc" are
        // separate branches with different file layouts.
        switch (this.model.getType()) {
            case "whisper" -> {
                File modelDir_whisper = modelDir;
                // File.listFiles returns null when the path is not a readable directory, and that
                // is treated the same as finding no match. Each search lists the directory again
                // and takes the first matching entry in listing order. File.listFiles does not
                // define that order, so a directory holding two candidates may yield either one.
                File[] files = modelDir_whisper.listFiles();
                File encoder_whisper;
                File decoder_whisper;
                File tokens_whisper;
                if (files != null) {
                    label133: {
                        // Accepts a name that passes the check against "-encoder.onnx" or that
                        // equals "encoder.onnx" exactly. The labeled block lets a loop that finds
                        // nothing fall through to the null assignment.
                        for (File it : files) {
                            String name = it.getName();
                            if (!qrd.E(name, "-encoder.onnx", false, 2, null) && !Intrinsics.areEqual(it.getName(), "encoder.onnx")) {
                                continue;
                            }
                            encoder_whisper = it;
                            break label133;
                        }
                        encoder_whisper = null;
                    }
                } else {
                    encoder_whisper = null;
                }
                // Same search for the decoder, using the "-decoder.onnx" check or the exact name
                // "decoder.onnx".
                File[] files2 = modelDir_whisper.listFiles();
                if (files2 != null) {
                    label123: {
                        for (File it : files2) {
                            String name = it.getName();
                            if (!qrd.E(name, "-decoder.onnx", false, 2, null) && !Intrinsics.areEqual(it.getName(), "decoder.onnx")) {
                                continue;
                            }
                            decoder_whisper = it;
                            break label123;
                        }
                        decoder_whisper = null;
                    }
                } else {
                    decoder_whisper = null;
                }
                // The tokens file is matched by the "-tokens.txt" check or the exact name
                // "tokens.txt", rather than being taken by a fixed name.
                File[] files3 = modelDir_whisper.listFiles();
                if (files3 != null) {
                    label113: {
                        for (File it : files3) {
                            String name = it.getName();
                            if (!qrd.E(name, "-tokens.txt", false, 2, null) && !Intrinsics.areEqual(it.getName(), "tokens.txt")) {
                                continue;
                            }
                            tokens_whisper = it;
                            break label113;
                        }
                        tokens_whisper = null;
                    }
                } else {
                    tokens_whisper = null;
                }
                // All three files are required; any one missing makes the whole config null.
                if (encoder_whisper == null || decoder_whisper == null || tokens_whisper == null) {
                    Logger.logError("Whisper model files not found in ", modelDir_whisper.getAbsolutePath());
                    return null;
                }
                // The whisper sub-config receives the encoder path, the decoder path and the task
                // string "transcribe"; the type string "whisper" and the tokens path that was
                // found go into the shared slots.
                OfflineModelConfig modelConfig_whisper = new OfflineModelConfig(null, null, new OfflineWhisperModelConfig(encoder_whisper.getAbsolutePath(), decoder_whisper.getAbsolutePath(), "", "transcribe", 0, false, false, 112, null), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "whisper", tokens_whisper.getAbsolutePath(), null, null, 25952251, null);
                // Every branch wraps its model config in an OfflineRecognizerConfig built with the
                // same other arguments, so only the model part differs between families.
                return new OfflineRecognizerConfig(null, modelConfig_whisper, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "sensevoice" -> {
                // SenseVoice uses the fixed names model.int8.onnx and tokens.txt with no scan, so
                // a missing file is not detected here.
                OfflineModelConfig modelConfig_sensevoice = new OfflineModelConfig(null, null, null, null, null, null, new OfflineSenseVoiceModelConfig(new File(modelDir, "model.int8.onnx").getAbsolutePath(), "auto", true, null, 8, null), null, null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "sensevoice", new File(modelDir, "tokens.txt").getAbsolutePath(), null, null, 25952191, null);
                return new OfflineRecognizerConfig(null, modelConfig_sensevoice, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "zipformer2-ctc" -> {
                // Uses the same fixed-name layout as SenseVoice, passed through the Zipformer CTC
                // sub-config with the type string "zipformer2_ctc".
                OfflineModelConfig modelConfig_zipformerctc = new OfflineModelConfig(null, null, null, null, null, null, null, null, new OfflineZipformerCtcModelConfig(new File(modelDir, "model.int8.onnx").getAbsolutePath(), null, 2, null), null, null, null, null, null, null, null, null, null, 2, false, "cpu", "zipformer2_ctc", new File(modelDir, "tokens.txt").getAbsolutePath(), null, null, 25951999, null);
                return new OfflineRecognizerConfig(null, modelConfig_zipformerctc, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "wenet-ctc" -> {
                File modelDir_wenet = modelDir;
                // Prefers a file that passes the ".int8.onnx" check. The block below falls back to
                // any ".onnx" match only when this search found nothing.
                File[] files4 = modelDir_wenet.listFiles();
                if (files4 != null) {
                    label183: {
                        for (File it : files4) {
                            String name = it.getName();
                            if (qrd.E(name, ".int8.onnx", false, 2, null)) {
                                model = it;
                                break label183;
                            }
                        }
                        model = null;
                    }
                } else {
                    model = null;
                }
                // Fallback search. Its labeled block sets null both for a null listing and for a
                // listing with no match.
                if (model == null) {
                    File[] files5 = modelDir_wenet.listFiles();
                    label193: {
                        if (files5 != null) {
                            for (File it : files5) {
                                String name = it.getName();
                                if (qrd.E(name, ".onnx", false, 2, null)) {
                                    model = it;
                                    break label193;
                                }
                            }
                        }
                        model = null;
                    }
                }
                // The symbol table is looked up by the exact name "tokens.txt", and "units.txt" is
                // tried only if that lookup fails.
                File[] files6 = modelDir_wenet.listFiles();
                File symbols_wenet;
                if (files6 != null) {
                    label96: {
                        for (File it : files6) {
                            if (Intrinsics.areEqual(it.getName(), "tokens.txt")) {
                                symbols_wenet = it;
                                break label96;
                            }
                        }
                        symbols_wenet = null;
                    }
                } else {
                    symbols_wenet = null;
                }
                if (symbols_wenet == null) {
                    File[] files7 = modelDir_wenet.listFiles();
                    label217: {
                        if (files7 != null) {
                            for (File it : files7) {
                                if (Intrinsics.areEqual(it.getName(), "units.txt")) {
                                    symbols_wenet = it;
                                    break label217;
                                }
                            }
                        }
                        symbols_wenet = null;
                    }
                }
                // Both the model and a symbol table are required; whichever symbol file was found
                // is passed as the tokens path.
                if (model == null || symbols_wenet == null) {
                    Logger.logError("Wenet CTC model files not found in ", modelDir_wenet.getAbsolutePath());
                    return null;
                }
                OfflineModelConfig modelConfig_wenetctc = new OfflineModelConfig(null, null, null, null, null, null, null, null, null, new OfflineWenetCtcModelConfig(model.getAbsolutePath()), null, null, null, null, null, null, null, null, 2, false, "cpu", "wenet_ctc", symbols_wenet.getAbsolutePath(), null, null, 25951743, null);
                return new OfflineRecognizerConfig(null, modelConfig_wenetctc, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "telespeech" -> {
                File modelDir_telespeech = modelDir;
                // Uses the same int8-first, then any-".onnx" search as the Wenet branch. Only the
                // model file is required here, and tokens.txt is taken by its fixed name without a
                // check.
                File[] files8 = modelDir_telespeech.listFiles();
                if (files8 != null) {
                    label56: {
                        for (File it : files8) {
                            String name = it.getName();
                            if (qrd.E(name, ".int8.onnx", false, 2, null)) {
                                model = it;
                                break label56;
                            }
                        }
                        model = null;
                    }
                } else {
                    model = null;
                }
                if (model == null) {
                    File[] files9 = modelDir_telespeech.listFiles();
                    label66: {
                        if (files9 != null) {
                            for (File it : files9) {
                                String name = it.getName();
                                if (qrd.E(name, ".onnx", false, 2, null)) {
                                    model = it;
                                    break label66;
                                }
                            }
                        }
                        model = null;
                    }
                }
                if (model == null) {
                    Logger.logError("TeleSpeech model file not found in ", modelDir_telespeech.getAbsolutePath());
                    return null;
                }
                // No sub-config object is built for this family: the model path goes straight into
                // a string slot of OfflineModelConfig, with the type "telespeech_ctc".
                OfflineModelConfig modelConfig_telespeech = new OfflineModelConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, model.getAbsolutePath(), 2, false, "cpu", "telespeech_ctc", new File(modelDir_telespeech, "tokens.txt").getAbsolutePath(), null, null, 25821183, null);
                return new OfflineRecognizerConfig(null, modelConfig_telespeech, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "dolphin" -> {
                File modelDir_dolphin = modelDir;
                // Uses the same model search as TeleSpeech; the path found is wrapped in an
                // OfflineDolphinModelConfig with the type "dolphin".
                File[] files10 = modelDir_dolphin.listFiles();
                if (files10 != null) {
                    label164: {
                        for (File it : files10) {
                            String name = it.getName();
                            if (qrd.E(name, ".int8.onnx", false, 2, null)) {
                                model = it;
                                break label164;
                            }
                        }
                        model = null;
                    }
                } else {
                    model = null;
                }
                if (model == null) {
                    File[] files11 = modelDir_dolphin.listFiles();
                    label174: {
                        if (files11 != null) {
                            for (File it : files11) {
                                String name = it.getName();
                                if (qrd.E(name, ".onnx", false, 2, null)) {
                                    model = it;
                                    break label174;
                                }
                            }
                        }
                        model = null;
                    }
                }
                if (model == null) {
                    Logger.logError("Dolphin model file not found in ", modelDir_dolphin.getAbsolutePath());
                    return null;
                }
                OfflineModelConfig modelConfig_dolphin = new OfflineModelConfig(null, null, null, null, null, null, null, new OfflineDolphinModelConfig(model.getAbsolutePath()), null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "dolphin", new File(modelDir_dolphin, "tokens.txt").getAbsolutePath(), null, null, 25952127, null);
                return new OfflineRecognizerConfig(null, modelConfig_dolphin, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "zipformer2" -> {
                File modelDir_zipformer = modelDir;
                // A transducer needs three networks. Each is the first entry whose name passes the
                // "encoder", "decoder" or "joiner" check and also the ".onnx" check. The tokens
                // file is then matched by its exact name.
                File[] files12 = modelDir_zipformer.listFiles();
                if (files12 != null) {
                    label46: {
                        for (File it : files12) {
                            String name = it.getName();
                            if (urd.Z(name, "encoder", false, 2, null)) {
                                String encoderName = it.getName();
                                if (qrd.E(encoderName, ".onnx", false, 2, null)) {
                                    encoder = it;
                                    break label46;
                                }
                            }
                        }
                        encoder = null;
                    }
                } else {
                    encoder = null;
                }
                File[] files13 = modelDir_zipformer.listFiles();
                if (files13 != null) {
                    label56: {
                        for (File it : files13) {
                            String name = it.getName();
                            if (urd.Z(name, "decoder", false, 2, null)) {
                                String decoderName = it.getName();
                                if (qrd.E(decoderName, ".onnx", false, 2, null)) {
                                    decoder = it;
                                    break label56;
                                }
                            }
                        }
                        decoder = null;
                    }
                } else {
                    decoder = null;
                }
                File[] files14 = modelDir_zipformer.listFiles();
                if (files14 != null) {
                    label66: {
                        for (File it : files14) {
                            String name = it.getName();
                            if (urd.Z(name, "joiner", false, 2, null)) {
                                String joinerName = it.getName();
                                if (qrd.E(joinerName, ".onnx", false, 2, null)) {
                                    joiner = it;
                                    break label66;
                                }
                            }
                        }
                        joiner = null;
                    }
                } else {
                    joiner = null;
                }
                File[] files15 = modelDir_zipformer.listFiles();
                File tokens_zipformer;
                if (files15 != null) {
                    label82: {
                        for (File it : files15) {
                            if (Intrinsics.areEqual(it.getName(), "tokens.txt")) {
                                tokens_zipformer = it;
                                break label82;
                            }
                        }
                        tokens_zipformer = null;
                    }
                } else {
                    tokens_zipformer = null;
                }
                // The transducer config is built only when all four files were found; otherwise
                // control falls through to the log and the null return.
                if (encoder != null && decoder != null && joiner != null && tokens_zipformer != null) {
                    OfflineModelConfig modelConfig_zipformer = new OfflineModelConfig(new OfflineTransducerModelConfig(encoder.getAbsolutePath(), decoder.getAbsolutePath(), joiner.getAbsolutePath(), null, 8, null), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "transducer", tokens_zipformer.getAbsolutePath(), null, null, 25952254, null);
                    return new OfflineRecognizerConfig(null, modelConfig_zipformer, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
                }
                Logger.logError("Zipformer transducer model files not found in ", modelDir_zipformer.getAbsolutePath());
                return null;
            }
            case "paraformer" -> {
                // Paraformer uses the fixed names model.int8.onnx and tokens.txt with no scan,
                // like SenseVoice.
                OfflineModelConfig modelConfig_paraformer = new OfflineModelConfig(null, new OfflineParaformerModelConfig(new File(modelDir, "model.int8.onnx").getAbsolutePath(), null, 2, null), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "paraformer", new File(modelDir, "tokens.txt").getAbsolutePath(), null, null, 25952253, null);
                return new OfflineRecognizerConfig(null, modelConfig_paraformer, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "moonshine" -> {
                File modelDir_moonshine = modelDir;
                // Moonshine needs four networks. Each is matched by a name check ("preprocess",
                // "encode", "uncached_decode", "cached_decode") together with the ".onnx" check,
                // and each check runs over the whole listing on its own.
                File[] files16 = modelDir_moonshine.listFiles();
                File preprocess;
                if (files16 != null) {
                    label39: {
                        for (File it : files16) {
                            String name = it.getName();
                            if (qrd.T(name, "preprocess", false, 2, null)) {
                                String preprocessName = it.getName();
                                if (qrd.E(preprocessName, ".onnx", false, 2, null)) {
                                    preprocess = it;
                                    break label39;
                                }
                            }
                        }
                        preprocess = null;
                    }
                } else {
                    preprocess = null;
                }
                File[] files17 = modelDir_moonshine.listFiles();
                File encode;
                if (files17 != null) {
                    label49: {
                        for (File it : files17) {
                            String name = it.getName();
                            if (qrd.T(name, "encode", false, 2, null)) {
                                String encodeName = it.getName();
                                if (qrd.E(encodeName, ".onnx", false, 2, null)) {
                                    encode = it;
                                    break label49;
                                }
                            }
                        }
                        encode = null;
                    }
                } else {
                    encode = null;
                }
                File[] files18 = modelDir_moonshine.listFiles();
                File uncachedDecode;
                if (files18 != null) {
                    label59: {
                        for (File it : files18) {
                            String name = it.getName();
                            if (qrd.T(name, "uncached_decode", false, 2, null)) {
                                String uncachedName = it.getName();
                                if (qrd.E(uncachedName, ".onnx", false, 2, null)) {
                                    uncachedDecode = it;
                                    break label59;
                                }
                            }
                        }
                        uncachedDecode = null;
                    }
                } else {
                    uncachedDecode = null;
                }
                File[] files19 = modelDir_moonshine.listFiles();
                File cachedDecode;
                if (files19 != null) {
                    label69: {
                        for (File it : files19) {
                            String name = it.getName();
                            if (qrd.T(name, "cached_decode", false, 2, null)) {
                                String cachedName = it.getName();
                                if (qrd.E(cachedName, ".onnx", false, 2, null)) {
                                    cachedDecode = it;
                                    break label69;
                                }
                            }
                        }
                        cachedDecode = null;
                    }
                } else {
                    cachedDecode = null;
                }
                // Any of the four networks missing makes the result null; tokens.txt is taken by
                // its fixed name and is not checked.
                if (preprocess == null || encode == null || uncachedDecode == null || cachedDecode == null) {
                    Logger.logError("Moonshine model files not found in ", modelDir_moonshine.getAbsolutePath());
                    return null;
                }
                OfflineModelConfig modelConfig_moonshine = new OfflineModelConfig(null, null, null, null, new OfflineMoonshineModelConfig(preprocess.getAbsolutePath(), encode.getAbsolutePath(), uncachedDecode.getAbsolutePath(), cachedDecode.getAbsolutePath(), null, 16, null), null, null, null, null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "moonshine", new File(modelDir_moonshine, "tokens.txt").getAbsolutePath(), null, null, 25952239, null);
                // Only this branch routes its config through the shared modelConfig_ local; the
                // result is the same as building the recognizer config directly.
                modelConfig_ = modelConfig_moonshine;
                return new OfflineRecognizerConfig(null, modelConfig_, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "nemo-ctc" -> {
                File modelDir_nemo = modelDir;
                // Prefers an ".onnx" entry whose name fails the "int8" check, and only then falls
                // back to any ".onnx" match. This is the reverse of the int8-first order in the
                // Wenet, TeleSpeech, Dolphin and MedASR branches.
                File[] files20 = modelDir_nemo.listFiles();
                if (files20 != null) {
                    label135: {
                        for (File it : files20) {
                            String name = it.getName();
                            if (qrd.E(name, ".onnx", false, 2, null)) {
                                String onnxName = it.getName();
                                if (!urd.Z(onnxName, "int8", false, 2, null)) {
                                    model = it;
                                    break label135;
                                }
                            }
                        }
                        model = null;
                    }
                } else {
                    model = null;
                }
                if (model == null) {
                    File[] files21 = modelDir_nemo.listFiles();
                    label145: {
                        if (files21 != null) {
                            for (File it : files21) {
                                String name = it.getName();
                                if (qrd.E(name, ".onnx", false, 2, null)) {
                                    model = it;
                                    break label145;
                                }
                            }
                        }
                        model = null;
                    }
                }
                if (model == null) {
                    Logger.logError("NeMo CTC model file not found in ", modelDir_nemo.getAbsolutePath());
                    return null;
                }
                OfflineModelConfig modelConfig_nemo = new OfflineModelConfig(null, null, null, null, null, new OfflineNemoEncDecCtcModelConfig(model.getAbsolutePath()), null, null, null, null, null, null, null, null, null, null, null, null, 2, false, "cpu", "nemo_ctc", new File(modelDir_nemo, "tokens.txt").getAbsolutePath(), null, null, 25952223, null);
                return new OfflineRecognizerConfig(null, modelConfig_nemo, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            case "medasr" -> {
                // Runs the int8-first search directly on the method argument, then wraps the path
                // found in OfflineMedAsrCtcModelConfig with the type "medasr".
                File[] files22 = modelDir.listFiles();
                if (files22 != null) {
                    label74: {
                        for (File it : files22) {
                            String name = it.getName();
                            if (qrd.E(name, ".int8.onnx", false, 2, null)) {
                                model = it;
                                break label74;
                            }
                        }
                        model = null;
                    }
                } else {
                    model = null;
                }
                if (model == null) {
                    File[] files23 = modelDir.listFiles();
                    label84: {
                        if (files23 != null) {
                            for (File it : files23) {
                                String name = it.getName();
                                if (qrd.E(name, ".onnx", false, 2, null)) {
                                    model = it;
                                    break label84;
                                }
                            }
                        }
                        model = null;
                    }
                }
                if (model == null) {
                    Logger.logError("MedASR model file not found in ", modelDir.getAbsolutePath());
                    return null;
                }
                OfflineMedAsrCtcModelConfig medasrCtcModelConfig = new OfflineMedAsrCtcModelConfig(model.getAbsolutePath());
                OfflineModelConfig modelConfig_medasr = new OfflineModelConfig(null, null, null, null, null, null, null, null, null, null, null, medasrCtcModelConfig, null, null, null, null, null, null, 2, false, "cpu", "medasr", new File(modelDir, "tokens.txt").getAbsolutePath(), null, null, 25950207, null);
                return new OfflineRecognizerConfig(null, modelConfig_medasr, null, null, 0, null, 0.0f, null, null, 0.0f, 1021, null);
            }
            // Any other type string, including one that differs only in letter case, is logged and
            // gives null.
            default -> {
                Logger.logError("Unsupported model type: ", this.model.getType());
                return null;
            }
        }
    }

    /**
     * Returns an AsrResult, or null in three cases: no recognizer is loaded, decoding throws, or
     * both the text and the token list come back empty. The audio is little-endian interleaved
     * PCM, where a bytesPerSample of 4 means 32-bit float and any other value means 16-bit
     * integer. The body runs to completion under the engine's lock and returns its value directly.
     */
    @Override
    public Object transcribe(final byte[] audioData, final int sampleRate, final int numChannels, final int bytesPerSample, kotlin.coroutines.Continuation $completion) {
        AsrResult asrResult;
        SherpaOnnxAsrEngine engine = this;
        // Holding the same monitor as release keeps the native recognizer alive for the whole
        // decode, and concurrent transcribe calls run one at a time.
        synchronized (this) {
            OfflineRecognizer recognizer = engine.recognizer;
            if (recognizer == null) {
                asrResult = null;
            } else {
                try {
                    // The order matters. decodePcm needs the byte width, downmix needs the
                    // interleaved frames, and resample runs last on a single channel. For example,
                    // 100 ms of 48 kHz stereo 16-bit audio is 19200 bytes, which become 9600
                    // samples, then 4800 mono frames, then 1600 samples at 16 kHz.
                    float[] samples = engine.resample(engine.downmix(engine.decodePcm(audioData, bytesPerSample), numChannels), sampleRate);
                    OfflineStream stream = recognizer.createStream();
                    try {
                        // The samples were resampled to 16000 Hz just above, so the rate given
                        // here must match the fixed target in resample.
                        stream.acceptWaveform(samples, 16000);
                        recognizer.decode(stream);
                        OfflineRecognizerResult result = recognizer.getResult(stream);
                        String rawText = result.getText();
                        // A null text becomes an empty string, so the emptiness test for the
                        // result never sees null.
                        String text = rawText != null ? urd.l1(rawText).toString() : null;
                        if (text == null) {
                            text = "";
                        }
                        String[] tokensArray = result.getTokens();
                        float[] timestampsArray = result.getTimestamps();
                        // Token timings are kept only when both arrays exist and have equal
                        // length, so token i always pairs with timestamp i. A zero-length pair
                        // takes the emptyList() path.
                        List<TokenTiming> tokens = (tokensArray != null && timestampsArray != null && tokensArray.length == timestampsArray.length && tokensArray.length != 0) ? new ArrayList<>(tokensArray.length) : kotlin.collections.CollectionsKt.emptyList();
                        // This guard matches the one above except for length zero, where the loop
                        // adds nothing, so the list from emptyList() is never added to.
                        if (tokensArray != null && timestampsArray != null && tokensArray.length == timestampsArray.length) {
                            int i = 0;
                            for (String rawToken : tokensArray) {
                                String normalizedToken = engine.normalizeToken(rawToken);
                                float timestamp = timestampsArray[i];
                                tokens.add(new TokenTiming(normalizedToken, timestamp));
                                ++i;
                            }
                        }
                        // An empty transcript with no token timings yields null rather than an
                        // empty AsrResult.
                        asrResult = (text.length() == 0 && tokens.isEmpty()) ? null : new AsrResult(text, tokens);
                    } finally {
                        // The stream is released even when decoding throws; the recognizer itself
                        // stays loaded for later calls.
                        stream.release();
                    }
                } catch (Exception e) {
                    SentryLogcatAdapter.e(engine.logTag, "Recognition failed: " + e.getMessage(), e);
                    asrResult = null;
                }
            }
        }
        return asrResult;
    }

    // Converts little-endian 32-bit float or 16-bit integer PCM bytes to float samples.
    public final float[] decodePcm(final byte[] pcmData, final int bytesPerSample) {
        float[] samples;
        // Any bytesPerSample other than 4 takes the 16-bit path. Trailing bytes that do not fill a
        // whole sample are dropped by the integer division, so 7 bytes at width 2 give 3 samples.
        if (bytesPerSample == 4) {
            int sampleCount = pcmData.length / 4;
            samples = new float[sampleCount];
            for (int i = 0; i < sampleCount; i++) {
                // All four bytes are masked before shifting so none of them sign-extends;
                // intBitsToFloat then reads the IEEE 754 bit pattern.
                int bits = (pcmData[i * 4] & 0xFF) | ((pcmData[1 + i * 4] & 0xFF) << 8) | ((pcmData[2 + i * 4] & 0xFF) << 16) | ((pcmData[3 + i * 4] & 0xFF) << 24);
                samples[i] = Float.intBitsToFloat(bits);
            }
        } else {
            int sampleCount = pcmData.length / 2;
            samples = new float[sampleCount];
            for (int i = 0; i < sampleCount; i++) {
                // Only the low byte is masked, so the high byte keeps its sign and the result is a
                // signed 16-bit value. Bytes 0x00 and 0x80 give -32768, which becomes -1.0; bytes
                // 0xFF and 0x7F give 32767, which becomes about 0.99997.
                int sample = (pcmData[i * 2] & 0xFF) | (pcmData[1 + i * 2] << 8);
                samples[i] = (float) sample / 32768.0f;
            }
        }
        return samples;
    }

    // Averages interleaved channels into a single mono channel.
    public final float[] downmix(final float[] samples, final int numChannels) {
        float[] mixed;
        // Mono input, or any channel count of zero or below, returns the same array object without
        // copying it.
        if (numChannels <= 1) {
            mixed = samples;
        } else {
            // Samples left over from a partial frame are dropped, so 5 samples with 2 channels
            // give 2 frames.
            int frameCount = samples.length / numChannels;
            mixed = new float[frameCount];
            for (int frame = 0; frame < frameCount; frame++) {
                float sum = 0.0f;
                for (int ch = 0; ch < numChannels; ch++) {
                    sum += samples[frame * numChannels + ch];
                }
                // This is a plain mean of the channels: a frame of 0.2 and 0.4 becomes about 0.3.
                mixed[frame] = sum / numChannels;
            }
        }
        return mixed;
    }

    // Linear-interpolation resampling to 16 kHz.
    public final float[] resample(final float[] samples, final int sourceRate) {
        float[] output;
        // Input already at exactly 16000 Hz is returned as the same array.
        if (sourceRate == 16000) {
            output = samples;
        } else {
            // Precondition: sourceRate is positive. ratio is output samples per input sample, so
            // 8000 Hz gives 2.0 and 48000 Hz gives one third.
            double ratio = 16000.0 / sourceRate;
            // The length is truncated: 1000 samples at 44100 Hz give (int)(1000 * 0.36281...) =
            // 362.
            int newLength = (int) (samples.length * ratio);
            float[] result = new float[newLength];
            for (int i = 0; i < newLength; i++) {
                // Maps output index i back to a fractional input position. At 8000 Hz, i = 3 gives
                // 1.5, so the value is the midpoint of samples 1 and 2.
                double sourceIndex = i / ratio;
                int sourceIndexInt = (int) sourceIndex;
                double fraction = sourceIndex - sourceIndexInt;
                float value;
                // Blends the two neighbouring samples by the fractional part while a right
                // neighbour exists.
                if (sourceIndexInt + 1 < samples.length) {
                    float sample1 = samples[sourceIndexInt];
                    float weight = (float) fraction;
                    value = sample1 * (1.0f - weight) + samples[sourceIndexInt + 1] * weight;
                } else {
                    // Past the last pair, the last in-range sample is held, and the min keeps the
                    // index inside the array.
                    int index = Math.min(sourceIndexInt, samples.length - 1);
                    value = samples[index];
                }
                result[i] = value;
            }
            output = result;
        }
        return output;
    }

    // Replaces the word-boundary marker U+2581 with a space and trims the token.
    public final String normalizeToken(final String rawToken) {
        // An empty token is returned unchanged without further processing.
        if (rawToken.length() == 0) {
            return rawToken;
        } else {
            String replaced = qrd.M(rawToken, (char) 9601, ' ', false, 4, null);
            return urd.o1(replaced).toString();
        }
    }

    /**
     * Frees the native recognizer and clears the field, so a later initialize builds a new one. A
     * second call skips the native release and only sets the field to null again.
     */
    public final synchronized void release() {
        OfflineRecognizer recognizer = this.recognizer;
        if (recognizer != null) {
            recognizer.release();
        }
        this.recognizer = null;
    }

    /** The name the recognizer setup calls release by. */
    public final void destroy() {
        release();
    }
}
