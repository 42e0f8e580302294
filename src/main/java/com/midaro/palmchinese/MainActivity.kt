package com.midaro.palmchinese

private const val TAG = "ActivityMain"
/**
 * Private to this file; request codes must differ from other codes used by the same activity.
 */
private const val REQUEST_UPDATE = 100
