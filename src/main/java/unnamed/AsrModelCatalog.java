/*
 * Holds a fixed, in-memory catalog of speech-recognition model descriptions and offers two ways to
 * read it: lookup of one entry by its id string, and a list of entries grouped by ModelLanguage
 * category. Every read starts from the static models list, which is built once when the class
 * initializes and which no code here changes afterwards. The grouped view is computed from that
 * list on the first getGroups call and then reused. findById and groupByLanguage are static and
 * read only models, while getModels and getGroups are instance methods reached through INSTANCE,
 * which modelsByCategory uses to expose the grouping to static callers.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The class keeps no per-instance state: its instance methods only forward to static fields, so
 * calling them on INSTANCE gives the same results as reading the static members directly.
 */
public final class AsrModelCatalog {
  /**
   * Static fields initialize in declaration order, so this instance is created before models is
   * assigned; that is harmless because the implicit constructor reads nothing. modelsByCategory
   * relies on this field to reach the instance method getGroups.
   */
  public static final AsrModelCatalog INSTANCE = new AsrModelCatalog();

  /**
   * The order of this list sets the order in which findById searches and the order of models
   * inside each group built by groupByLanguage. The first entry uses a shorter, eleven-argument
   * constructor with empty fifth and seventh arguments and is the only one passing true as its
   * eleventh argument; every other entry passes thirteen arguments ending in a number and null. In
   * the entries shown, that number is 1024 exactly where the ninth argument is true and 1280 where
   * it is false. A new entry lands in its group by its ModelLanguage argument alone, so that value
   * must be right; its list position only affects ordering within the group.
   */
  public static final List<ModelSpec> models = kotlin.collections.CollectionsKt.listOf(new ModelSpec[]{
      new ModelSpec("gemini-live-translate", "Gemini Live Translate (云端)", "多语言", "无需下载", "", "gemini-live", "", "识别与翻译一体，需配置 Google AI Studio API Key", true, ModelLanguage.CLOUD, true),
      new ModelSpec("zipformer-ctc-small-zh-int8", "Zipformer CTC 小型中文 (int8)", "中文", "~48 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-ctc-small-zh-int8-2025-07-16.tar.bz2", "zipformer2-ctc", "sherpa-onnx-zipformer-ctc-small-zh-int8-2025-07-16", "最小中文模型，int8 量化，适合低内存设备", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("paraformer-zh-small", "Paraformer 中文小型", "中文", "~74 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-paraformer-zh-small-2024-03-09.tar.bz2", "paraformer", "sherpa-onnx-paraformer-zh-small-2024-03-09", "Paraformer 中文模型，精度与速度均衡", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("paraformer-zh", "Paraformer 中文中型", "中文", "~223 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-paraformer-zh-2023-09-14.tar.bz2", "paraformer", "sherpa-onnx-paraformer-zh-2023-09-14", "Paraformer 中文模型，精度高于小型版", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("paraformer-zh-int8-2025", "Paraformer 中文 (2025, int8)", "中文", "~217 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-paraformer-zh-int8-2025-10-07.tar.bz2", "paraformer", "sherpa-onnx-paraformer-zh-int8-2025-10-07", "最新版 Paraformer 中文模型，2025 年训练，精度优于旧版", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("zipformer-ctc-zh-int8", "Zipformer CTC 中文 (int8)", "中文", "~287 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-ctc-zh-int8-2025-07-03.tar.bz2", "zipformer2-ctc", "sherpa-onnx-zipformer-ctc-zh-int8-2025-07-03", "大型中文 Zipformer CTC 模型，int8 量化", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("telespeech-ctc-zh-int8", "TeleSpeech CTC 中文 (int8)", "中文(含方言)", "~174 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-telespeech-ctc-int8-zh-2024-06-04.tar.bz2", "telespeech", "sherpa-onnx-telespeech-ctc-int8-zh-2024-06-04", "中国电信 TeleSpeech 模型，支持普通话和多种方言", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("streaming-zipformer-small-ctc-zh-int8", "Streaming Zipformer 小型中文 CTC (流式, int8)", "中文", "~40 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-small-ctc-zh-int8-2025-04-01.tar.bz2", "zipformer2-ctc", "sherpa-onnx-streaming-zipformer-small-ctc-zh-int8-2025-04-01", "极小流式中文 CTC，int8 量化，适合低内存设备做实时字幕", true, ModelLanguage.CHINESE, false, 1024, null),
      new ModelSpec("streaming-zipformer-zh-int8-2025", "Streaming Zipformer 中文 (2025, 流式, int8)", "中文", "~126 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-zh-int8-2025-06-30.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-zh-int8-2025-06-30", "最新流式中文 Zipformer transducer，int8 量化，实时字幕推荐", true, ModelLanguage.CHINESE, false, 1024, null),
      new ModelSpec("streaming-zipformer-ctc-zh-int8-2025", "Streaming Zipformer CTC 中文 (2025, 流式, int8)", "中文", "~122 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-ctc-zh-int8-2025-06-30.tar.bz2", "zipformer2-ctc", "sherpa-onnx-streaming-zipformer-ctc-zh-int8-2025-06-30", "最新流式中文 Zipformer CTC，int8 量化，资源占用更低", true, ModelLanguage.CHINESE, false, 1024, null),
      new ModelSpec("streaming-zipformer-multi-zh-hans-int8", "Streaming Zipformer 多方言中文 (流式, int8)", "中文(多方言)", "~59 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-multi-zh-hans-int8-2023-12-13.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-multi-zh-hans-int8-2023-12-13", "小体积流式中文模型，覆盖多种普通话方言，适合低内存设备", true, ModelLanguage.CHINESE, false, 1024, null),
      new ModelSpec("streaming-zipformer-ctc-multi-zh-hans-int8", "Streaming Zipformer CTC 多方言中文 (流式, int8)", "中文(多方言)", "~54 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-ctc-multi-zh-hans-int8-2023-12-13.tar.bz2", "zipformer2-ctc", "sherpa-onnx-streaming-zipformer-ctc-multi-zh-hans-int8-2023-12-13", "极小流式中文 CTC 多方言模型，int8 量化", true, ModelLanguage.CHINESE, false, 1024, null),
      new ModelSpec("zipformer-cantonese", "Zipformer 粤语", "粤语", "~315 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-cantonese-2024-03-13.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-cantonese-2024-03-13", "粤语专用识别模型", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("wenet-yue-zh-en-int8", "WeNetSpeech 粤+普+英 (int8)", "粤语/普通话/英文", "~111 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-wenetspeech-yue-u2pp-conformer-ctc-zh-en-cantonese-int8-2025-09-10.tar.bz2", "wenet-ctc", "sherpa-onnx-wenetspeech-yue-u2pp-conformer-ctc-zh-en-cantonese-int8-2025-09-10", "WeNetSpeech U2pp Conformer，同时覆盖粤语、普通话、英文", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("wenet-wu-zh-int8", "WeNetSpeech 吴语+普通话 (int8)", "吴语/普通话", "~110 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-wenetspeech-wu-u2pp-conformer-ctc-zh-int8-2026-02-03.tar.bz2", "wenet-ctc", "sherpa-onnx-wenetspeech-wu-u2pp-conformer-ctc-zh-int8-2026-02-03", "WeNetSpeech U2pp Conformer，吴语方言（沪苏浙）", false, ModelLanguage.CHINESE, false, 1280, null),
      new ModelSpec("whisper-tiny-en", "Whisper Tiny.en 英文专用", "英文", "~75 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-whisper-tiny.en.tar.bz2", "whisper", "sherpa-onnx-whisper-tiny.en", "Whisper tiny 英文专用，比多语言版精度更高", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("whisper-base-en", "Whisper Base.en 英文专用", "英文", "~198 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-whisper-base.en.tar.bz2", "whisper", "sherpa-onnx-whisper-base.en", "Whisper base 英文专用，精度高于 tiny.en", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("whisper-distil-small-en", "Whisper Distil Small.en 英文", "英文", "~433 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-whisper-distil-small.en.tar.bz2", "whisper", "sherpa-onnx-whisper-distil-small.en", "蒸馏版 Whisper small，英文精度高", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("zipformer-ctc-en", "Zipformer CTC 英文", "英文", "~365 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-ctc-en-2023-10-02.tar.bz2", "zipformer2-ctc", "sherpa-onnx-zipformer-ctc-en-2023-10-02", "英文 Zipformer CTC 模型", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("zipformer-small-en", "Zipformer 英文小型", "英文", "~107 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-small-en-2023-06-26.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-small-en-2023-06-26", "英文 Zipformer 小型 transducer，速度快、体积小", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("nemo-ctc-en-conformer-medium", "NeMo CTC Conformer 英文中型", "英文", "~158 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-ctc-en-conformer-medium.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-ctc-en-conformer-medium", "NeMo Conformer CTC 英文中型模型", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("nemo-parakeet-tdt-ctc-110m-en-int8", "NeMo Parakeet TDT-CTC 英文 (int8)", "英文", "~99 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-parakeet_tdt_ctc_110m-en-36000-int8.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-parakeet_tdt_ctc_110m-en-36000-int8", "NVIDIA Parakeet 110M 英文 CTC 模型，int8 量化，精度高", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("moonshine-tiny-en-int8", "Moonshine Tiny 英文 (int8)", "英文", "~102 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-moonshine-tiny-en-int8.tar.bz2", "moonshine", "sherpa-onnx-moonshine-tiny-en-int8", "Moonshine 英文 Tiny，速度快、体积小，适合实时离线英文", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("moonshine-base-en-int8", "Moonshine Base 英文 (int8)", "英文", "~239 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-moonshine-base-en-int8.tar.bz2", "moonshine", "sherpa-onnx-moonshine-base-en-int8", "Moonshine 英文 Base，精度高于 Tiny", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("medasr-ctc-en-int8", "MedASR CTC 英文医学 (int8)", "英文(医学)", "~125 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-medasr-ctc-en-int8-2025-12-25.tar.bz2", "medasr", "sherpa-onnx-medasr-ctc-en-int8-2025-12-25", "医学领域专用英文 ASR 模型，识别医学术语更准确", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("paraformer-en", "Paraformer 英文", "英文", "~974 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-paraformer-en-2024-03-09.tar.bz2", "paraformer", "sherpa-onnx-paraformer-en-2024-03-09", "英文 Paraformer 模型，精度高（体积较大）", false, ModelLanguage.ENGLISH, false, 1280, null),
      new ModelSpec("streaming-zipformer-en", "Streaming Zipformer 英文 (流式)", "英文", "~70 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-en-2023-06-26.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-en-2023-06-26", "流式英文识别，延迟低，可作为真正的领先字幕", true, ModelLanguage.ENGLISH, false, 1024, null),
      new ModelSpec("streaming-zipformer-en-kroko", "Streaming Zipformer 英文 Kroko (流式)", "英文", "~54 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-en-kroko-2025-08-06.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-en-kroko-2025-08-06", "极小流式英文模型 (Kroko)，适合实时字幕", true, ModelLanguage.ENGLISH, false, 1024, null),
      new ModelSpec("sense-voice-zh-en-ja-ko-yue-int8", "SenseVoice 多语言 (int8)", "中/英/日/韩/粤", "~155 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-sense-voice-zh-en-ja-ko-yue-int8-2024-07-17.tar.bz2", "sensevoice", "sherpa-onnx-sense-voice-zh-en-ja-ko-yue-int8-2024-07-17", "支持中文、英文、日文、韩文、粤语的多语言模型", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("sense-voice-int8-2025", "SenseVoice 多语言 (2025, int8)", "中/英/日/韩/粤", "~158 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-sense-voice-zh-en-ja-ko-yue-int8-2025-09-09.tar.bz2", "sensevoice", "sherpa-onnx-sense-voice-zh-en-ja-ko-yue-int8-2025-09-09", "2025 年更新的 SenseVoice 多语言模型，精度提升", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("sense-voice-nano-int8", "SenseVoice Nano 多语言 (int8)", "中/英/日/韩/粤", "~179 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-sense-voice-funasr-nano-int8-2025-12-17.tar.bz2", "sensevoice", "sherpa-onnx-sense-voice-funasr-nano-int8-2025-12-17", "新一代 FunASR Nano 模型，多语言，体积更小", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("whisper-tiny", "Whisper Tiny 多语言", "多语言", "~111 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-whisper-tiny.tar.bz2", "whisper", "sherpa-onnx-whisper-tiny", "OpenAI Whisper tiny 模型，支持 99 种语言", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("whisper-base", "Whisper Base 多语言", "多语言", "~198 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-whisper-base.tar.bz2", "whisper", "sherpa-onnx-whisper-base", "OpenAI Whisper base 模型，精度高于 tiny", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("zipformer-zh-en", "Zipformer 中英双语", "中文/英文", "~298 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-zh-en-2023-11-22.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-zh-en-2023-11-22", "中英双语模型，适合混合语言场景", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("zipformer-ja-en-reazonspeech", "Zipformer 日英双语 (ReazonSpeech)", "日文/英文", "~418 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-ja-en-reazonspeech-2025-01-17.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-ja-en-reazonspeech-2025-01-17", "日英双语模型，基于 ReazonSpeech", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("nemo-ctc-en-de-es-fr-int8", "NeMo CTC 四语 (int8)", "英/德/法/西", "~98 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-fast-conformer-ctc-en-de-es-fr-14288-int8.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-fast-conformer-ctc-en-de-es-fr-14288-int8", "英语、德语、法语、西班牙语四语模型", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("nemo-ctc-multi-10lang-int8", "NeMo CTC 十语模型 (int8)", "10 种语言", "~98 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-fast-conformer-ctc-be-de-en-es-fr-hr-it-pl-ru-uk-20k-int8.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-fast-conformer-ctc-be-de-en-es-fr-hr-it-pl-ru-uk-20k-int8", "支持白俄/德/英/西/法/克罗地亚/意/波兰/俄/乌克兰语", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("dolphin-base-multi-lang-int8", "Dolphin Base 多语言 (int8)", "40+ 东方语言", "~76 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-dolphin-base-ctc-multi-lang-int8-2025-04-02.tar.bz2", "dolphin", "sherpa-onnx-dolphin-base-ctc-multi-lang-int8-2025-04-02", "Dolphin 多语言 CTC，覆盖中、日、韩、越、泰等 40+ 东方语言", false, ModelLanguage.MULTILINGUAL, false, 1280, null),
      new ModelSpec("streaming-paraformer-bilingual-zh-en", "Streaming Paraformer 中英双语 (流式)", "中文/英文", "~252 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-paraformer-bilingual-zh-en.tar.bz2", "paraformer", "sherpa-onnx-streaming-paraformer-bilingual-zh-en", "中英双语流式 Paraformer，识别精度较高", true, ModelLanguage.MULTILINGUAL, false, 1024, null),
      new ModelSpec("streaming-zipformer-bilingual-zh-en", "Streaming Zipformer 中英双语 (流式)", "中文/英文", "~339 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-bilingual-zh-en-2023-02-20.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-bilingual-zh-en-2023-02-20", "中英双语流式 transducer，边说边出字幕", true, ModelLanguage.MULTILINGUAL, false, 1024, null),
      new ModelSpec("streaming-zipformer-multilang-8", "Streaming Zipformer 八语 (流式)", "阿/英/印/日/俄/泰/越/中", "~247 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-ar_en_id_ja_ru_th_vi_zh-2025-02-10.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-ar_en_id_ja_ru_th_vi_zh-2025-02-10", "支持阿拉伯、英、印尼、日、俄、泰、越、中八种语言的流式模型", true, ModelLanguage.MULTILINGUAL, false, 1024, null),
      new ModelSpec("zipformer-korean", "Zipformer 韩语", "韩文", "~315 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-korean-2024-06-24.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-korean-2024-06-24", "韩语专用识别模型", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("zipformer-ru-int8", "Zipformer 俄语 (int8)", "俄文", "~57 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-ru-int8-2025-04-20.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-ru-int8-2025-04-20", "俄语识别模型，int8 量化，体积小", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("small-zipformer-ru", "Zipformer 俄语小型", "俄文", "~104 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-small-zipformer-ru-2024-09-18.tar.bz2", "zipformer2", "sherpa-onnx-small-zipformer-ru-2024-09-18", "俄语 Zipformer 小型 transducer 模型", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("nemo-ctc-giga-am-v3-russian", "NeMo CTC Giga-AM v3 俄语", "俄文", "~155 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-ctc-giga-am-v3-russian-2025-12-16.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-ctc-giga-am-v3-russian-2025-12-16", "Giga-AM v3 俄语 CTC 模型，2025 年最新版本", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("zipformer-vi-30M-int8", "Zipformer 越南语小型 (int8)", "越南文", "~25 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-vi-30M-int8-2026-02-09.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-vi-30M-int8-2026-02-09", "极小越南语模型，适合低内存设备", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("zipformer-vi-int8", "Zipformer 越南语 (int8)", "越南文", "~57 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-vi-int8-2025-04-20.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-vi-int8-2025-04-20", "越南语识别模型，int8 量化", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("zipformer-thai", "Zipformer 泰语", "泰文", "~663 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-zipformer-thai-2024-06-20.tar.bz2", "zipformer2", "sherpa-onnx-zipformer-thai-2024-06-20", "泰语专用识别模型", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("nemo-ctc-es-int8", "NeMo CTC 西班牙语 (int8)", "西班牙文", "~99 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-fast-conformer-ctc-es-1424-int8.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-fast-conformer-ctc-es-1424-int8", "西班牙语 NeMo CTC 模型，int8 量化", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("nemo-ctc-de-int8", "NeMo CTC 德语 (int8)", "德文", "~100 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-stt_de_fastconformer_hybrid_large_pc-int8.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-stt_de_fastconformer_hybrid_large_pc-int8", "德语 NeMo CTC 模型，int8 量化", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("nemo-ctc-pt-int8", "NeMo CTC 葡萄牙语 (int8)", "葡萄牙文", "~99 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-nemo-stt_pt_fastconformer_hybrid_large_pc-int8.tar.bz2", "nemo-ctc", "sherpa-onnx-nemo-stt_pt_fastconformer_hybrid_large_pc-int8", "葡萄牙语 NeMo CTC 模型，int8 量化", false, ModelLanguage.OTHER, false, 1280, null),
      new ModelSpec("streaming-zipformer-de-kroko", "Streaming Zipformer 德语 Kroko (流式)", "德文", "~54 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-de-kroko-2025-08-06.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-de-kroko-2025-08-06", "极小流式德语模型 (Kroko)", true, ModelLanguage.OTHER, false, 1024, null),
      new ModelSpec("streaming-zipformer-fr-kroko", "Streaming Zipformer 法语 Kroko (流式)", "法文", "~54 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-fr-kroko-2025-08-06.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-fr-kroko-2025-08-06", "极小流式法语模型 (Kroko)", true, ModelLanguage.OTHER, false, 1024, null),
      new ModelSpec("streaming-zipformer-es-kroko", "Streaming Zipformer 西班牙语 Kroko (流式)", "西班牙文", "~118 MB", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/sherpa-onnx-streaming-zipformer-es-kroko-2025-08-06.tar.bz2", "zipformer2", "sherpa-onnx-streaming-zipformer-es-kroko-2025-08-06", "流式西班牙语模型 (Kroko)", true, ModelLanguage.OTHER, false, 1024, null)
   });

  /**
   * groupByLanguage reads models, so it must not run before models is assigned. This field is
   * declared after models, and LazyKt.lazy receives only a method reference, so the grouping
   * is deferred until getGroups is first called rather than run during class initialization.
   */
  public static final kotlin.Lazy groupsLazy = kotlin.LazyKt.lazy(AsrModelCatalog::groupByLanguage);

   /**
    * Returns the static list itself on every call, not a copy, so callers see the catalog in its
    * declared order. The raw List return type means callers must cast elements to ModelSpec
    * themselves.
    */
   public final List getModels() {
      return models;
   }

  /**
   * Searches linearly in catalog order and returns on the first match, so if two entries ever
   * share an id, the earlier one wins. The cost grows with catalog size, but the list is small and
   * fixed.
   */
  public static ModelSpec findById(String id) {
    for (ModelSpec it : models) {
      // Equality is decided by Utils.objectsEqual with the entry's id as the first argument and
      // the requested id as the second. For example, findById("paraformer-zh") checks the first
      // three entries, then matches the fourth one and returns it.
      if (Utils.objectsEqual(it.getId(), id)) return it;
    }
    // Reached only after every entry has failed to match, for example with "unknown-model".
    // Callers get null rather than an exception and must check for it before using the result.
    return null;
  }

  // Groups the catalog by language category, skipping categories without models.
  public static List<Pair<ModelLanguage, List<ModelSpec>>> groupByLanguage() {
    // A fresh list is built on every call; getGroups avoids the repeated work by caching one
    // result through groupsLazy. The groups appear in ModelLanguage.values() order, which is the
    // enum's declaration order, not the order in which categories first occur in models.
    java.util.ArrayList<Pair<ModelLanguage, List<ModelSpec>>> result = new java.util.ArrayList<>();
    // Each category triggers its own full pass over models, so the work is the number of
    // categories times the number of models. This way each group keeps catalog order without any
    // sorting step.
    for (ModelLanguage lang : ModelLanguage.values()) {
      // The list stays null until the first matching model is found, so a category that no model
      // uses allocates nothing and is recognised by the null check below.
      List<ModelSpec> list = null;
      for (ModelSpec m : models) {
        // Enum constants are singletons, so the identity comparison is enough to tell categories
        // apart.
        if (m.getLanguageGroup() == lang) {
          // The list is created lazily on the first match and then grows in catalog order. For
          // example, for ENGLISH the first matches are the whisper-tiny-en and whisper-base-en
          // specs, added in that order.
          if (list == null) list = new java.util.ArrayList<>();
          list.add(m);
        }
      }
      // A category with no matching model yields a null entry; any other category becomes a Pair
      // of the enum constant and its list. For example, CLOUD is used only by the first catalog
      // entry, so its group is (CLOUD, [gemini-live-translate spec]). A model whose ModelLanguage
      // is not among values() could not exist, so every model ends up in exactly one group.
      Pair<ModelLanguage, List<ModelSpec>> entry =
          (list == null || list.isEmpty()) ? null : TuplesKt.to(lang, list);
      // Dropping null entries means the result holds only non-empty categories, so callers can
      // show each group without checking for an empty list.
      if (entry != null) result.add(entry);
    }
    // The returned list and the lists inside it are new ArrayLists. When the result comes through
    // getGroups, all callers share these same objects, because the result is stored by groupsLazy.
    return result;
  }

   /**
    * The first call runs groupByLanguage through the Kotlin lazy holder and stores its result;
    * every later call returns that same stored list without recomputing it. kotlin.LazyKt.lazy
    * with only an initializer uses synchronized initialization, so concurrent first calls still
    * run groupByLanguage once. The cast is unchecked, and the raw List return type leaves the Pair
    * element type to callers.
    */
   public final List getGroups() {
      return (List)groupsLazy.getValue();
   }

   /** The groups of getGroups, for callers that take them from the class. */
   public static List<Pair<ModelLanguage, List<ModelSpec>>> modelsByCategory() {
      // Delegates through INSTANCE, so the list it returns is the same cached object that
      // getGroups returns. The first call from either method triggers the grouping.
      return INSTANCE.getGroups();
   }
}
