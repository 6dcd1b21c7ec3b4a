/*
 * Supplies fixed app-wide values to the domain layer through a Hilt singleton. Every member
 * returns a hard-coded value, except baseUrl, which reads a system property each time it is
 * accessed and falls back to a built-in address when the property is unset.
 */
package hu.brivira.parom

import hu.brivira.domain.ConstantsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParomConstansProvider @Inject constructor() : ConstantsProvider {

    override val versionCode: Int
        get() = 18

    override val baseUrl: String
        // the system property parom.baseUrl points the app at another server (the stand-in in stubs/)
        get() = System.getProperty("parom.baseUrl") ?: "https://mgw.ferry-service.example/api/"
    override val appId: String
        get() = "hu.brivira.parom"
    override val budapestId: Int
        get() = 5

    override val europeCountryId: Int
        get() = 999

    override val hungaryCountryId: Int
        get() = 998

    override val apiKey: String
        get() = ""
}
