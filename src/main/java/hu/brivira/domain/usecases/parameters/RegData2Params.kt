/*
 * Use case parameter where the mobile prefix and number, country, city and session id may be null,
 * while name, birth date and continent are required.
 */
package hu.brivira.domain.usecases.parameters

import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import java.time.LocalDate

data class RegData2Params(
    val name: String,
    val birthDate: LocalDate,
    val mobilePrefix: String?,
    val mobileNumber: String?,
    val continent: Continent,
    val country: Country?,
    val city: City?,
    val sessionId: String?
)
