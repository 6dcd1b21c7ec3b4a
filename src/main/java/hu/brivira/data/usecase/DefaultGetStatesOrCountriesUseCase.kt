/*
 * Chooses which region list to load from the CSV reader repository by comparing the given id with
 * the Hungary and Europe ids from the constants provider.
 */
package hu.brivira.data.usecase

import hu.brivira.domain.ConstantsProvider
import hu.brivira.domain.entities.Country
import hu.brivira.domain.repositories.CsvReaderRepository
import hu.brivira.domain.usecases.GetStatesOrCountriesUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultGetStatesOrCountriesUseCase @Inject constructor(

    private val csvReaderRepository: CsvReaderRepository,
    private val constantsProvider: ConstantsProvider,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Int, List<Country>>(coroutineDispatcher), GetStatesOrCountriesUseCase {

    override suspend fun execute(parameters: Int): List<Country> {
        // Branches are tried in order, so if both ids were equal the Hungarian branch would win;
        // an id matching europeCountryId yields European countries, and any id matching neither
        // falls to else and yields Hungarian states, the same as hungaryCountryId.
        return when (parameters) {
            constantsProvider.hungaryCountryId -> csvReaderRepository.getHungarianStates()
            constantsProvider.europeCountryId -> csvReaderRepository.getEuropeanCountries()
            else -> csvReaderRepository.getHungarianStates()
        }
    }

}
