/*
 * Declares suspending lookups for continents, European countries and Hungarian states, and for the
 * cities or states of a country picked by its integer id.
 */
package hu.brivira.domain.repositories

import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country

interface CsvReaderRepository {
    suspend fun getContinents(): List<Continent>
    suspend fun getEuropeanCountries(): List<Country>
    suspend fun getHungarianStates(): List<Country>
    suspend fun getStateOrCityByCountry(countryId: Int): List<City>
}
