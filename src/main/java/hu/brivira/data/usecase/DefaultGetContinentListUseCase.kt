/*
 * Returns the continent list by delegating to the CSV reader repository; the input is Unit, so
 * every call asks for the same data.
 */
package hu.brivira.data.usecase

import hu.brivira.domain.entities.Continent
import hu.brivira.domain.repositories.CsvReaderRepository
import hu.brivira.domain.usecases.GetContinentListUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultGetContinentListUseCase @Inject constructor(
    private val csvReaderRepository: CsvReaderRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, List<Continent>>(coroutineDispatcher), GetContinentListUseCase {

    override suspend fun execute(parameters: Unit): List<Continent> {
        // The repository's list is returned unchanged; any exception it throws propagates out of
        // execute.
        return csvReaderRepository.getContinents()
    }

}
