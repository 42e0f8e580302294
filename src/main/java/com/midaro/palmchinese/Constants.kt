/*
 * Holds app-wide mutable values in one object, shared by any code that reads or assigns them; each
 * starts at a default.
 */
package com.midaro.palmchinese

object Constants {
    var ZIP: String = ""
    var CITY: String = ""
    var REGION: String = ""
    var COUNTRY: String = ""
    var CONTINENT: String = ""
    var TIMEZONE: String = ""
    var CURRENCY: String = ""
    var ISP: String = ""
    var IP: String = ""
    var LATITUDE: Double = 0.0
    var LONGITUDE: Double = 0.0
}
