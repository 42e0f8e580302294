package com.midaro.palmchinese

/**
 * One entry of the "videos" array, or one child of the database's "Videos" node; each field has
 * the key of the same name. The defaults give the no-argument construction that the database's
 * mapping needs.
 */
class Videos(val category: String = "", val chinese: String = "", val english: String = "", val pinyin: String = "", val thumbnail: String = "", val video: String = "")
