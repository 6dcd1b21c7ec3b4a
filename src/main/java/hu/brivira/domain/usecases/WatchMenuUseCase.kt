/*
 * Menu-watching contract: an IFlowUseCase typed on Unit and a Menu list.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.entities.Menu
import hu.brivira.domain.usecases.common.IFlowUseCase

interface WatchMenuUseCase : IFlowUseCase<Unit, List<Menu>>
