package com.midaro.palmchinese

/**
 * One entry of the "videos" array; each field has the JSON key of the same name.
 */
class Videos(val category: String, val chinese: String, val english: String, val pinyin: String, val thumbnail: String, val video: String)
