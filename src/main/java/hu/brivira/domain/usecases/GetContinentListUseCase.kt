/*
 * Continent-list contract: an IUseCase typed on Unit and a Continent list.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.entities.Continent
import hu.brivira.domain.usecases.common.IUseCase

interface GetContinentListUseCase : IUseCase<Unit, List<Continent>>
