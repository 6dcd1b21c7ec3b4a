/*
 * Cities-by-country contract: an IUseCase typed on Int and a City list.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.entities.City
import hu.brivira.domain.usecases.common.IUseCase

interface GetCitiesByCountryUseCase : IUseCase<Int, List<City>>
