/*
 * Looks up the cities for a numeric country id by delegating straight to the CSV reader
 * repository; the dispatcher is only handed to the UseCase superclass.
 */
package hu.brivira.data.usecase

import hu.brivira.domain.entities.City
import hu.brivira.domain.repositories.CsvReaderRepository
import hu.brivira.domain.usecases.GetCitiesByCountryUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultGetCitiesByCountryUseCase @Inject constructor(
    private val csvReaderRepository: CsvReaderRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Int, List<City>>(coroutineDispatcher), GetCitiesByCountryUseCase {

    override suspend fun execute(parameters: Int): List<City> {
        // The id is forwarded unchanged and the repository's list is returned as is, with no
        // filtering, sorting or empty-list handling here.
        return csvReaderRepository.getStateOrCityByCountry(parameters)
    }

}
