/*
 * States-or-countries contract: an IUseCase typed on Int and a Country list.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.entities.Country
import hu.brivira.domain.usecases.common.IUseCase

interface GetStatesOrCountriesUseCase : IUseCase<Int, List<Country>>
