/*
 * Checks the CSV repository's parsed data against fixed expectations: 20 states in file order,
 * cities looked up by state id, the European countries, and the continent list with its first two
 * entries and the ids of the rest.
 */
package hu.brivira.data

import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.repositories.CsvReaderRepository
import hu.brivira.parom.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CsvReaderRepositoryTest : AppTest() {

    @Test
    fun readsStatesCitiesAndContinentsFromTheRawFiles() = runBlocking {
        val csv = hilt<CsvReaderRepository>()
        val states = csv.getHungarianStates()
        assertEquals(20, states.size)
        // Each state here carries 998 as its last value, the same id as the first continent entry.
        assertEquals(Country(1, "Bács-Kiskun", 998), states[0])
        assertEquals(Country(5, "Budapest", 998), states[4])
        assertEquals(listOf("Kecskemét", "Baja", "Kiskunhalas", "Kalocsa"), csv.getStateOrCityByCountry(1).map { it.name })
        val districts = csv.getStateOrCityByCountry(5)
        assertEquals(City("Budapest I. kerület", 116, 5), districts[0])
        // The districts for id 5 must number six and include no entry named just Budapest.
        assertTrue(districts.size == 6 && districts.none { it.name == "Budapest" })
        // Id 6000 must also resolve, its first city being Berlin.
        assertEquals("Berlin", csv.getStateOrCityByCountry(6000)[0].name)
        assertEquals(10, csv.getEuropeanCountries().size)
        val continents = csv.getContinents()
        assertEquals(listOf(Continent(998, "Magyarország"), Continent(999, "Európa")), continents.take(2))
        assertEquals(listOf("Afrika", "Ázsia", "Észak-Amerika", "Dél-Amerika", "Ausztrália és Óceánia"), continents.drop(2).map { it.name })
        assertEquals(listOf(251, 252, 253, 254, 255), continents.drop(2).map { it.countryId })
    }
}
