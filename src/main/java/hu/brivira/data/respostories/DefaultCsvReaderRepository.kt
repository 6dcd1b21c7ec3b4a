/*
 * Supplies location lists, either as hard-coded lists or by parsing comma-separated raw resources
 * bundled with the app. Each read method opens its resource again on every call, reads every line
 * and splits it on commas. The first column is taken as an integer id. In the cities resource, the
 * last column is the owning country id and any middle columns make up the name.
 * getStateOrCityByCountry and getContinents read that same resource and pick rows by the value in
 * the last column.
 */
package hu.brivira.data.respostories

import android.content.Context
import hu.brivira.data.R
import hu.brivira.domain.ConstantsProvider
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.repositories.CsvReaderRepository
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultCsvReaderRepository @Inject constructor(
    private val context: Context,
    private val constantsProvider: ConstantsProvider
) : CsvReaderRepository {

    companion object {
        private const val germanCountryId = 6000
        private const val ukCountryId = 7000
        private const val irishCountryId = 8000
        private const val austriaCountryId = 9000
        private const val slovakiaCountryId = 10000
        private const val romaniaCountryId = 11000
        private const val serbianCountryId = 12000
        private const val nederlandCountryId = 13000
        private const val italyCountryId = 14000
        private const val espanolCountryId = 15000
    }

    /**
     * These two entries always come first in getContinents' result, ahead of any rows parsed from
     * the resource.
     */
    private val defaultContients: List<Continent> = listOf(
        Continent(constantsProvider.hungaryCountryId, "Magyarország"),
        Continent(constantsProvider.europeCountryId, "Európa")
    )

    /**
     * Each country passes its constant id as both its id and its third constructor argument.
     * getStateOrCityByCountry also uses this list to drop entries named after the requested
     * country.
     */
    private val defaultEuropeanCountries = listOf(
        Country(germanCountryId, "Németország", germanCountryId),
        Country(ukCountryId, "Egyesült Királyság", ukCountryId),
        Country(irishCountryId, "Írország", irishCountryId),
        Country(austriaCountryId, "Ausztria", austriaCountryId),
        Country(slovakiaCountryId, "Szlovákia", slovakiaCountryId),
        Country(romaniaCountryId, "Románia", romaniaCountryId),
        Country(serbianCountryId, "Szerbia", serbianCountryId),
        Country(nederlandCountryId, "Hollandia", nederlandCountryId),
        Country(italyCountryId, "Olaszország", italyCountryId),
        Country(espanolCountryId, "Spanyolország", espanolCountryId),
    )

    override suspend fun getEuropeanCountries(): List<Country> {
        return defaultEuropeanCountries
    }

    override suspend fun getHungarianStates(): List<Country> {
        val inputStream = context.resources.openRawResource(R.raw.parom_states)
        val bufferedReader = BufferedReader(
            InputStreamReader(
                inputStream, Charset.defaultCharset()
            )
        )
        val states: MutableList<Country> = ArrayList()
        // Every line needs an integer first column and at least a second column, so a blank or
        // malformed line throws. Only column 1 becomes the name. For example, "12,Pest" yields
        // Country(12, "Pest", hungaryCountryId).
        bufferedReader.readLines().forEach {
            val stateRow = it.split(",")
            val id = stateRow[0].toInt()
            val name = stateRow[1]
            states.add(Country(id = id, name = name, constantsProvider.hungaryCountryId))
        }
        return states
    }

    override suspend fun getStateOrCityByCountry(countryId: Int): List<City> {
        val inputStream = context.resources.openRawResource(R.raw.parom_cities)
        val cities: MutableList<City> = ArrayList()
        BufferedReader(
            InputStreamReader(
                inputStream, Charset.defaultCharset()
            )
        ).readLines().forEach {
            val cityRow = it.split(",")
            // The owning country id is read from the last column, so a name that spans several
            // middle columns does not shift it.
            val reverseIndexCountryIdColNum = cityRow.size - 1
            if (cityRow[reverseIndexCountryIdColNum].toInt() == countryId) {
                val cityCountryId = cityRow[reverseIndexCountryIdColNum].toInt()
                // Middle columns are joined with no separator, so commas inside a name are lost.
                // For example, "5,Szent,Endre,3" gives id 5, name "SzentEndre" and countryId 3.
                val name = buildString {
                    cityRow.forEachIndexed { index, value ->
                        if (index != 0 && index != reverseIndexCountryIdColNum) {
                            append(value)
                        }
                    }
                }
                // Parsed only after the row matches, so a bad id in a non-matching row goes unread
                // here. The last column, however, is parsed for every row.
                val id = cityRow[0].toInt()

                cities.add(City(name = name, id = id, countryId = cityCountryId))
            }
        }
        // Drop entries carrying the name of the country itself
        defaultEuropeanCountries.find { it.id == countryId }?.name?.let { countryName ->
            cities.removeIf { it.name == countryName }
        }
        // Budapest itself is excluded from the list of its districts
        if(countryId == constantsProvider.budapestId) {
            cities.removeIf { it.name == "Budapest" }
        }
        // Rows keep their order from the file, and duplicates are not merged.
        return cities
    }

    override suspend fun getContinents(): List<Continent> {
        // This is the same resource as the city lookup. Continents are rows marked by a sentinel
        // value in the last column rather than a separate file.
        val inputStream = context.resources.openRawResource(R.raw.parom_cities)
        val continents: MutableList<Continent> = ArrayList()
        continents.addAll(defaultContients)
        BufferedReader(
            InputStreamReader(
                inputStream, Charset.defaultCharset()
            )
        ).readLines().forEach {
            val continentRow = it.split(",")
            val reverseIndexCountryIdColNum = continentRow.size - 1
            // Only rows whose last column is 255 are read as continents; each keeps its own id
            // from the first column.
            if (continentRow[reverseIndexCountryIdColNum].toInt() == 255) {
                val continentId = continentRow[0].toInt()
                val name = buildString {
                    continentRow.forEachIndexed { index, value ->
                        if (index != 0 && index != reverseIndexCountryIdColNum) {
                            append(value)
                        }
                    }
                }

                // For example, the row "300,Asia,255" adds a Continent with countryId 300 and name
                // "Asia" after the two default entries.
                continents.add(Continent(name = name, countryId = continentId))
            }
        }
        return continents
    }
}
