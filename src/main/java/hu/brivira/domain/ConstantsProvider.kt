/*
 * Declares app-wide constants: region ids, version code, app id, API key and base URL.
 */
package hu.brivira.domain

interface ConstantsProvider {
    val europeCountryId: Int
    val hungaryCountryId: Int
    val budapestId: Int
    val versionCode: Int
    val appId: String
    val apiKey: String
    val baseUrl: String
}
